/*
 * Puts the host's text editor into its text color panel. It marks the text color button, resets
 * the other six buttons and calls the host's hideKeyboard helper with the text sticker view. It
 * then leaves only colorGrid visible among the six panels and gives it a new ColorAdapter built
 * from FilterMode.textColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

/**
 * Listener used to switch the color adapter in Photokinldecollage6.
 * Updates the UI state, hides the keyboard, and sets up the new ColorAdapter.
 */
public class ShowAdapterTabClickListener implements View.OnClickListener {

    public final Photokinldecollage6 host;

    public ShowAdapterTabClickListener(Photokinldecollage6 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only this button gets the color background, and the others use the unselected drawable,
        // so exactly one of the seven appears chosen.
        host.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboard(host, host.textStickerView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.backgroundColorGrid.setVisibility(View.GONE);
        host.colorIdGrid.setVisibility(View.GONE);
        host.backTextColorLayout.setVisibility(View.GONE);
        host.backgroundColorsLayout.setVisibility(View.GONE);
        // A new adapter is made on each click and replaces textColorAdapter, so any state kept in
        // the previous one is not carried over.
        host.textColorAdapter = new ColorAdapter(host, R.layout.kindlelayout43, FilterMode.textColors, host);
        host.colorGrid.setAdapter(host.textColorAdapter);
    }
}
