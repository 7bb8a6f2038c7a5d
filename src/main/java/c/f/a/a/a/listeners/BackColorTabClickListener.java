/*
 * Switches the Photokinldecollage49 text editor to its back-color tab: backColorButton is
 * highlighted, the keyboard is closed, backColorGrid is shown, and a fresh palette adapter is
 * bound to it.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class BackColorTabClickListener implements View.OnClickListener {
    public final Photokinldecollage49 editor;

    public BackColorTabClickListener(Photokinldecollage49 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Every tab button except backColorButton gets the plain selector, and backColorButton
        // gets the pressed color, so only one tab looks selected.
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(editor, editor.textSticker);
        // backColorGrid is the only one of the four grids left visible. outlineColorsLayout is
        // shown and backColorsLayout is hidden beside it.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorsLayout.setVisibility(View.VISIBLE);
        editor.backColorsLayout.setVisibility(View.GONE);
        // A new adapter over FilterMode.paletteColors is built on every click and kept in
        // textColorAdapter, replacing any earlier one.
        editor.textColorAdapter = new IconColorAdapter(editor, R.layout.kindlelayout43, FilterMode.paletteColors, editor);
        editor.backColorGrid.setAdapter(editor.textColorAdapter);
    }
}
