/*
 * Steps the host's text sticker through left, right and center alignment on each click. The
 * current step is kept in the host's shared pageCount field, and the alignment button's icon is
 * swapped to match. Every other toolbar button is reset to the unselected drawable, while the
 * alignment button gets a color background, so it is the one marked active.
 */
package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

/**
 * Listener for Photokinldecollage6 that cycles through text alignments
 * (center/left/right), updates the alignment icon, resets button selections,
 * and updates pageCount state.
 */
public class CycleAlignmentClickListener implements View.OnClickListener {

    public final Photokinldecollage6 host;

    public CycleAlignmentClickListener(Photokinldecollage6 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // pageCount runs 1→2→3→1. For example, at 2 the click sets RIGHT, shows the right icon and
        // stores 3. A value outside 1–3 matches no branch, so only the button backgrounds change.
        if (host.pageCount == 1) {
            host.pageCount = 2;
            host.textStickerView.setGravity(Gravity.LEFT);
            host.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (host.pageCount == 2) {
            host.pageCount = 3;
            host.textStickerView.setGravity(Gravity.RIGHT);
            host.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (host.pageCount == 3) {
            host.pageCount = 1;
            host.textStickerView.setGravity(Gravity.CENTER);
            host.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
