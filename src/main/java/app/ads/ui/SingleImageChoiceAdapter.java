/*
 * Grid adapter of option tiles with one fixed icon. Position 0 shows a drawable, and every later
 * position paints its array value as the tile background colour. Each tile's ImageView id is set
 * to its array value, and a tap passes that id to onAttributeSelected.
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

public class SingleImageChoiceAdapter extends BaseAdapter {
    public Context context;
    public int[] optionIds;
    public ItemSelectListener listener;

    public SingleImageChoiceAdapter(Context baseContext, int operationCode, int[] optionIds, ItemSelectListener listener) {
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
        // The id set here is what the click handler reports, so the option value must also be
        // usable as a view id.
        imageView.setId(this.optionIds[i]);

        if (i == 0) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else imageView.setBackgroundColor(this.optionIds[i]);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleImageChoiceAdapter.this.listener.onAttributeSelected(((ImageView)view).getId());
            }
        });
        return inflate;
    }
}
