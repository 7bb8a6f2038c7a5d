/*
 * Removes one item from the collage view of Photokinldecollage6 when a dialog button is tapped,
 * then redraws the view and closes the dialog.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class DialogItemRemoveClickListener implements View.OnClickListener {
    public final Photokinldecollage6 host;
    public final Object item;
    public final Dialog dialog;

    public DialogItemRemoveClickListener(Photokinldecollage6 host, Object item, Dialog dialog) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If item is not in items, the collection is unchanged, but the view is still invalidated
        // and the dialog still dismissed.
        host.collageView.items.remove(item);
        host.collageView.invalidate();
        host.collageView.invalidate();
        dialog.dismiss();
    }
}
