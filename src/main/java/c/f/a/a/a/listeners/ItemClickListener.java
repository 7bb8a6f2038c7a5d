package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

/***
 * Passes the item stored under the clicked image's id to the listener.
 * * **/
public class ItemClickListener implements View.OnClickListener {
    public final ItemSelectListener listener;
    public final ImageView imageView;

    public ItemClickListener(ItemSelectListener listener,ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The id of the stored image, not of the clicked view, is used as an index into cacheA. It
        // must be non-negative and less than the array's length, or the access throws.
        listener.onOptionSelected(ArrayHolder.cacheA[imageView.getId()]);
    }
}
