/*
 * Grid adapter for icon colors. Positions 0 and 1 show fixed icons and the rest show a swatch of
 * their color, and a tap reports the cell's int through onIconSelected.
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

public class IconColorAdapter extends BaseAdapter {

    public Context context;
    public SelectionListener listener;
    public int[] colors;

    public IconColorAdapter(Context context, int size, int[] colors, SelectionListener listener) {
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
     * Ids and item objects are not provided, so the listener is the only channel for a selection.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are inflated anew on each call, and convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.pothotoirds);

        // the view id carries the item's value back to the listener
        imageView.setId(colors[position]);
        // For example, with colors {a, b, 0xFF00FF00}, position 2 shows a green swatch and reports
        // 0xFF00FF00, while positions 0 and 1 show icons but still report a and b.
        if (position == 0) {
            imageView.setImageResource(R.drawable.icontxtfont);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIconSelected(imageView.getId());
            }
        });
        return view;
    }
}
