/*
 * Switches the Photokinldecollage6 text editor to the tab behind backTextColorButton. That button
 * alone gets the pressed color, the keyboard for textStickerView is closed, and
 * backgroundColorGrid is shown with a palette adapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class TabFourClickListener implements View.OnClickListener {
    public final Photokinldecollage6 editor;

    public TabFourClickListener(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The other six tab buttons, okColorButton among them, are reset to the plain selector.
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboard(editor, editor.textStickerView);
        // backgroundColorGrid is the only one of the four grids left visible. backTextColorLayout
        // is shown and backgroundColorsLayout is hidden beside it.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        editor.colorIdGrid.setVisibility(View.GONE);
        editor.backTextColorLayout.setVisibility(View.VISIBLE);
        editor.backgroundColorsLayout.setVisibility(View.GONE);
        // The adapter is stored in backgroundColorAdapter even though it fills backgroundColorGrid,
        // and it is rebuilt on each click.
        editor.backgroundColorAdapter = new IconColorAdapter(editor, R.layout.kindlelayout43, FilterMode.paletteColors, editor);
        // Binding replaces whatever adapter the grid held from an earlier click.
        editor.backgroundColorGrid.setAdapter(editor.backgroundColorAdapter);
    }
}
