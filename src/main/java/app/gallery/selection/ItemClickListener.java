/*
 * Callback an adapter invokes with the tapped view and the item behind it.
 */
package app.gallery.selection;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, T t);
}
