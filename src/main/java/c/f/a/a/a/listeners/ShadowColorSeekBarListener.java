/*
 * Drives the opacity of the text shadow on the Photokinldecollage49 text sticker from a seek bar,
 * keeping the hue from host.shadowColor.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class ShadowColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage49 host;

    public ShadowColorSeekBarListener(Photokinldecollage49 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A radius of 0.01 keeps the shadow nearly sharp, offset 3 pixels left and 3 down.
        // Progress is the alpha byte, so 255 gives a fully opaque shadowColor and 0 makes the
        // shadow invisible.
        host.textSticker.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(host.shadowColor), Color.green(host.shadowColor), Color.blue(host.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
