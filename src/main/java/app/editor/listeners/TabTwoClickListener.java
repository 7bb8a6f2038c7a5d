/*
 * Switches the text dialog to the panel built around shadowColorGrid: it highlights the back text
 * color button, resets the others, hides the keyboard, shows that grid with backColorLayout, hides
 * the rest, and fills it with a new BackgroundIconAdapter over FilterMode.colorList.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TabTwoClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public TabTwoClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldeeditor2.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.outlineBackColorLayout.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        // Each click builds a fresh adapter and stores it in textStyleHelper first, so that field
        // matches what shadowColorGrid shows; the three tab listeners differ only in which button,
        // grid, layout and adapter field they pick.
        editor.textStyleHelper = new BackgroundIconAdapter(editor, R.layout.kindlelayout43, FilterMode.colorList, editor);
        editor.shadowColorGrid.setAdapter(editor.textStyleHelper);
    }
}
