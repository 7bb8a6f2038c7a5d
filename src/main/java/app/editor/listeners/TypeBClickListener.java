package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TypeBClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public TypeBClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the second color set and redraws it.
        ImageAdapter adapter = activity.stickerAdapter;
        // Without notifyDataSetChanged below, visible cells keep the old colors until scrolled.
        adapter.colors = FilterMode.secondColors;
        adapter.notifyDataSetChanged();
    }
}
