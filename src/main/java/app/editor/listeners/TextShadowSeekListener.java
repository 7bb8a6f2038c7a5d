/*
 * Seek-bar listener that updates the text field's shadow as the bar moves. The progress value
 * becomes the alpha of a shadow built from the red, green and blue of activity.shadowColor.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Phtokindlelandscapectiro activity;

    public TextShadowSeekListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius is 0.01 with an offset of -3, 3, so the shadow sits left of and below the
        // text. For example, progress 128 with a red shadowColor gives a half-transparent red
        // shadow.
        activity.pictureEditText.setShadowLayer(
                0.01F, -3.0f, 3.0f,
                Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor))
        );
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
