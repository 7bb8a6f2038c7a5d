/*
 * Click handler for one of seven tool buttons on the activity. It marks the keyboard button as
 * selected, resets the other six to the selector drawable, and then toggles the soft keyboard with
 * flags 2 and 1 (SHOW_FORCED and HIDE_IMPLICIT_ONLY).
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class KeyboardToggleClickListener implements View.OnClickListener {
	public final Photokinldecollage6 activity;

  public KeyboardToggleClickListener(Photokinldecollage6 activity)
  {
    this.activity = activity;
  }


  public void onClick(View paramView)
  {
    // Only the keyboard button gets the pressed colour, so exactly one button looks active. Any
    // new tool button must also be reset here.
    this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
    // The button backgrounds are set before the keyboard toggle that follows.
    this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
    ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
  }


}
