/*
 * On click, takes the stored item out of the host's collage view items, invalidates that view so
 * it redraws, and dismisses the given dialog.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

public class RemoveItemListener implements View.OnClickListener {
    public final Photokinldecollage49 host;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemListener(Photokinldecollage49 activity, Object r, Dialog d) {
        host = activity; item = r; dialog = d;
    }

    @Override
    public void onClick(View v) {
        Photokinldecollage16 collageView = host.collageView;
        collageView.items.remove(item);
        collageView.invalidate();
        host.collageView.invalidate();
        // The dialog closes only after the removal and redraw request; an exception in those
        // earlier steps would leave it open.
        dialog.dismiss();
    }
}
