/*
 * Switches the text editor's panel to colorIdGrid. The click moves the toolbar highlight to
 * shapeButton and hides the keyboard. It hides fontGrid, colorGrid, backColorGrid and
 * outlineBackColorLayout and shows colorIdGrid and backColorsLayout. It then builds a fresh
 * BackgroundIconAdapter over FilterMode.colorItems and attaches it. ShowFirstGridClickListener
 * sets the same four panel views the other way round, so the two listeners alternate.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

import app.ads.ui.FilterMode;

public class ShowSecondGridClickListener  implements View.OnClickListener {
    public final Photokinldecollage12 activity;

    public ShowSecondGridClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shapeButton alone gets the pressed colour; every other toolbar button gets the
        // unselected drawable.
        activity.shapeButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.doneButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboard(activity, activity.pictureEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.colorIdGrid.setVisibility(View.VISIBLE);
        activity.outlineBackColorLayout.setVisibility(View.GONE);
        activity.backColorsLayout.setVisibility(View.VISIBLE);
        // Each click builds a new adapter and replaces activity.backgroundAdapter. The activity is
        // passed both as context and as the last argument.
        activity.backgroundAdapter = new app.photo.sticker.BackgroundIconAdapter(activity, R.layout.kindlelayout43, FilterMode.colorItems, activity);
        activity.colorIdGrid.setAdapter(activity.backgroundAdapter);
    }
}
