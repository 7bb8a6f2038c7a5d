/*
 * On click, closes the dialog and opens the system settings screen for this app's details, then
 * shows a short toast asking the user to grant permission.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

public class PermissionSettingsListener2 implements View.OnClickListener {

	public final Kindlenewclass32 activity;
	public final Dialog fdialog;

	public PermissionSettingsListener2(Kindlenewclass32 activity, Dialog dialog) {
		this.activity = activity;
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		fdialog.dismiss();
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		// A package-scheme URI carrying the activity's own package name selects this app's details
		// page.
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		activity.startActivity(intent);
		Toast.makeText(activity.getApplicationContext(),
				"Please Give Permission First !!!",
				Toast.LENGTH_SHORT).show();
	}
}
