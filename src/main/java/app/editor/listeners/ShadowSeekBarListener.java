/*
 * Redraws the text editor's shadow in the editor's chosen shadowColor, using the seek bar's
 * progress as the shadow's alpha.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldeeditor2 editor;

    public ShadowSeekBarListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset 3 px left, 3 px down stay fixed; only opacity follows progress,
        // e.g. 128 gives shadowColor at about half opacity.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
