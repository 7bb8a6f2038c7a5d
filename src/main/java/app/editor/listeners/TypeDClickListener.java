package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TypeDClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public TypeDClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the fourth color set and redraws it.
        ImageAdapter adapter = activity.stickerAdapter;
        // Without notifyDataSetChanged below, the grid keeps drawing the old colors.
        adapter.colors = FilterMode.fourthColors;
        adapter.notifyDataSetChanged();
    }
}
