/*
 * Ties a seek bar to the opacity of the text shadow in a Photokinldecollage24 editor and reapplies
 * the shadow to textEditView whenever the progress moves.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class ShadowSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {

    private final Photokinldecollage24 collage;

    public ShadowSeekBarListener3(Photokinldecollage24 collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar's progress replaces the alpha of shadowColor while its red, green and blue are
        // kept; for example, progress 64 on a red shadowColor gives 0x40FF0000. The offset is 3 px
        // left and 3 px down, and the blur radius is 0.01.
        collage.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(collage.shadowColor), Color.green(collage.shadowColor), Color.blue(collage.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
