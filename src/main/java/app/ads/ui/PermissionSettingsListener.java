/*
 * Click handler for a dialog shown from Splashact. It closes the dialog, opens the system
 * app-details settings page for this app's package, and then shows a short toast asking for
 * permission.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.Splashact;

public class PermissionSettingsListener implements View.OnClickListener {
    public final Splashact activity;
    public final Dialog dialog;

    public PermissionSettingsListener(Splashact splashact, Dialog dialog) {
        this.activity = splashact;
        this.dialog = dialog;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package: URI built from the app's own package name selects which app's details page
        // the settings screen opens.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity.getApplicationContext(), "Please Give Permission First !!!", 0).show();
    }
}
