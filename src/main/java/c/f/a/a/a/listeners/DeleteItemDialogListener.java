/*
 * Removes one item from the owner's collage view on click, redraws that view and dismisses the
 * dialog that holds the button.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage30;

/**
 * Click listener that removes a specific item from a collage view and closes the dialog.
 */
public class DeleteItemDialogListener implements View.OnClickListener {

    public final Photokinldecollage26 owner;
    public final Object item;
    public final Dialog dialog;

    public DeleteItemDialogListener(Photokinldecollage26 owner, Object item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Photokinldecollage30 collageView = owner.collageView;
        // If the item is no longer in items, nothing is removed, but the view is still invalidated
        // and the dialog still closed.
        collageView.items.remove(item);
        collageView.invalidate();
        owner.collageView.invalidate();
        dialog.dismiss();
    }
}
