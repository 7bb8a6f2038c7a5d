/*
 * Maps seek bar progress to the alpha of the activity's shadowColor and reapplies the shadow on
 * pictureEditor, so dragging fades the shadow while its hue stays fixed.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage12 activity;

    public ShadowSeekListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Only the colour changes here, since 0.01, -3 and 3 are constants, and progress 0 gives a
        // fully transparent shadow.
        activity.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(i, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
