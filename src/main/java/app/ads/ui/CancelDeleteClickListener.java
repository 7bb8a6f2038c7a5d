package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass6;

/**
 * "Cancel" of the delete dialog: closes it and keeps the picture.
 */
public class CancelDeleteClickListener implements View.OnClickListener {
	public final Dialog fdialog;

	/**
	 * The activity is not kept; closing the dialog needs only the dialog.
	 */
	public CancelDeleteClickListener(Kindlenewclass6 activity, Dialog dialog) {
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		fdialog.dismiss();
	}
}
