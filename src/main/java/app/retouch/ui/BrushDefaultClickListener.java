/*
 * Puts the editor back in its default brush mode. The brush view and the activity mode both switch
 * to MODE_DEFAULT, the color list is shown, the show-original button is hidden and marked pixels
 * are cleared.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushDefaultClickListener implements View.OnClickListener {

    public final CutCutActivity activity;

    public BrushDefaultClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.brushView.setMODE(activity.MODE_DEFAULT);
        activity.currentMode = activity.MODE_DEFAULT;
        activity.brushSizeLabel.setText("Brush size");
        activity.recyclerContainer.setVisibility(View.VISIBLE);
        activity.showOriginalButton.setVisibility(View.INVISIBLE);
        activity.clearMarkedPixels();
    }
}
