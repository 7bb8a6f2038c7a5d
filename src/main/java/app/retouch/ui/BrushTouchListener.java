/*
 * Brackets each touch gesture on the view. Pressing down clears marked pixels and lifting up
 * restores original pixels; moves in between are consumed without action.
 */
package app.retouch.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushTouchListener implements  View.OnTouchListener {

    public final CutCutActivity activity;

    public BrushTouchListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            Log.d("CutCutActivity", " MotionEvent.ACTION_DOWN");
            activity.clearMarkedPixels();
        }
        if (action == MotionEvent.ACTION_UP) {
            Log.d("CutCutActivity", " MotionEvent.ACTION_UP:");
            activity.restoreOriginalPixels();

        }

        // Returning true for ACTION_DOWN is what makes Android deliver the later MOVE and UP
        // events of the gesture to this listener.
        return true;

    }
}
