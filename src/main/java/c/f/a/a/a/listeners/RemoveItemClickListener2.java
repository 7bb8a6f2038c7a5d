/*
 * Click handler for a button inside a dialog: it removes one given item from the owner's collage
 * view, asks that view to redraw and then closes the dialog it was built with.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

public class RemoveItemClickListener2 implements View.OnClickListener {
    public final Photokinldecollage32 owner;
    /**
     * The object handed to remove on collageView.items; the same instance is kept for the
     * listener's lifetime.
     */
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener2(Photokinldecollage32 photokinldecollage, Object item, Dialog dialog) {
        this.owner = photokinldecollage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Photokinldecollage16 collageView = owner.collageView;
        Object item = this.item;
        collageView.items.remove(item);
        // A redraw is needed so the removed item disappears from the screen.
        collageView.invalidate();
        owner.collageView.invalidate();
        // Closing the dialog comes last, after the item is gone and the redraw is requested.
        dialog.dismiss();
    }
}
