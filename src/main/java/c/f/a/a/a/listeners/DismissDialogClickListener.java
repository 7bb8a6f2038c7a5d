package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

/**
 * Simple click listener that dismisses a dialog when the associated view is clicked.
 */
public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * The host argument is accepted but never stored; only the dialog is kept.
     */
    public DismissDialogClickListener(Photokinldecollage12 host, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
