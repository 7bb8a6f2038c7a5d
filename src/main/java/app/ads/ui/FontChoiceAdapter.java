/*
 * List adapter that shows one text row per font asset path and reports taps through an
 * ItemSelectListener. For each position, getView inflates a new row and loads a Typeface from the
 * app assets using that position's path. It applies the typeface to the row's TextView and stores
 * the path as the view's tag. The click handler reads that tag back and passes it to
 * onFontSelected2, so the listener gets the same path that built the typeface. The row count
 * equals the length of the font array.
 */
package app.ads.ui;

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

public class FontChoiceAdapter extends BaseAdapter {

    public Context context;
    /**
     * Asset-relative font file paths; each entry is both the typeface source and the value
     * reported on click.
     */
    public String[] fontNames;
    public ItemSelectListener listener;

    public FontChoiceAdapter(Context baseContext, int operationCode, String[] fontNames, ItemSelectListener listener) {
        this.context = baseContext;
        this.listener = listener;
        this.fontNames = fontNames;
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        // the built options are not kept by this adapter
        displayOptionsBuilder.build();
    }


    @Override
    public int getCount() {
        return fontNames.length;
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
        TextView textView;

        // The recycled view argument is not reused, so a new row is inflated on every call; this
        // is why the ViewHolder lint warning is suppressed.
        view = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout40, viewGroup, false);
        textView = view.findViewById(R.id.txtnsindexs);
        textView.setTag(this.fontNames[i]);
        // Typeface.createFromAsset throws if the path does not name a font in the assets, so every
        // entry of fontNames must be a valid asset path.
        Typeface face = Typeface.createFromAsset(this.context.getAssets(), this.fontNames[i]);
        textView.setTypeface(face);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is an Object, so the listener receives the path string without a cast.
                FontChoiceAdapter.this.listener.onFontSelected2(((TextView)view).getTag());
            }
        });
        return view;
    }
}
