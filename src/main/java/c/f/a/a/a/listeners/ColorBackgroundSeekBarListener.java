/*
 * Drives the opacity of the text sticker background in Photokinldecollage49 from a seek bar,
 * keeping the hue stored in host.textBackgroundColor.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class ColorBackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage49 host;

    public ColorBackgroundSeekBarListener(Photokinldecollage49 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha byte, while the RGB channels come from textBackgroundColor.
        // For example, progress 64 with opaque red 0xFFFF0000 gives 0x40FF0000, a quarter-opaque
        // red.
        host.textSticker.setBackgroundColor(Color.argb(progress, Color.red(host.textBackgroundColor), Color.green(host.textBackgroundColor), Color.blue(host.textBackgroundColor)));
    }

    /**
     * Only live progress matters, so the touch start and stop hooks stay empty.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
