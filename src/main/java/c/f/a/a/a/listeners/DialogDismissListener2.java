/*
 * Click handler that dismisses the dialog given at construction; the host activity parameter is
 * accepted but not stored.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissListener2(Photokinldecollage49 host, Dialog d) { dialog = d; }

    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
