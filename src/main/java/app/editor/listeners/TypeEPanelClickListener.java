/*
 * Switches the editor's sticker grid to the FilterMode.fifthColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TypeEPanelClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public TypeEPanelClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same fifth set as the landscape listener, applied here to the editor's
        // stickerGridAdapter and refreshed.
        ImageAdapter adapter = editor.stickerGridAdapter;
        adapter.colors = FilterMode.fifthColors;
        adapter.notifyDataSetChanged();
    }
}
