/*
 * Switches the Photokinldecollage41 text toolbar to the color panel. It marks colorButton with the
 * pressed color and resets the other buttons, then hides the keyboard. It makes colorGrid the only
 * visible grid and hides backgroundOutlineLayout and backgroundColorsLayout.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.ColorAdapter;
import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class FontListPanelClickListener implements View.OnClickListener {
    public final Photokinldecollage41 host;

    public FontListPanelClickListener(Photokinldecollage41 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage41.hideKeyboard(host, host.textEditView);

        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.backgroundOutlineLayout.setVisibility(View.GONE);
        host.backgroundGrid.setVisibility(View.GONE);
        host.colorIdGrid.setVisibility(View.GONE);
        host.backgroundColorsLayout.setVisibility(View.GONE);

       // Each tap builds a new ColorAdapter in MODE_F, with host as both the first and the last
       // argument, and replaces the grid's previous adapter.
       host. colorAdapter = new ColorAdapter(host, R.layout.kindlelayout43, FilterMode.MODE_F, host);
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
