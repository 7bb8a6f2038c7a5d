package app.ads.ui;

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

public class ImageLoadAdapter extends BaseAdapter {

    public Context context;
    public int[] optionIds;
    public ItemSelectListener listener;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;

    public ImageLoadAdapter(Context baseContext, int operationCode, int[] optionIds, ItemSelectListener listener) {
        this.context = baseContext;
        this.listener = listener;
        this.optionIds = optionIds;
        // ImageLoader.displayImage throws unless the singleton has been initialised with a
        // configuration before this adapter shows any tile.
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        // Building the options once here lets every tile share the same options object.
        this.displayOptions = displayOptionsBuilder.build();
    }

    public int getCount() {
        return this.optionIds.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.imageid);
        // The view id carries the resource id into the click handler below.
        imageView.setId(this.optionIds[i]);

        this.imageLoader.displayImage(NativeAdHelper.newBuilder("drawable://").append(this.optionIds[i]).toString(), imageView, this.displayOptions);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoadAdapter.this.listener.onImageSelected2(((ImageView)view).getId());
            }
        });
        return inflate;
    }
}
