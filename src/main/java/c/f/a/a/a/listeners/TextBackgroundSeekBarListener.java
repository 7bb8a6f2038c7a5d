/*
 * Seek bar listener that uses the progress as the alpha of the owner's textColor and paints
 * textStickerView's background with it; the start and stop touch callbacks do nothing.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class TextBackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage32 owner;

    public TextBackgroundSeekBarListener(Photokinldecollage32 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Red, green and blue come from textColor, read again on every change, and the progress
        // replaces its alpha, so progress 255 gives an opaque background and 0 a fully transparent
        // one.
        owner.textStickerView.setBackgroundColor(Color.argb(i, Color.red(owner.textColor), Color.green(owner.textColor), Color.blue(owner.textColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
