/*
 * Click handler for one of seven tool buttons on the owner activity. It marks the keyboard button
 * as selected, resets the other six to the selector drawable, and toggles the soft keyboard with
 * flags 2 and 1 (SHOW_FORCED and HIDE_IMPLICIT_ONLY).
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class TextTabResetListener implements View.OnClickListener {
	public final Photokinldecollage49 owner;

  public TextTabResetListener(Photokinldecollage49 owner)
  {
    this.owner = owner;
  }


  public void onClick(View paramView)
  {
    // Only keyboardButton gets the pressed colour, so exactly one button looks active. A new tool
    // button must also be reset here.
    this.owner.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
    this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
    this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.owner.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
    // All backgrounds are updated before the keyboard toggle that follows.
    this.owner.okayButton.setBackgroundResource(R.drawable.butnoselctores);
    ((InputMethodManager)this.owner.getSystemService("input_method")).toggleSoftInput(2, 1);
  }
}
