/*
 * Switches the landscape activity's sticker grid to the FilterMode.fifthColors set when clicked.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TypeEClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public TypeEClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This reads stickerAdapter on the landscape activity, not the editor, then swaps its
        // colors and refreshes.
        ImageAdapter adapter = activity.stickerAdapter;
        adapter.colors = FilterMode.fifthColors;
        adapter.notifyDataSetChanged();
    }
}
