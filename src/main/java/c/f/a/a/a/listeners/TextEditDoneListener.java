package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

/**
 * Opens the background-colour panel: highlights its button, hides the other panels, and shows the
 * icon colour grid.
 */
public class TextEditDoneListener implements View.OnClickListener {
    public final Photokinldecollage41 host;
    public TextEditDoneListener(Photokinldecollage41 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.keyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.styleBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.colorBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        // Only the background-colour button gets the pressed colour here.
        host.backColorBtn.setBackgroundResource(R.color.txttlberbackprsds);
        host.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage41.hideKeyboard(host, host.textEditView);
        host.stickerLayout.setVisibility(View.GONE);
        host.colorLayout.setVisibility(View.GONE);
        // The grid and the font layout are both made visible, while the other panels are hidden.
        host.iconColorGrid.setVisibility(View.VISIBLE);
        host.styleLayout.setVisibility(View.GONE);
        host.fontLayout.setVisibility(View.VISIBLE);
        host.shadowLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so any earlier selection state in the grid is
        // lost.
        host.iconColorAdapter = new IconColorAdapter(host, R.layout.kindlelayout43, FilterMode.sixthPalette, host);
        host.iconColorGrid.setAdapter(host.iconColorAdapter);
    }
}
