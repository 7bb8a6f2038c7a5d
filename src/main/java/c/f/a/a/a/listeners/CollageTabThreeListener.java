package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;

/**
 * Tab handler that selects shadowButton and shows backgroundGrid with shadowPanel, hiding the
 * other panels.
 */
public class CollageTabThreeListener implements View.OnClickListener {
    private final Photokinldecollage19 collage;

    public CollageTabThreeListener(Photokinldecollage19 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        // Only shadowButton gets the pressed color.
        collage.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.backgroundButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.stickerButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage19.hideKeyboard(collage, collage.textEditView);
        collage.fontPanel.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.iconGrid.setVisibility(View.GONE);
        collage.backgroundGrid.setVisibility(View.VISIBLE);
        collage.iconPanel.setVisibility(View.GONE);
        collage.shadowPanel.setVisibility(View.VISIBLE);
        // The adapter is rebuilt from FilterMode.modes on each click, which replaces any earlier
        // one.
        collage.backgroundIconAdapter = new BackgroundIconAdapter(collage, R.layout.kindlelayout43, FilterMode.modes, collage);
        collage.backgroundGrid.setAdapter(collage.backgroundIconAdapter);
    }
}
