/*
 * Switches the host's text editor to the font panel. The style button gets the color background,
 * the other six get the unselected drawable, and the host's hideKeyboard helper is called with the
 * text sticker. fontGrid is then shown, the five other panels are hidden, and fontGrid receives a
 * new FontAdapter over the host's fontPaths.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

/**
 * Listener for switching to the font grid in Photokinldecollage49.
 * It hides the keyboard, updates button backgrounds,
 * shows the font grid, and sets a new font adapter on it.
 */
public class ShowGridTabClickListener implements View.OnClickListener {

    public final Photokinldecollage49 host;

    public ShowGridTabClickListener(Photokinldecollage49 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // styleButton is the one marked here. The color listener writes the same seven
        // backgrounds, so whichever ran last decides which button looks selected.
        host.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(host, host.textSticker);
        host.fontGrid.setVisibility(View.VISIBLE);
        host.textColorGrid.setVisibility(View.GONE);
        host.backColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.outlineColorsLayout.setVisibility(View.GONE);
        host.backColorsLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from fontPaths on every click and stored in fontAdapter,
        // replacing the previous instance before the grid is pointed at it.
        host.fontAdapter = new FontAdapter(host, R.layout.kindlelayout40, host.fontPaths, host);
        host.fontGrid.setAdapter(host.fontAdapter);
    }
}
