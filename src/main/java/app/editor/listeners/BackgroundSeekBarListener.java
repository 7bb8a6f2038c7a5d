/*
 * Sets the text editor's background to the editor's chosen backgroundColor, with the seek bar's
 * progress as its alpha, updating as the thumb moves.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class BackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldeeditor2 editor;

    public BackgroundSeekBarListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB of backgroundColor is kept and progress becomes the alpha byte, so 0 gives
        // a transparent background and 255 an opaque one.
        editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
