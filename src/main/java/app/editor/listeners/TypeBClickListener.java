/*
 * Switches the editor's sticker grid to the FilterMode.secondColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TypeBClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public TypeBClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The shared stickerGridAdapter gets the new list, then notifyDataSetChanged redraws the
        // grid from it.
        ImageAdapter adapter = activity.stickerGridAdapter;
        adapter.colors = FilterMode.secondColors;
        adapter.notifyDataSetChanged();
    }
}
