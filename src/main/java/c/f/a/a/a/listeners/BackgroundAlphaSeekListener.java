/*
 * Sets the target screen's text background alpha from a seek bar while keeping the red, green and
 * blue of its stored bgColor. Touch start and stop do nothing.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage41 target;

    public BackgroundAlphaSeekListener(Photokinldecollage41 target) {
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Color.argb takes progress as alpha from 0 to 255, so 128 gives about half opacity; any
        // alpha already in bgColor is dropped.
        target.textEditView.setBackgroundColor(Color.argb(progress,
                Color.red(target.bgColor), Color.green(target.bgColor), Color.blue(target.bgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
