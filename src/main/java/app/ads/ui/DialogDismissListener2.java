/*
 * Dismisses its stored dialog on any click of the view it is attached to; the activity argument is
 * not stored.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

public class DialogDismissListener2 implements View.OnClickListener {
	public final Dialog fdialog;

	public DialogDismissListener2(Kindlenewclass32 activity, Dialog dialog) {
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		fdialog.dismiss();
	}
}
