/*
 * Switches the Photokinldecollage19 editor to its font tab. It highlights styleButton, hides the
 * soft keyboard for textEditView, and leaves textGridView as the only visible panel. It then fills
 * textGridView with a FontAdapter built over the editor's fontPaths.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

/**
 * onClick: show the font list.
 */
public class TextLayoutTabClickListener implements View.OnClickListener {

    public final Photokinldecollage19 editor;

    public TextLayoutTabClickListener(Photokinldecollage19 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // styleButton alone gets the txttlberbackprsds color; the other six buttons get
        // butnoselctores.
        this.editor.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is dismissed through the editor's static helper before the panels change.
        Photokinldecollage19.hideKeyboard(this.editor, this.editor.textEditView);

        // Of the six panels, only textGridView stays visible; both backColorLayout and
        // backColorsLayout are hidden.
        this.editor.textGridView.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backgroundGrid.setVisibility(View.GONE);
        this.editor.colorIdGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.backColorsLayout.setVisibility(View.GONE);

        // The adapter is rebuilt on every click from editor.fontPaths.
        this.editor.fontAdapter = new FontAdapter(this.editor, R.layout.kindlelayout40,
                this.editor.fontPaths, this.editor);
        // The adapter is stored in the editor's fontAdapter field before textGridView receives it,
        // so the field always refers to the adapter that the grid is showing.
        this.editor.textGridView.setAdapter(editor.fontAdapter);
    }
}
