/*
 * Opens the style tab of the Photokinldecollage41 text editor: it closes the keyboard, leaves
 * fontGrid as the only visible option panel, and binds a new FontAdapter built from the editor's
 * fontPaths.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import app.photo.sticker.FontAdapter;

public class EditorTabOneClickListener implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public EditorTabOneClickListener(Photokinldecollage41 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        // The style tab gets the pressed color, the others the plain selector.
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        // Closes the soft keyboard tied to textEditView before the panels switch.
        Photokinldecollage41.hideKeyboard(editor, editor.textEditView);
        // fontGrid is the only panel left visible. The color, background and id grids and both
        // color layouts are set to GONE.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundGrid.setVisibility(View.GONE);
        editor.colorIdGrid.setVisibility(View.GONE);
        editor.backgroundOutlineLayout.setVisibility(View.GONE);
        editor.backgroundColorsLayout.setVisibility(View.GONE);
        // The adapter is recreated on every click and stored in fontAdapter, replacing whatever
        // the grid held before.
        editor.fontAdapter = new FontAdapter(editor, R.layout.kindlelayout40, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
