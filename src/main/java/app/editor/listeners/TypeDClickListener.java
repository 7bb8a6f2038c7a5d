/*
 * Switches the editor's sticker grid to the FilterMode.fourthColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TypeDClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public TypeDClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No new adapter is made; the existing one takes the new list and is told to refresh the
        // grid.
        ImageAdapter adapter = activity.stickerGridAdapter;
        adapter.colors = FilterMode.fourthColors;
        adapter.notifyDataSetChanged();
    }
}
