/*
 * Switches the editor into restore mode. It hides the color list and the show-original button,
 * sets both the activity and the brush view to MODE_RESTORE, and re-applies the stored brush size.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushModeClickListener implements View.OnClickListener {

    public final CutCutActivity activity;

    public BrushModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recyclerContainer.setVisibility(View.GONE);
        // currentMode is assigned first because the next line passes it to the brush view.
        activity.currentMode = activity.MODE_RESTORE;
        activity.brushView.setMODE(activity.currentMode);
        activity.brushSizeLabel.setText("Brush size");
        // The stored brushSize goes to both the brush and the seek bar, so the slider matches the
        // brush after the mode change.
        activity.setBrushSize(activity.brushSize);
        activity.brushSizeSeekBar.setProgress(activity.brushSize);
        activity.clearMarkedPixels();
        activity.showOriginalButton.setVisibility(View.INVISIBLE);
    }
}
