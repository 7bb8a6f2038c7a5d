/*
 * Click handler for the shadow color tab of the owner's text editor. It marks shadowColorButton as
 * selected and resets the other six buttons, hides the keyboard for mTextEdit, shows the shadow
 * color grid with backColorsLayout, and binds a new BackgroundIconAdapter over
 * FilterMode.paletteColors to that grid.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;

public class SecondTabClickListener2 implements View.OnClickListener {
    public final Photokinldecollage26 owner;

    public SecondTabClickListener2(Photokinldecollage26 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Every tab button gets the unselected drawable except shadowColorButton, which gets the
        // selected color, so exactly one button looks active.
        owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage26.hideKeyboard(owner, owner.mTextEdit);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backgroundColorGrid.setVisibility(View.GONE);
        // Only shadowColorGrid and backColorsLayout end up visible; the other grids and
        // outlineBackColorLayout are hidden.
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.outlineBackColorLayout.setVisibility(View.GONE);
        owner.backColorsLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is built on each click and kept in owner.shadowColorAdapter; the owner
        // is passed both as the context and as the last argument.
        owner.shadowColorAdapter = new BackgroundIconAdapter(owner, R.layout.kindlelayout43, FilterMode.paletteColors, owner);
        owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
    }
}
