/*
 * Click handler whose only action is to dismiss the dialog given at construction, whichever view
 * was clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Photokindlecuter5 activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
