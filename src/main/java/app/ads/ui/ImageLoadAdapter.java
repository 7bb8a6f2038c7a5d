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
import c.e.a.b.c_2;
import c.e.a.b.d_2;

public class ImageLoadAdapter extends BaseAdapter {

    public Context context;
    public int[] optionIds;
    public ItemSelectListener listener;
    public d_2 imageLoader;
    public c_2 displayOptions;

    public ImageLoadAdapter(Context baseContext, int operationCode, int[] optionIds, ItemSelectListener listener) {
        this.context = baseContext;
        this.listener = listener;
        this.optionIds = optionIds;
        // Gets the shared loader instance, so every adapter uses the same image cache.
        this.imageLoader = d_2.g();
        c_2.b_2 displayOptionsBuilder = new c_2.b_2();
        displayOptionsBuilder.a = R.drawable.imloders;
        displayOptionsBuilder.c_4 = android.R.drawable.ic_menu_gallery;
        displayOptionsBuilder.b = android.R.drawable.ic_menu_gallery;
        this.displayOptions = displayOptionsBuilder.a();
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
        // The drawable id doubles as the view id, and the click handler passes it to
        // onImageSelected2.
        imageView.setId(this.optionIds[i]);

        this.imageLoader.d(NativeAdHelper.newBuilder("drawable://").append(this.optionIds[i]).toString(), imageView, this.displayOptions);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoadAdapter.this.listener.onImageSelected2(((ImageView)view).getId());
            }
        });
        return inflate;
    }
}
