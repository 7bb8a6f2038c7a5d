/*
 * Click handler for the text color tab of the owner's editor. It marks colorButton as selected and
 * resets the other six buttons, hides the keyboard for pictureEditor, shows only the color grid,
 * and binds a new ColorAdapter over FilterMode.paletteColors to it.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;

public class TabClickListener implements View.OnClickListener {
    public final Photokinldecollage12 owner;

    public TabClickListener(Photokinldecollage12 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // Every tab button gets the unselected drawable except colorButton, which gets the
        // selected color, so exactly one button looks active.
        owner.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.doneButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboard(owner, owner.pictureEditor);
        owner.fontGrid.setVisibility(View.GONE);
        // colorGrid is the only panel made visible; the other three grids and both back color
        // layouts are hidden.
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.colorIdGrid.setVisibility(View.GONE);
        owner.outlineBackColorLayout.setVisibility(View.GONE);
        owner.backColorsLayout.setVisibility(View.GONE);
        // A fresh adapter is built on each click and kept in owner.blendAdapter; the owner is
        // passed both as the context and as the last argument.
        owner.blendAdapter = new ColorAdapter(owner, R.layout.kindlelayout43, FilterMode.paletteColors, owner);
        owner.colorGrid.setAdapter(owner.blendAdapter);
    }
}
