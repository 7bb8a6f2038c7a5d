/*
 * Switches the editor's sticker grid to the FilterMode.thirdColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TypeCClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public TypeCClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // colors is swapped on the one adapter the grid already uses, and notifyDataSetChanged
        // makes it rebind.
        ImageAdapter adapter = activity.stickerGridAdapter;
        adapter.colors = FilterMode.thirdColors;
        adapter.notifyDataSetChanged();
    }
}
