/*
 * Drives the text shadow of Photokinldecollage6 from a seek bar. Only progress changes matter; the
 * start and stop hooks are empty.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class ShadowSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage6 editor;

    public ShadowSeekBarListener4(Photokinldecollage6 editor) { this.editor = editor; }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the shadow's alpha over shadowColor's RGB, with radius 0.01 and offset
        // (-3, 3). For example, progress 128 gives a roughly half-opaque shadow; Color.argb
        // expects values from 0 to 255.
        editor.textStickerView.setShadowLayer((float) 0.01, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
