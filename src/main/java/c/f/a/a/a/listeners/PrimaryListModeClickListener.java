/*
 * Switches the Photokinldecollage26 editor's stickerAdapter to the FilterMode.primaryColors
 * palette when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

/**
 * Shows the primary colors in the sticker adapter.
 */
public class PrimaryListModeClickListener implements View.OnClickListener {

    public final Photokinldecollage26 editor;

    public PrimaryListModeClickListener(Photokinldecollage26 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.colors = FilterMode.primaryColors;
        // Assigning colors alone does not redraw anything; notifyDataSetChanged makes the
        // adapter's views rebind with the new array.
        this.editor.stickerAdapter.notifyDataSetChanged();
    }
}
