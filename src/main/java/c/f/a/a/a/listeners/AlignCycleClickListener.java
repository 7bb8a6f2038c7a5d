/*
 * Handles taps on the line-text button of Photokinldecollage41 by stepping the text alignment
 * through a three-state cycle. It resets the other toolbar buttons to their normal selector
 * background and marks lineTextButton with the pressed color. It then advances host.strokeWidth
 * and applies the matching gravity to textEditView and the matching icon to lineTextButton.
 */
package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class AlignCycleClickListener implements View.OnClickListener {
    public final Photokinldecollage41 host;

    public AlignCycleClickListener(Photokinldecollage41 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.okayButton.setBackgroundResource(R.drawable.butnoselctores);

        // host.strokeWidth holds the cycle state here: 1 goes to 2 (left), 2 goes to 3 (right),
        // and 3 goes back to 1 (center). Any other value leaves the alignment and the icon
        // unchanged.
        if (host.strokeWidth == 1) {
            host.strokeWidth = 2;
            host.textEditView.setGravity(Gravity.LEFT);
            host.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (host.strokeWidth == 2) {
            host.strokeWidth = 3;
            host.textEditView.setGravity(Gravity.RIGHT);
            host.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (host.strokeWidth == 3) {
            host.strokeWidth = 1;
            host.textEditView.setGravity(Gravity.CENTER);
            host.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
