/*
 * Feeds a grid or list of sticker drawables from an id array. Each cell loads its drawable through
 * Universal Image Loader and, when tapped, reports that drawable's id to the
 * StickerSelectListener. Item lookup is unused, and the id travels on the ImageView itself.
 */
package photoeditor.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.PhotoOn.Birthday.Cake.R;

import app.ads.nativead.NativeAdHelper;

public class StickerAdapter extends BaseAdapter {
    public Context context;
    public int resource;
    public int[] stickerIds;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public StickerSelectListener listener;

    public StickerAdapter(Context context, int resource, int[] stickerIds, StickerSelectListener listener) {
        this.context = context;
        this.resource = resource;
        this.listener = listener;
        this.stickerIds = stickerIds;
        imageLoader = ImageLoader.getInstance();
        // Shows a local placeholder while loading, and the platform gallery icon when loading
        // fails or the URI is empty.
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        displayOptionsBuilder.showImageOnLoading(R.drawable.imgview_not);
        displayOptionsBuilder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        displayOptionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptions = displayOptionsBuilder.build();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is exposed, so selection reaches callers only through the
        // listener.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh view is inflated on every call and the recycled view is ignored, which is why
        // the ViewHolder lint is suppressed.
        View inflate = LayoutInflater.from(this.context).inflate(this.resource, parent, false);
        ImageView imageView = inflate.findViewById(R.id.itemstikers);
        // The sticker's resource id is stored as the view id so the click handler can read it
        // back.
        imageView.setId(stickerIds[position]);
        imageLoader.displayImage(NativeAdHelper.newBuilder("drawable://").append(stickerIds[position]).toString(), imageView, this.displayOptions);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerAdapter.this.listener.onStickerSelected(imageView.getId());
            }
        });
        return inflate;
    }
}
