/*
 * Applies a color picked in the list as the background of the activity's main layout, with
 * position 0 always giving a transparent background.
 */
package app.retouch.ui;

import android.graphics.Color;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class ActivityColorSelectionListener implements ColorPickerAdapter.OnColorSelectedListener {

    public final CutCutActivity activity;

    public ActivityColorSelectionListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelection(int position, int colorCode) {
        // Position 0 ignores colorCode and uses Color.TRANSPARENT; every other position uses the
        // list color as given.
        if (position == 0) {
            activity.mainLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            activity.mainLayout.setBackgroundColor(colorCode);
        }
    }
}
