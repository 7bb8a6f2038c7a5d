/*
 * Switches a Photokinldecollage12 text editor to its font panel on click. textStyleButton is
 * marked selected, the keyboard is hidden from pictureEditor, fontGrid is the only grid left
 * visible, both color layouts are hidden, and fontGrid is filled with a new FontAdapter over the
 * collage's fontFiles. All state lives in the collage's public fields.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;
import app.photo.sticker.FontAdapter;

public class CollageTabOneListener implements View.OnClickListener {

    private final Photokinldecollage12 collage;

    public CollageTabOneListener(Photokinldecollage12 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View arg0) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // textStyleButton is the only button given the selected color; the rest revert to the
        // selector drawable.
        collage.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.doneButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage12.hideKeyboard(collage, collage.pictureEditor);
        collage.fontGrid.setVisibility(View.VISIBLE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backColorGrid.setVisibility(View.GONE);
        collage.colorIdGrid.setVisibility(View.GONE);
        collage.outlineBackColorLayout.setVisibility(View.GONE);
        collage.backColorsLayout.setVisibility(View.GONE);

        // The adapter is rebuilt on each click from collage.fontFiles, so changes to that list
        // show up the next time this tab is opened.
        collage.fontAdapter = new FontAdapter(collage, R.layout.kindlelayout40, collage.fontFiles, collage);
        collage.fontGrid.setAdapter(collage.fontAdapter);
    }
}
