/*
 * Click listener that dismisses the dialog it was built with.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class DismissDialogListener2 implements View.OnClickListener {
	public final Dialog dialog;
  /**
   * The activity argument is ignored; only the dialog reference is kept.
   */
  public DismissDialogListener2(Photokinldecollage19 activity, Dialog dialog)
  {
    this.dialog = dialog;
  }


  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
