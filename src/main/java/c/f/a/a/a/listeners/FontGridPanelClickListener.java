/*
 * Switches the Photokinldecollage41 text toolbar to the background panel. It marks
 * shadowColorButton with the pressed color and resets the other buttons, then hides the keyboard.
 * It shows backgroundGrid and backgroundColorsLayout while hiding the other grids and the outline
 * layout, and fills the grid with a new BackgroundIconAdapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.BackgroundIconAdapter;
import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class FontGridPanelClickListener implements View.OnClickListener {
    public final Photokinldecollage41 host;

    public FontGridPanelClickListener(Photokinldecollage41 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage41.hideKeyboard(host, host.textEditView);

        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.colorIdGrid.setVisibility(View.GONE);
        host.backgroundGrid.setVisibility(View.VISIBLE);
        host.backgroundOutlineLayout.setVisibility(View.GONE);
        host.backgroundColorsLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every tap, in MODE_F, with host passed as both the first and
        // the last argument. It replaces whatever adapter the grid held before.
        host.backgroundAdapter = new BackgroundIconAdapter(host, R.layout.kindlelayout43, FilterMode.MODE_F, host);
        host.backgroundGrid.setAdapter(host.backgroundAdapter);
    }
}
