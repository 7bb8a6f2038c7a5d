/*
 * Turns seek bar progress into the alpha of the activity's stored backgroundColor and applies it
 * as mTextEdit's background while the user drags, keeping the red, green and blue parts unchanged.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage26 activity;

    public BackgroundColorSeekListener(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress 128 with a pure red backgroundColor gives Color.argb(128, 255, 0, 0), which is
        // a half-transparent red.
        activity.mTextEdit.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
