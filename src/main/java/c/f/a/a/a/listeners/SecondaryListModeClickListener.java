/*
 * Switches the Photokinldecollage26 editor's stickerAdapter to the FilterMode.secondaryColors
 * palette when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

/**
 * Shows the secondary colors in the sticker adapter.
 */
public class SecondaryListModeClickListener implements View.OnClickListener {

    public final Photokinldecollage26 editor;

    public SecondaryListModeClickListener(Photokinldecollage26 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.colors = FilterMode.secondaryColors;
        // Assigning colors alone does not redraw anything; notifyDataSetChanged makes the
        // adapter's views rebind with the new array.
        this.editor.stickerAdapter.notifyDataSetChanged();
    }
}
