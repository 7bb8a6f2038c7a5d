/*
 * Leaves the editor from the exit dialog: it closes the dialog, starts Kindlenewclass32 with the
 * custom exit transition, then finishes the editor activity.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class ExitDialogClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;
    public final Dialog dialog;

    public ExitDialogClickListener(Photokinldeeditor2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass32.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // overridePendingTransition is called right after startActivity so the custom animations
        // apply to that launch.
        activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        dialog.cancel();
        activity.finish();
    }
}
