package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.BackgroundIconAdapter;
import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

/**
 * Opens the background panel. It marks tool button 5 as the selected one, hides the keyboard and
 * the other panels, and shows the background grid.
 */
public class FontGridPanelClickListener implements View.OnClickListener {
    public final Photokinldecollage41 host;

    public FontGridPanelClickListener(Photokinldecollage41 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.toolButton1.setBackgroundResource(R.drawable.butnoselctores);
        host.toolButton2.setBackgroundResource(R.drawable.butnoselctores);
        host.toolButton3.setBackgroundResource(R.drawable.butnoselctores);
        // Only button 5 gets the pressed color; the other six are reset to the normal selector.
        host.toolButton5.setBackgroundResource(R.color.txttlberbackprsds);
        host.toolButton4.setBackgroundResource(R.drawable.butnoselctores);
        host.toolButton6.setBackgroundResource(R.drawable.butnoselctores);
        host.toolButton7.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so it does not cover the panel that is about to appear.
        Photokinldecollage41.hideKeyboard(host, host.textEditView);

        host.mainPanel.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontPanel.setVisibility(View.GONE);
        host.backgroundGrid.setVisibility(View.VISIBLE);
        host.stylePanel.setVisibility(View.GONE);
        host.backgroundPanel.setVisibility(View.VISIBLE);

        // A new adapter is built on every click, so the grid always restarts from a fresh
        // instance.
        host.backgroundAdapter = new BackgroundIconAdapter(host, R.layout.kindlelayout43, FilterMode.MODE_F, host);
        host.backgroundGrid.setAdapter(host.backgroundAdapter);
    }
}
