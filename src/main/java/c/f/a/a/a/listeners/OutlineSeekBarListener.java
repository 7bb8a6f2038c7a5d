/*
 * Ties a seek bar to the shadow opacity of the text in a Photokinldecollage32 editor and redraws
 * the shadow on every progress change.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class OutlineSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Photokinldecollage32 collage;

    public OutlineSeekBarListener(Photokinldecollage32 collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha of shadowColor, which keeps its red, green and blue; for
        // example, progress 128 with a black shadowColor gives 0x80000000. The shadow is offset 3
        // px left and 3 px down, with a blur radius of 0.01.
        collage.textStickerView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(collage.shadowColor), Color.green(collage.shadowColor), Color.blue(collage.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
