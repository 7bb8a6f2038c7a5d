/*
 * Sets the landscape activity's pictureEditText background to backColor, with the seek bar's
 * progress as alpha, updating as the thumb moves.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TextColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Phtokindlelandscapectiro activity;

    public TextColorSeekBarListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB of backColor survives; progress is the alpha byte, so 0 makes the
        // background transparent and 255 opaque.
        activity.pictureEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.backColor), Color.green(activity.backColor), Color.blue(activity.backColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
