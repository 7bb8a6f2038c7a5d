/*
 * Seek bar listener that gives textEditView a text shadow in textShadowColor, using the progress
 * as the shadow's alpha.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class ShadowSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage19 owner;

    public ShadowSeekBarListener2(Photokinldecollage19 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // A radius of 0.01 keeps the shadow nearly unblurred, offset 3 px left and 3 px down;
        // progress 0 makes it invisible. The color's own alpha is replaced, so progress 64 with
        // 0xFF000000 gives 0x40000000.
        owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(i, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor), Color.blue(owner.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
