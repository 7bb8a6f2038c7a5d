/*
 * Grid adapter of option tiles reporting taps to onThemeSelected. Position 0 shows one fixed
 * drawable and position 1 another. Every later position paints its array value as the tile
 * background colour. Each tile's ImageView id is set to its array value, and the click handler
 * reads that id back from the tapped view.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class ThemeChoiceAdapter extends BaseAdapter {
    public Context context;
    public int[] optionIds;
    public ItemSelectListener listener;

    public ThemeChoiceAdapter(Context baseContext, int operationCode, int[] optionIds, ItemSelectListener listener) {
        this.context = baseContext;
        this.listener = listener;
        this.optionIds = optionIds;
    }

    public int getCount() {
        return optionIds.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new tile is inflated on every call and the recycled view is not reused.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.imageid);
        // Storing the value as the view id lets the click handler report it without looking up the
        // position.
        imageView.setId(this.optionIds[i]);

        if (i == 0) {
            imageView.setImageResource(R.drawable.icontxtfont);
        } else if (i == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else imageView.setBackgroundColor(this.optionIds[i]);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemeChoiceAdapter.this.listener.onThemeSelected(((ImageView)view).getId());
            }
        });
        return inflate;
    }
}
