/*
 * On any focus change of the watched view, asks the input method service to show the soft keyboard
 * for the activity's text field.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class CaptionFocusListener implements View.OnFocusChangeListener {
 public final Photokinldecollage26 activity;

  public CaptionFocusListener(Photokinldecollage26 activity)
  {
    this.activity = activity;
  }



  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // The request is posted to the field's queue, so it runs after the focus change is handled.
    // The focus flag is ignored, so losing focus also triggers it.
    this.activity.mTextEdit.post(new Runnable()
    {
      public void run()
      {
        InputMethodManager localInputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        localInputMethodManager.showSoftInput(activity.mTextEdit, 1);
      }
    });
  }
}
