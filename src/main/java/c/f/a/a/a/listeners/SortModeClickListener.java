/*
 * Switches the Photokinldecollage12 editor's stickerAdapter to the FilterMode.sortedColors palette
 * when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

/**
 * Shows the sorted colors in the sticker adapter.
 */
public class SortModeClickListener implements View.OnClickListener {

    public final Photokinldecollage12 editor;

    public SortModeClickListener(Photokinldecollage12 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.colors = FilterMode.sortedColors;
        // Assigning colors alone does not redraw anything; notifyDataSetChanged makes the
        // adapter's views rebind with the new array.
        this.editor.stickerAdapter.notifyDataSetChanged();
    }
}
