/*
 * Seek bar listener that uses the progress as the alpha of the owner's bgColor and paints
 * textEditView's background with the result; the start and stop touch callbacks do nothing.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class BackgroundColorSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage24 owner;

    public BackgroundColorSeekBarListener2(Photokinldecollage24 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only red, green and blue come from bgColor, read again on every change, and the progress
        // replaces its alpha, so progress 128 with bgColor 0xFF336699 gives 0x80336699.
        owner.textEditView.setBackgroundColor(Color.argb(i, Color.red(owner.bgColor), Color.green(owner.bgColor), Color.blue(owner.bgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
