/*
 * Deletes the given item from the owner's collage view when clicked, requests a redraw of that
 * view and closes the dialog.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

/**
 * Listener used to delete a specific item from the collage view
 * and close a dialog when clicked.
 */
public class DeleteItemListener implements View.OnClickListener {

    public final Photokinldecollage12 owner;
    public final Object item;
    public final Dialog dialog;

    public DeleteItemListener(Photokinldecollage12 owner, Object item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Photokinldecollage16 collageView = owner.collageView;
        // When the item is absent, remove leaves items unchanged, but the redraw and dismiss below
        // still run, so a second click only redraws and dismisses again.
        collageView.items.remove(item);
        collageView.invalidate();
        owner.collageView.invalidate();
        dialog.dismiss();
    }
}
