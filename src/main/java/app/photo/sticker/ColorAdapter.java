/*
 * Grid adapter for text colors. Position 0 shows a fixed icon and every other position shows a
 * swatch of its color, and a tap reports the cell's int through onColorSelected.
 */
package app.photo.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class ColorAdapter extends BaseAdapter {

    public Context context;
    public SelectionListener listener;
    public int[] colors;

    public ColorAdapter(Context context, int size, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * No stable ids or item objects are provided, so selection reaches the caller only through the
     * listener.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on each call and convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.pothotoirds);

        // Storing the color as the view id lets the click handler recover it without capturing the
        // position.
        imageView.setId( colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected( imageView.getId());
            }
        });
        return view;
    }
}
