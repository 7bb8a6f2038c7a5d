/*
 * Handles a tap on one color item. It records the item as the adapter's selection, highlights it
 * at once, reports the color to any listener, and then rebinds every item.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class ColorItemClickListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    /**
     * Adapter position captured when the item was bound; it indexes both selectedIndex and the
     * colors list.
     */
    public final int position;
    public final ColorPickerAdapter.ColorViewHolder holder;

    public ColorItemClickListener(
            ColorPickerAdapter adapter
            , int position
            , ColorPickerAdapter.ColorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        adapter.selectedIndex = position;
        holder.itemContainer.setBackground
                (adapter.colorPickerView.getContext().getResources().getDrawable(R.drawable.item_selection_border));
        if (adapter.selectionListener != null) {
            int color = adapter.colors.get(position);
            adapter.selectionListener.onColorSelection(position, color);
        }
        // The full rebind lets onBindViewHolder give the previously selected item the unselected
        // border, since only this holder was changed directly.
        adapter.notifyDataSetChanged();

    }
}
