package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

/**
 * Passes the option picked from a grid to the host, using the tapped image's view id as the index.
 */
public class ItemSelectClickListener2 implements View.OnClickListener {
    public final ItemSelectListener host;
    public final ImageView imageView;

    public ItemSelectClickListener2(ItemSelectListener host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    /**
     * The view id must be a valid index into IdTables.ids, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onClick(View v) { host.onOptionSelected(IdTables.ids[imageView.getId()]); }
}
