package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class ResetEditorClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;
    public final Dialog dialog;

    public ResetEditorClickListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Returns the editor to its empty state: panels hidden, flags set to true, stickers and
        // photo cleared.
        Photokinldeeditor2.editPanel.setVisibility(View.GONE);
        Photokinldeeditor2.panelVisibleFlag = true;
        Photokinldeeditor2.menuLayout.setVisibility(View.GONE);
        Photokinldeeditor2.menuOpenFlag = true;
        Photokinldeeditor2.frameButton.setVisibility(View.INVISIBLE);
        // Removing the photo layers and nulling activeImageView together leaves no selection
        // pointing at a removed view. The drawing layer goes back on the page, cleared.
        editor.stickerLayer.removeAllViews();
        editor.drawView.clearDrawing();
        editor.stickerLayer.addView(editor.drawView);
        // The stickers and texts are on stickerView.
        while (!editor.stickerView.stickers.isEmpty()) editor.stickerView.removeSticker(editor.stickerView.stickers.get(0));
        editor.photoImageView.setImageBitmap(null);
        // Color 0 is fully transparent, so no tint remains behind the photo.
        editor.photoLayer.setBackgroundColor(0);
        Photokinldeeditor2.activeImageView = null;
        dialog.cancel();
    }
}
