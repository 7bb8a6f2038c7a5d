/*
 * Turns slider progress into a vertical touch offset for the brush, moves the brush view's center
 * by the change in that offset, then redraws it.
 */
package app.retouch.ui;

import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class BrushWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CutCutActivity activity;

    public BrushWidthSeekBarListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // The +1 keeps the offset at least 1 at progress 0; for example, with brushScale 1.5 and
        // progress 10 the offset is 15 + 1 = 16.
        activity.touchOffsetY = ((int)(progress*activity.brushScale)+1);
        // Only the difference is added: with an old offset of 6, a new one of 16 and centerY 100,
        // centerY becomes 110. offsetY must be stored after this, or the next change would count
        // the shift twice.
        float newY = activity.brushView.centerY+(activity.touchOffsetY-activity.brushView.offsetY);
        activity.brushView.centerY = newY;
        activity.brushView.offsetY = activity.touchOffsetY;
        activity.brushView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
