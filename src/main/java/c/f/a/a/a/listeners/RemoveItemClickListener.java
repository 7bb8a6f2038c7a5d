/*
 * Click handler for a dialog button that deletes one item from the activity's collage view,
 * redraws that view and then closes the dialog.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage22;

public class RemoveItemClickListener implements View.OnClickListener {
    public final Photokinldecollage19 activity;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener(Photokinldecollage19 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Photokinldecollage22 collageView = activity.collageView;
        Object obj = item;
        // Removal comes before invalidate so the redraw no longer includes the item, and the
        // second invalidate targets the same view read again from the activity.
        collageView.items.remove(obj);
        collageView.invalidate();
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
