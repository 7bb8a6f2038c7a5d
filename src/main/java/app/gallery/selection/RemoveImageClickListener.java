/*
 * Removes one image from the shared selection when its remove button is tapped. It then tells the
 * adapter's listener and rebinds every row, so positions and remove-button visibility are
 * recomputed.
 */
package app.gallery.selection;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

public class RemoveImageClickListener implements View.OnClickListener {
    public final SelectedImageAdapter adapter;
    public final ImageData imageData;
    public final int position;

    public RemoveImageClickListener(SelectedImageAdapter adapter, ImageData imageData, int position) {
        this.adapter = adapter;
        this.imageData = imageData;
        this.position = position;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View view) {
        adapter.appData.items.indexOf(imageData);
        if (adapter.activity.fromPreview) {
            // When opened from the preview, limit is lowered to at most one before the removed
            // slot. With limit 5, removing position 3 gives min(5, 2) = 2, and removing position 0
            // gives 0 rather than -1.
            adapter.appData.limit = Math.min(adapter.appData.limit, Math.max(0, position - 1));
        }
        adapter.appData.removeItem(position);
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, imageData);
        }
        // The check runs after removal, so the warning appears once three or fewer images remain.
        if (adapter.isBelowMinimum()) {
            Toast.makeText(adapter.activity, "At least 3 images require \nif you want to remove this images than add more images.", 1).show();
        }
        adapter.notifyDataSetChanged();
    }
}
