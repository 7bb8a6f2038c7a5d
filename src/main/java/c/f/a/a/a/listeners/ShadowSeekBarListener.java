/*
 * Lets a seek bar set how opaque the text shadow on mTextEdit is. It keeps the red, green and blue
 * of shadowColor and uses the progress as alpha.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage26 activity;

    public ShadowSeekBarListener(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A radius of 0.01 gives an almost hard-edged shadow, offset 3 pixels left and 3 down.
        // Example: progress 0 makes it fully transparent, and 255 makes it fully opaque.
        activity.mTextEdit.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress,
                Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
