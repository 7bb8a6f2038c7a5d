/*
 * Switches the Photokinldecollage32 editor to its font style tab. Only editStyleBtn is highlighted
 * and the keyboard is hidden. textGrid becomes the one visible panel and is refilled with a
 * FontAdapter over FONT_PATHS.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

/**
 * Listener for the text style tab button
 * * in Photokinldecollage32 activity
 * **/
public class TabThreeClickListener implements View.OnClickListener {
    public final Photokinldecollage32 target;

    public TabThreeClickListener(Photokinldecollage32 target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each of the seven buttons gets a background here, which clears whichever one was
        // highlighted. editStyleBtn takes the pressed color resource instead of the plain
        // drawable.
        target.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.editStyleBtn.setBackgroundResource(R.color.txttlberbackprsds);
        target.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage32.hideKeyboard(target, target.textStickerView);
        target.textGrid.setVisibility(View.VISIBLE);
        target.colorGrid.setVisibility(View.GONE);
        target.backColorGrid.setVisibility(View.GONE);
        target.colorIdsGrid.setVisibility(View.GONE);
        target.outlineColorsLayout.setVisibility(View.GONE);
        target.backColorsLayout.setVisibility(View.GONE);

        // A fresh FontAdapter replaces toolPanelHelper on every click, so tapping the tab again
        // rebuilds the font list rather than reusing the old adapter.
        target.toolPanelHelper = new FontAdapter(target, R.layout.kindlelayout40, target.FONT_PATHS, target);
        target.textGrid.setAdapter(target.toolPanelHelper);


    }
}
