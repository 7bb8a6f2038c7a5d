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
import c.e.a.b.c_2;
import c.e.a.b.d_2;

public class ImageAdapter extends BaseAdapter {

    public d_2 imageLoader;
    public c_2 displayOptions;
    public Context context;
    public int[] colors;
    public SelectionListener listener;

    public ImageAdapter(Context context, int size, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.colors = colors;
        // One shared loader instance, used with the display options built below.
        imageLoader = d_2.g();
        c_2.b_2 builder = new c_2.b_2();
        builder.a = R.drawable.phtoloders;
        builder.c_4 = android.R.drawable.ic_menu_gallery;
        builder.b = android.R.drawable.ic_menu_gallery;
        this.displayOptions = builder.a();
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
        // The resource id is stored as the view id so onImageSelected receives it.
        imageView.setId( colors[position]);

                imageLoader.d(NativeAdHelper.newBuilder("drawable://").append(colors[position]).toString(), imageView, displayOptions);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageSelected( imageView.getId());
                }
            });
        return view;
    }
}
