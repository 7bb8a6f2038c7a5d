/*
 * Cycles the host text sticker's alignment on each click, from center to left to right and back,
 * and updates the toolbar to show it.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class CycleTextAlignListener implements View.OnClickListener {
    public final Photokinldecollage49 host;

    public CycleTextAlignListener(Photokinldecollage49 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        // All seven toolbar buttons are reset to the default selector first, and then
        // outlineButton gets the pressed color, so among these seven only outlineButton looks
        // selected.
        this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.host.outlineButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.host.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49 activity = this.host;
        // textMode holds the alignment state: 1 is center, 2 is left, 3 is right. Any other
        // value makes the click change nothing.
        int i = activity.textMode;
        // The gravity values are Android's Gravity.LEFT (3), RIGHT (5) and CENTER (17). The icon
        // set on outlineButton shows the new alignment, not the next one: from 1 the sticker goes
        // left and shows leftfont.
        if (i == 1) {
            activity.textMode = 2;
            activity.textSticker.setGravity(3);
            this.host.outlineButton.setImageResource(R.drawable.leftfont);
        } else if (i == 2) {
            activity.textMode = 3;
            activity.textSticker.setGravity(5);
            this.host.outlineButton.setImageResource(R.drawable.rightfont);
        } else if (i == 3) {
            activity.textMode = 1;
            activity.textSticker.setGravity(17);
            this.host.outlineButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
