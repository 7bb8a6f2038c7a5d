/*
 * Grid adapter of option tiles whose int array serves as both view ids and colours. Position 0
 * shows one fixed drawable and position 1 another. Every later position paints its array value as
 * the tile background. Each tile's ImageView id is set to its array value, and a tap sends that id
 * to onColorSelected2.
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

public class ImageChoiceAdapter extends BaseAdapter {
    public Context context;
    public int[] optionIds;
    public ItemSelectListener listener;

    public ImageChoiceAdapter(Context baseContext, int operationCode, int[] optionIds, ItemSelectListener listener) {
        this.context = baseContext;
        this.listener = listener;
        this.optionIds = optionIds;
    }

    @Override
    public int getCount() {
        return optionIds.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh tile is inflated per call and the recycled view is not used.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.imageid);
        // Setting the id to the option value lets the click handler recover the value from the
        // tapped view alone.
        imageView.setId(this.optionIds[i]);
        if (i == 0) {
            imageView.setImageResource(R.drawable.icontxtfont);
        } else if (i == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            // From index 2 on, the value is read as an ARGB colour: for example, optionIds[2] =
            // 0xFF000000 paints the tile black, and that same number is reported on tap.
            imageView.setBackgroundColor(this.optionIds[i]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageChoiceAdapter.this.listener.onColorSelected2(((ImageView)view).getId());
            }
        });
        return inflate;
    }
}
