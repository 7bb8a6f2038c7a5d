/*
 * Grid adapter for background choices. The first two cells show fixed icons and the rest show
 * their color as a swatch, and a tap passes that cell's int to onBackgroundSelected.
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

public class BackgroundIconAdapter extends BaseAdapter {

    public Context context;
    public SelectionListener listener;
    public int[] colors;

    public BackgroundIconAdapter(Context context, int size, int[] colors, SelectionListener listener) {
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

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so each cell gets its
        // own click listener bound to its image view.
        View view = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.pothotoirds);

        // The cell's value is kept as the view id and read back on click. A cell holding
        // 0xFFFF0000 reports that same int, and positions 0 and 1 report their values even though
        // they show icons.
        imageView.setId(colors[position]);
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
                listener.onBackgroundSelected(imageView.getId());
            }
        });
        return view;
    }
}
