/*
 * Click handler that closes the given dialog, then leaves the current activity for
 * Kindlenewclass32, using the custom exit animation.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

public class DismissAndOpenClickListener implements View.OnClickListener {

    public final Photokindlecuter5 activity;
    public final Dialog dialog;

    public DismissAndOpenClickListener(Photokindlecuter5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish() so its window is not left attached to a
        // finishing activity.
        dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass32.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // overridePendingTransition takes effect only when called right after startActivity.
        activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        // finish() removes this screen, so Back from the new one does not return here.
        activity.finish();
    }
}
