/*
 * Lets a seek bar set how opaque the text background is. On each progress change, textEditView is
 * repainted with the red, green and blue of textBackgroundColor and the progress as alpha.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class BackgroundColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage19 activity;

    public BackgroundColorSeekBarListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with a pure red textBackgroundColor gives argb(128, 255, 0, 0), a
        // half-transparent red.
        activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
