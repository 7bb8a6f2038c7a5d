/*
 * On any focus change of the watched view, asks the input method service to show the soft keyboard
 * for the activity's picture editor view.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class FocusShowKeyboardListener implements View.OnFocusChangeListener {
  public final Photokinldecollage12 activity;
  public FocusShowKeyboardListener(Photokinldecollage12 activity)
  {
    this.activity = activity;
  }


  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Posting defers the request until the editor's queue runs, after the focus change. The focus
    // flag is ignored, so the keyboard is requested on blur as well.
    this.activity.pictureEditor.post(new Runnable()
    {
      public void run()
      {
        InputMethodManager localInputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        localInputMethodManager.showSoftInput(activity.pictureEditor, 1);
      }
    });
  }
}
