/*
 * List adapter that shows each font asset as a text cell rendered in that typeface. A tap sends
 * the cell's asset path to onFontSelected.
 */
package app.photo.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

    public Context context;
    public SelectionListener listener;
    public String[] fonts;

    public FontAdapter(Context context, int size, String[] fonts, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.fonts = fonts;

        new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // The array length sets the row count, so a null fonts array throws here.
        return fonts.length;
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
        // Each call inflates a fresh row instead of reusing convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.kindlelayout75, parent, false);
        final TextView textView = (TextView) view.findViewById(R.id.texphtoview);
             
        // The tag holds the asset path string, and the listener receives that string as its Object
        // argument.
        textView.setTag(fonts[position]);
        // The typeface is loaded from assets on every getView call because rows are never reused.
        // Each fonts entry must be a path inside the assets folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        textView.setTypeface(typeface);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFontSelected(textView.getTag());
            }
        });
        return view;
    }
}
