/*
 * Handles a tap on a photo in the picker. The photo is added to the shared selection list unless
 * its thumbnail has no drawable or exactly one photo is already selected. On success it bumps the
 * photo's own counter, rebinds its row and notifies the adapter's listener.
 */
package app.gallery.selection;

import android.view.View;
import android.widget.Toast;

public class ImageAddClickListener implements View.OnClickListener {
    public final PhotoSelectionAdapter adapter;
    public final PhotoSelectionAdapter.PhotoViewHolder holder;
    public final ImageData imageData;
    public final int position;

    public ImageAddClickListener(PhotoSelectionAdapter adapter, PhotoSelectionAdapter.PhotoViewHolder holder, ImageData imageData, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.imageData = imageData;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Toast toast;
        // A thumbnail with no drawable is treated as unreadable and the tap is refused. Duration 1
        // is Toast.LENGTH_LONG.
        if (holder.thumbnail.getDrawable() == null) {
            Toast.makeText(adapter.appData, "Image currpted or not support.", 1).show();
        } else if (adapter.appData.items.size() == 1) {
            toast = Toast.makeText(adapter.appData, "Only One Photo Allow!", 1);
            toast.show();
        } else {
            adapter.appData.items.add(imageData);
            // imageCount counts how many times this photo has been added, and rebinding just this
            // position refreshes the row that shows it.
            imageData.imageCount++;
            adapter.notifyItemRangeChanged(position, 1);
            if (adapter.listener != null) {
                adapter.listener.onItemClick(view, imageData);
            }
        }
    }
}
