package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

/**
 * Tab handler that selects backgroundButton and shows iconGrid together with iconPanel, hiding the
 * other panels.
 */
public class CollageTabTwoListener implements View.OnClickListener {
    private final Photokinldecollage19 collage;

    public CollageTabTwoListener(Photokinldecollage19 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        // Each tab button is reset, and only backgroundButton gets the pressed color, so exactly
        // one tab looks active.
        collage.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backgroundButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.stickerButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage19.hideKeyboard(collage, collage.textEditView);
        // Exactly one grid, iconGrid, is left visible so the panels do not stack.
        collage.fontPanel.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.iconGrid.setVisibility(View.VISIBLE);
        collage.backgroundGrid.setVisibility(View.GONE);
        collage.iconPanel.setVisibility(View.VISIBLE);
        collage.shadowPanel.setVisibility(View.GONE);
        // The adapter is recreated on each click from FilterMode.modes, which replaces any earlier
        // adapter.
        collage.iconAdapter = new IconColorAdapter(collage, R.layout.kindlelayout43, FilterMode.modes, collage);
        collage.iconGrid.setAdapter(collage.iconAdapter);
    }
}
