/*
 * On click, switches the text editor panel to its background-color mode. Only backColorButton gets
 * the pressed color, while the other tool buttons get the normal selector, and the keyboard is
 * hidden. backgroundGrid and the outline layout are shown, while the font, color and color-id
 * grids and the background colors layout are hidden.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

public class TextEditDoneListener implements View.OnClickListener {
    public final Photokinldecollage41 host;
    public TextEditDoneListener(Photokinldecollage41 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage41.hideKeyboard(host, host.textEditView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.backgroundGrid.setVisibility(View.VISIBLE);
        host.colorIdGrid.setVisibility(View.GONE);
        host.backgroundOutlineLayout.setVisibility(View.VISIBLE);
        host.backgroundColorsLayout.setVisibility(View.GONE);
        // A fresh IconColorAdapter over FilterMode.sixthPalette is built on every click and stored
        // in host.iconColorAdapter, replacing the previous one, before being set on
        // backgroundGrid.
        host.iconColorAdapter = new IconColorAdapter(host, R.layout.kindlelayout43, FilterMode.sixthPalette, host);
        host.backgroundGrid.setAdapter(host.iconColorAdapter);
    }
}
