/*
 * Click handler that closes the dialog it was built with. The host passed to the constructor is
 * accepted but not stored.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class DialogDismissListener implements android.view.View.OnClickListener {

	public final Dialog dialog;

	public DialogDismissListener(Photokinldecollage41 host, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override 
	public void onClick(View view) {
		dialog.dismiss();
	}
}
