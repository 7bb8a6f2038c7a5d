/*
 * Resets the brush view to MODE_DEFAULT, clears marked pixels, and hides both the show-original
 * button and the color list.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushResetClickListener implements View.OnClickListener {

    public final CutCutActivity activity;

    public BrushResetClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.brushView.setMODE(activity.MODE_DEFAULT);
        // Unlike the default listener, this sets currentMode from maxStepCount rather than from a
        // MODE_ constant.
        activity.currentMode = activity.maxStepCount;
        activity.brushSizeLabel.setText("Brush size");
        activity.clearMarkedPixels();
        activity.showOriginalButton.setVisibility(View.INVISIBLE);
        activity.recyclerContainer.setVisibility(View.GONE);
    }
}
