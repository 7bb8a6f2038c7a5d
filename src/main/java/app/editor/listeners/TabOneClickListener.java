/*
 * Switches the text dialog to the panel built around backgroundColorGrid: it highlights the shadow
 * button, resets the other toolbar buttons, hides the keyboard, shows that grid with
 * outlineBackColorLayout while hiding the other grids and layouts, then fills it with a new
 * IconColorAdapter over FilterMode.colorList.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TabOneClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public TabOneClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldeeditor2.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineBackColorLayout.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        // A fresh adapter is built on each click and kept in colorGridAdapter, so the editor's
        // field points at the adapter the visible grid is using; the editor is passed both as
        // context and as the last argument.
        editor.colorGridAdapter = new IconColorAdapter(editor, R.layout.kindlelayout43, FilterMode.colorList, editor);
        editor.backgroundColorGrid.setAdapter(editor.colorGridAdapter);
    }
}
