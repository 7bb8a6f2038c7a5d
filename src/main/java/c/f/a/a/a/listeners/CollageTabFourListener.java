/*
 * Shows the color grid of a Photokinldecollage26 text editor when this tab is clicked. The click
 * marks textColorButton as selected, hides the keyboard, hides the other option panels and fills
 * colorGrid with a new ColorAdapter. The listener keeps no state of its own, and every effect
 * lands on public fields of the collage, so those fields must be bound to views before the first
 * click.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;
import app.photo.sticker.ColorAdapter;
import app.ads.ui.FilterMode;

public class CollageTabFourListener implements View.OnClickListener {
    private final Photokinldecollage26 collage;

    public CollageTabFourListener(Photokinldecollage26 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        // Only textColorButton gets the selected color background; the other six toolbar buttons
        // go back to the plain selector drawable, so exactly one tab looks active.
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage26.hideKeyboard(collage, collage.mTextEdit);
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.VISIBLE);
        collage.backgroundColorGrid.setVisibility(View.GONE);
        collage.shadowColorGrid.setVisibility(View.GONE);
        collage.outlineBackColorLayout.setVisibility(View.GONE);
        collage.backColorsLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every click and stored on the collage, replacing any earlier
        // one; it is given the collage twice and the shared FilterMode.modes list.
        collage.colorAdapter = new ColorAdapter(collage, R.layout.kindlelayout43, FilterMode.modes, collage);
        collage.colorGrid.setAdapter(collage.colorAdapter);
    }
}
