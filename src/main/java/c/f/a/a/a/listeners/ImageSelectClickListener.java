package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

/**
 * Click listener for selecting items from an image-based menu.
 * <p>
 * When clicked, it passes the PixelCache entry for the image's ID
 * to the controller.
 */
public class ImageSelectClickListener implements View.OnClickListener {

    public final ItemSelectListener controller;
    public final ImageView image;

    public ImageSelectClickListener(ItemSelectListener controller, ImageView image) {
        this.controller = controller;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        // The image's view ID serves as an index into PixelCache.firstBuffer, so it must lie
        // within that array's range. The ID is read at click time, not when the listener is built.
        controller.onOptionSelected(PixelCache.firstBuffer[image.getId()]);
    }
}
