/*
 * Click listener that closes one dialog: the constructor stores the dialog, and each click calls
 * dismiss on it.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.Splashact;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The Splashact argument is not stored; only the dialog is kept.
     */
    public DialogDismissListener(Splashact splashact, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
