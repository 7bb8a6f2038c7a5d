/*
 * Seek bar listener that sets the editor view's background to the activity's text colour, with the
 * bar's progress used as the alpha value.
 */
package c.f.a.a.a.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
 public final Photokinldecollage12 activity;

  public BackgroundAlphaListener(Photokinldecollage12 activity)
  {
	  this.activity = activity;
  }


  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // Progress is used as alpha, so the bar's max should not pass 255. For example, 128 gives a
    // half-transparent tint. The from-user flag is ignored, so a setProgress call in code also
    // recolours the view.
    this.activity.pictureEditor.setBackgroundColor(Color.argb(paramInt, Color.red(this.activity.textColor), Color.green(this.activity.textColor), Color.blue(this.activity.textColor)));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
}
