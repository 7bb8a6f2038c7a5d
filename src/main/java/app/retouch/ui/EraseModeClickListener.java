/*
 * Prepares draw mode. It hides the color list, shows the show-original button, re-applies the
 * stored brush size and restores original pixels.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class EraseModeClickListener implements View.OnClickListener {

    public final CutCutActivity activity;

    public EraseModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.recyclerContainer.setVisibility(View.GONE);
        activity.brushSizeLabel.setText("Brush size");
        // The brush view gets MODE_RESTORE while currentMode becomes MODE_DRAW; undo and redo
        // branch on currentMode, not on the brush view.
        activity.brushView.setMODE(activity.MODE_RESTORE);
        activity.currentMode = activity.MODE_DRAW;
        activity.setBrushSize(activity.brushSize);
        activity.brushSizeSeekBar.setProgress(activity.brushSize);
        activity.restoreOriginalPixels();
        activity.showOriginalButton.setVisibility(View.VISIBLE);

    }
}
