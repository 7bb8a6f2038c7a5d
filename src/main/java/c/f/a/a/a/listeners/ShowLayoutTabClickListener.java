/*
 * Switches the host's text editor to its text color panel. colorButton gets the color background,
 * the other six buttons are reset, and the host's hideKeyboard helper is called with the text
 * sticker. textColorGrid is then the only one of the six panels shown, and it gets a new
 * ColorAdapter over FilterMode.paletteColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

/**
 * Listener that highlights the color button, resets the background states of the other
 * buttons, hides the keyboard and shows the text color grid.
 */
public class ShowLayoutTabClickListener implements View.OnClickListener {

    public final Photokinldecollage49 host;

    public ShowLayoutTabClickListener(Photokinldecollage49 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        // Same highlight scheme as the font tab, but on colorButton. Both listeners write all
        // seven backgrounds, so whichever runs last decides the marked button.
        host.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(host, host.textSticker);
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.VISIBLE);
        host.backColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.outlineColorsLayout.setVisibility(View.GONE);
        host.backColorsLayout.setVisibility(View.GONE);
        // Built fresh on each click from paletteColors and kept in colorAdapter before being set
        // on textColorGrid, so the previous adapter's state is dropped.
        host.colorAdapter = new ColorAdapter(host, R.layout.kindlelayout43, FilterMode.paletteColors, host);
        host.textColorGrid.setAdapter(host.colorAdapter);
    }
}
