/*
 * Switches the text dialog to the panel built around colorGrid: it highlights the text color
 * button, resets the others, hides the keyboard, shows only colorGrid among the grids with both
 * extra layouts hidden, and fills it with a new ColorAdapter over FilterMode.colorList.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TabThreeClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public TabThreeClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldeeditor2.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineBackColorLayout.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        // The new ColorAdapter goes into the editor's appState field before being set on
        // colorGrid, replacing any adapter from an earlier click, so the field and the visible
        // grid share one adapter.
        editor.appState = new ColorAdapter(editor, R.layout.kindlelayout43, FilterMode.colorList, editor);
        editor.colorGrid.setAdapter(editor.appState);
    }
}
