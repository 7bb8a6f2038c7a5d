package app.photo.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import app.ads.nativead.NativeAdHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseAdapter {

    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public Context context;
    public int[] colors;
    public SelectionListener listener;

    public ImageAdapter(Context context, int size, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.colors = colors;
        // The shared ImageLoader must already be initialized with a configuration before
        // displayImage runs, or it throws.
        imageLoader = ImageLoader.getInstance();
        // Shows a loader placeholder while the image decodes, and falls back to the system gallery
        // icon on failure or on an empty URI.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.pothotoirds);
        // The resource id doubles as the view id, so the click handler can return it.
        imageView.setId( colors[position]);

                imageLoader.displayImage(NativeAdHelper.newBuilder("drawable://").append(colors[position]).toString(), imageView, displayOptions);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageSelected( imageView.getId());
                }
            });
        return view;
    }
}
