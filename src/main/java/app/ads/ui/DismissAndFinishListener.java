/*
 * On click, dismisses the stored dialog and then finishes the stored activity, so the dialog is
 * closed before its host activity goes away.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

public class DismissAndFinishListener implements View.OnClickListener {
	public final Kindlenewclass32 activity;
	public final Dialog fdialog;

	public DismissAndFinishListener(Kindlenewclass32 activity, Dialog dialog) {
		this.activity = activity;
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		fdialog.dismiss();
		activity.finish();
	}
}
