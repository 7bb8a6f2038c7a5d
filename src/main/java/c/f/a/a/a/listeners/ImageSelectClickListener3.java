/*
 * Click handler that maps the stored ImageView's id through ButtonIdMap.idsFirst and passes the
 * mapped value to the owner's onOptionSelected.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

public class ImageSelectClickListener3 implements View.OnClickListener {
    public final ItemSelectListener owner;
    public final ImageView view;

    public ImageSelectClickListener3(ItemSelectListener itemSelectListener, ImageView imageView) {
        this.owner = itemSelectListener;
        this.view = imageView;
    }

    @Override
    public void onClick(View view2) {
        // The stored ImageView's id, not the clicked view's, is used directly as an array index,
        // so idsFirst must have an entry at that index.
        owner.onOptionSelected(ButtonIdMap.idsFirst[this.view.getId()]);
    }
}
