/*
 * Opens the colorIdGrid panel of a Photokinldecollage19 editor on click. It marks shadowButton as
 * the active tab and hides the keyboard from textEditView. It shows colorIdGrid and
 * backColorsLayout, hides the other grids and backColorLayout, then gives colorIdGrid a new
 * BackgroundIconAdapter built over FilterMode.modes.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;

public class CollageTabThreeListener implements View.OnClickListener {
    private final Photokinldecollage19 collage;

    public CollageTabThreeListener(Photokinldecollage19 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Here shadowButton carries the selected color, although the adapter set below is a
        // BackgroundIconAdapter; the other buttons reset to the selector drawable.
        collage.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage19.hideKeyboard(collage, collage.textEditView);
        collage.textGridView.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backgroundGrid.setVisibility(View.GONE);
        collage.colorIdGrid.setVisibility(View.VISIBLE);
        collage.backColorLayout.setVisibility(View.GONE);
        // Of the two color layouts only backColorsLayout is shown, while CollageTabTwoListener, on
        // the same collage type, shows the other one.
        collage.backColorsLayout.setVisibility(View.VISIBLE);
        collage.backgroundIconAdapter = new BackgroundIconAdapter(collage, R.layout.kindlelayout43, FilterMode.modes, collage);
        collage.colorIdGrid.setAdapter(collage.backgroundIconAdapter);
    }
}
