/*
 * Sets the target text view's shadow alpha from a seek bar while keeping the red, green and blue
 * of the stored shadowColor. Touch start and stop are ignored.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage41 target;

    public ShadowAlphaSeekListener(Photokinldecollage41 target) {
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change redraws the shadow with radius 0.01 and offsets -3 and 3; only the alpha
        // varies, so progress 0 makes the shadow fully transparent.
        target.textEditView.setShadowLayer(0.01f, -3, 3,
                Color.argb(progress, Color.red(target.shadowColor), Color.green(target.shadowColor), Color.blue(target.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
