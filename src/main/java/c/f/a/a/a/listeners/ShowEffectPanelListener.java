/*
 * Switches the host's text editor to the shadow-color panel on click. It resets the toolbar
 * buttons and highlights shadowButton, then hides the keyboard for textStickerView. It hides the
 * font, color and background-color grids and backTextColorLayout, then shows colorIdGrid and
 * backgroundColorsLayout. A fresh BackgroundIconAdapter over FilterMode.backgroundIcons, using
 * layout kindlelayout43, is stored in shadowColorAdapter and set on colorIdGrid.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;

public class ShowEffectPanelListener implements View.OnClickListener {
    public final Photokinldecollage6 host;

    public ShowEffectPanelListener(Photokinldecollage6 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.host.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6 collageActivity = this.host;
        Photokinldecollage6.hideKeyboard(collageActivity, collageActivity.textStickerView);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the hidden panels take no layout
        // space.
        this.host.fontGrid.setVisibility(8);
        this.host.colorGrid.setVisibility(8);
        this.host.backgroundColorGrid.setVisibility(8);
        this.host.colorIdGrid.setVisibility(0);
        this.host.backTextColorLayout.setVisibility(8);
        this.host.backgroundColorsLayout.setVisibility(0);
        Photokinldecollage6 collageActivity2 = this.host;
        // A new adapter is built on every click and replaces the previous one. The host is passed
        // both as the context and as the last argument.
        collageActivity2.shadowColorAdapter = new BackgroundIconAdapter(collageActivity2, R.layout.kindlelayout43, FilterMode.backgroundIcons, collageActivity2);
        Photokinldecollage6 collageActivity3 = this.host;
        collageActivity3.colorIdGrid.setAdapter(collageActivity3.shadowColorAdapter);
    }
}
