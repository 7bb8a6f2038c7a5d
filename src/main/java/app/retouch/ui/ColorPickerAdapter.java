/*
 * Backs a RecyclerView of seven color swatches and tracks which one is selected. Swatch 0 shows a
 * drawable in place of its color, and on each bind only the item at selectedIndex gets the
 * selection border. Taps go to a ColorItemClickListener created on every bind, which updates
 * selectedIndex, calls selectionListener and triggers a rebind. colorPickerView holds the last
 * inflated item view and is used only for its Context, so binding relies on onCreateViewHolder
 * having run first, as RecyclerView ensures.
 */
package app.retouch.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {


    /**
     * Starts at 0, so the first swatch is highlighted until the user picks another.
     */
    public int selectedIndex = 0;
    public View colorPickerView;
    public List<Integer> colors;
    /**
     * May stay null; the click handler checks for null before calling it.
     */
    public OnColorSelectedListener selectionListener;

    /**
     * Colors are read from resources once, and their order fixes the positions used elsewhere,
     * with index 0 the transparent color.
     */
    public ColorPickerAdapter(Context context) {
        ArrayList<Integer> colorsList = new ArrayList<>();
        colorsList.add(ContextCompat.getColor(context, R.color.transparent));
        colorsList.add(ContextCompat.getColor(context, R.color.colorAccent));
        colorsList.add(ContextCompat.getColor(context, R.color.colorOnSecondary));
        colorsList.add(ContextCompat.getColor(context, R.color.light_blue));
        colorsList.add(ContextCompat.getColor(context, R.color.colorPrimary));
        colorsList.add(ContextCompat.getColor(context, R.color.top2));
        colorsList.add(ContextCompat.getColor(context, R.color.gray_line));
        LayoutInflater.from(context);
        this.colors = colorsList;
        LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        colorPickerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_color_picker, parent, false);
        // The holder gets no click listener here; a new one is attached on every bind instead, so
        // it always carries the current position.
        return new ColorViewHolder(colorPickerView, null);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Position 0 is drawn with a drawable rather than its transparent color value.
        if (position == 0) {
            holder.colorView.setBackground(colorPickerView.getContext().getResources().getDrawable(R.drawable.bg));
        } else {
            holder.colorView.setBackgroundColor(colors.get(position));
        }
        // Each bind sets one of the two borders, so a recycled view never keeps a highlight from
        // an earlier position.
        if (position == selectedIndex) {
            holder.itemContainer.setBackground(this.colorPickerView.getContext().getResources().getDrawable(R.drawable.item_selection_border));

        } else {
            holder.itemContainer.setBackground(this.colorPickerView.getContext().getResources().getDrawable(R.drawable.item_unselection_border));
        }
        holder.itemView.setOnClickListener(new ColorItemClickListener(ColorPickerAdapter.this, position, holder));
    }

    /**
     * Receives the list position and the resolved color int of a tapped swatch.
     */
    public interface OnColorSelectedListener {

        void onColorSelection(int position, int colorCode);
    }

    /**
     * Looks up the swatch and its bordered container inside the inflated item layout.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public View colorView;
        public final View itemContainer;

        public ColorViewHolder(View itemView, ColorItemClickListener colorItemClickListener) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_view);
            itemContainer = itemView.findViewById(R.id.item_container);
        }

    }
}
