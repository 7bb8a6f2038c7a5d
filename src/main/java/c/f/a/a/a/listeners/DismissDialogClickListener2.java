/*
 * Click listener that dismisses the dialog given at construction.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class DismissDialogClickListener2 implements View.OnClickListener {
  public final Dialog dialog;

  /**
   * The activity argument is accepted but not stored; only the dialog is kept.
   */
  public   DismissDialogClickListener2(Photokinldecollage24 paramActivity, Dialog paramDialog)
  {
    this.dialog = paramDialog;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
