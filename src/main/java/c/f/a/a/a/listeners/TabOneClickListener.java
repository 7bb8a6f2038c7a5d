/*
 * Switches the Photokinldecollage32 text editor to its text color tab. Only the color tab button
 * is highlighted, the keyboard is hidden, and colorGrid becomes the only visible panel. The grid
 * is then filled with a fresh ColorAdapter over FilterMode.textColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

/**
 * Listener for the text color tab button
 * * in Photokinldecollage32 activity
 * **/
public class TabOneClickListener implements View.OnClickListener {
    public final Photokinldecollage32 target;

    public TabOneClickListener(Photokinldecollage32 target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // All seven tab buttons are reset in one pass, so only editColorBtn carries the
        // txttlberbackprsds color, whichever tab was active before.
        target.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.editColorBtn.setBackgroundResource(R.color.txttlberbackprsds);
        target.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        target.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage32.hideKeyboard(target, target.textStickerView);
        target.textGrid.setVisibility(View.GONE);
        target.colorGrid.setVisibility(View.VISIBLE);
        target.backColorGrid.setVisibility(View.GONE);

        target.colorIdsGrid.setVisibility(View.GONE);
        target.outlineColorsLayout.setVisibility(View.GONE);
        target.backColorsLayout.setVisibility(View.GONE);


        // A new adapter is built on every click and stored in stickerAdapterHolder, replacing any
        // earlier one. The target is passed in two argument positions, and the grid is then
        // pointed at the new adapter.
        target.stickerAdapterHolder = new ColorAdapter(target, R.layout.kindlelayout43, FilterMode.textColors, target);
        target.colorGrid.setAdapter(target.stickerAdapterHolder);



    }
}
