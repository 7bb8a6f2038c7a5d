/*
 * Handles a tap on a folder row. It stores the folder key as the shared current bucket and passes
 * the cover image to the adapter's listener if one is set. It then rebinds every row so the
 * checkbox moves to the new folder.
 */
package app.gallery.selection;

import android.view.View;

public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final String folderName;
    public final ImageData imageData;

    public FolderClickListener(FolderAdapter adapter, String folderName, ImageData imageData) {
        this.adapter = adapter;
        this.folderName = folderName;
        this.imageData = imageData;
    }

    @Override
    public void onClick(View view) {
        adapter.appData.currentBucketId = folderName;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, imageData);
        }
        adapter.notifyDataSetChanged();
    }
}
