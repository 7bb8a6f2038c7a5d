package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

/**
 * Forwards a thumbnail click to the host, using the thumbnail's view id as an index into
 * ShapeCache.primaryCache; ids outside the array throw.
 */
public class ImageClickListener implements View.OnClickListener {
    public final ItemSelectListener host;
    public final ImageView thumbnail;

    public ImageClickListener(ItemSelectListener host, ImageView thumbnail) {
        this.host = host;
        this.thumbnail = thumbnail;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id indexes the mapped item
        host.onOptionSelected(ShapeCache.primaryCache[thumbnail.getId()]);
    }
}
