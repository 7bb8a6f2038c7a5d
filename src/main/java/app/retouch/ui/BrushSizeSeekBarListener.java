/*
 * Maps the brush-size slider onto the activity's brush. Outside erase mode, each progress change
 * is passed straight to setBrushSize, whether it comes from the user or from setProgress.
 */
package app.retouch.ui;

import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener  {
    public final CutCutActivity activity;

    public BrushSizeSeekBarListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // In MODE_ERASE the slider value i is never applied, so moving the slider leaves the brush
        // size unchanged.
        if( activity.currentMode==activity.MODE_ERASE)
        {
            // the computed ratio is not used further
            int erasePixels = activity.defaultOffset;
            int remaningPixel = activity.brushRadius-erasePixels;
            int totalPixels = remaningPixel/activity.brushRadius;
        }
        else
        {
            activity.setBrushSize(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
