/*
 * Click listener that dismisses the dialog it was built with; the activity argument is accepted
 * but not kept.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

public class DialogCloseListener implements View.OnClickListener {
	public final Dialog fdialog;

	public DialogCloseListener(Kindlenewclass32 activity, Dialog dialog) {
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		fdialog.dismiss();
	}
}
