/*
 * Click handler for the background color tab of the owner's text editor. It marks
 * backTextColorButton as selected and resets the other six buttons, hides the keyboard for
 * mTextEdit, shows the background color grid with its outline layout, and binds a new
 * IconColorAdapter over FilterMode.paletteColors to that grid.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

public class LayoutTabClickListener implements View.OnClickListener {
    public final Photokinldecollage26 owner;

    public LayoutTabClickListener(Photokinldecollage26 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // Every tab button gets the unselected drawable except backTextColorButton, which gets the
        // selected color, so exactly one button looks active.
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage26.hideKeyboard(owner, owner.mTextEdit);
        // Only backgroundColorGrid and outlineBackColorLayout end up visible; the other grids and
        // backColorsLayout are hidden, so one panel shows at a time.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backgroundColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.outlineBackColorLayout.setVisibility(View.VISIBLE);
        owner.backColorsLayout.setVisibility(View.GONE);
        // A fresh adapter is built on each click and kept in owner.backgroundAdapter; the owner is
        // passed both as the context and as the last argument.
        owner.backgroundAdapter = new IconColorAdapter(owner, R.layout.kindlelayout43, FilterMode.paletteColors, owner);
        owner.backgroundColorGrid.setAdapter(owner.backgroundAdapter);
    }
}
