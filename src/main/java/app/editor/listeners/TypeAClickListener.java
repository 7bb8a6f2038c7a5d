/*
 * Switches the editor's sticker grid to the FilterMode.firstColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TypeAClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public TypeAClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The adapter's colors field is replaced and notifyDataSetChanged makes the grid rebind
        // its cells from the new list.
        ImageAdapter adapter = activity.stickerGridAdapter;
        adapter.colors = FilterMode.firstColors;
        adapter.notifyDataSetChanged();
    }
}
