package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

/**
 * Click listener that triggers option selection callback.
 */
public class ItemSelectClickListener implements View.OnClickListener {

    public final ItemSelectListener host;
    public final ImageView imageView;

    public ItemSelectClickListener(ItemSelectListener host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The image view's id is used as the index into IntBuffers.bufferA. It must be a valid
        // position in that array.
        int viewId = this.imageView.getId();
        int optionId = IntBuffers.bufferA[viewId];
        this.host.onOptionSelected(optionId);
    }
}
