/*
 * Opens the backgroundGrid panel of a Photokinldecollage19 editor on click. backColorButton is
 * marked active and the keyboard is hidden from textEditView. backgroundGrid and backColorLayout
 * are shown, the other grids and backColorsLayout are hidden, and backgroundGrid receives a new
 * IconColorAdapter over FilterMode.modes. It sets the same collage fields as
 * CollageTabThreeListener, so whichever tab is clicked last decides which panels are visible.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

public class CollageTabTwoListener implements View.OnClickListener {
    private final Photokinldecollage19 collage;

    public CollageTabTwoListener(Photokinldecollage19 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        // backColorButton alone takes the selected color background.
        collage.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage19.hideKeyboard(collage, collage.textEditView);
        collage.textGridView.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backgroundGrid.setVisibility(View.VISIBLE);
        collage.colorIdGrid.setVisibility(View.GONE);
        collage.backColorLayout.setVisibility(View.VISIBLE);
        collage.backColorsLayout.setVisibility(View.GONE);
        // The adapter is stored in collage.iconColorAdapter and replaced on every click.
        collage.iconColorAdapter = new IconColorAdapter(collage, R.layout.kindlelayout43, FilterMode.modes, collage);
        collage.backgroundGrid.setAdapter(collage.iconColorAdapter);
    }
}
