/*
 * Switches the Photokinldecollage49 text editor to the tab behind shadowColorButton: that button
 * gets the pressed color, the keyboard is closed, and shadowColorGrid is shown with a new
 * BackgroundIconAdapter over FilterMode.paletteColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class ShapeTabClickListener implements View.OnClickListener {
    public final Photokinldecollage49 editor;

    public ShapeTabClickListener(Photokinldecollage49 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        // Every other tab button gets the plain selector, so only shadowColorButton looks pressed.
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(editor, editor.textSticker);
        // shadowColorGrid is the only grid left visible. backColorsLayout is shown and
        // outlineColorsLayout is hidden, the reverse of the back-color tab.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.outlineColorsLayout.setVisibility(View.GONE);
        editor.backColorsLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every click and kept in backColorAdapter, replacing any
        // earlier one.
        editor.backColorAdapter = new BackgroundIconAdapter(editor, R.layout.kindlelayout43, FilterMode.paletteColors, editor);
        editor.shadowColorGrid.setAdapter(editor.backColorAdapter);
    }
}
