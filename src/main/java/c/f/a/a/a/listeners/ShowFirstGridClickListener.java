/*
 * Switches the text editor's panel to the back-colour grid. The click moves the toolbar highlight
 * to backColorButton and hides the keyboard. It shows backColorGrid and outlineBackColorLayout and
 * hides the other grids and backColorsLayout. It then builds a fresh IconColorAdapter over
 * FilterMode.colorItems and attaches it. ShowSecondGridClickListener does the opposite: it swaps
 * backColorGrid with colorIdGrid and outlineBackColorLayout with backColorsLayout.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

import app.ads.ui.FilterMode;

public class ShowFirstGridClickListener implements View.OnClickListener {
    public final Photokinldecollage12 activity;

    public ShowFirstGridClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        // backColorButton alone gets the pressed colour; every other toolbar button gets the
        // unselected drawable.
        activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.doneButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboard(activity, activity.pictureEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.colorIdGrid.setVisibility(View.GONE);
        activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
        activity.backColorsLayout.setVisibility(View.GONE);
        // Each click builds a new adapter and replaces the one stored on the activity. The
        // activity is passed both as context and as the last argument.
        activity.iconColorAdapter = new app.photo.sticker.IconColorAdapter(activity, R.layout.kindlelayout43, FilterMode.colorItems, activity);
        activity.backColorGrid.setAdapter(activity.iconColorAdapter);
    }
}
