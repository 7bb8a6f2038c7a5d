/*
 * Click handler that highlights lineButton and resets the other six buttons. Each click moves
 * pictureEditor's text alignment one step through left, right and center, keeping the current step
 * in owner.selectedIndex and changing lineButton's icon to match.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class TextAlignClickListener implements View.OnClickListener {
    public final Photokinldecollage12 owner;

    public TextAlignClickListener(Photokinldecollage12 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.doneButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12 editorActivity = owner;
        // selectedIndex works as a three-state cycle: 1 becomes 2 with Gravity.LEFT (3), 2 becomes
        // 3 with Gravity.RIGHT (5), and 3 becomes 1 with Gravity.CENTER (17). Starting from 1,
        // three clicks give left, right, then center. Any other value changes only the button
        // backgrounds.
        int i = editorActivity.selectedIndex;
        if (i == 1) {
            editorActivity.selectedIndex = 2;
            editorActivity.pictureEditor.setGravity(3);
            owner.lineButton.setImageResource(R.drawable.leftfont);
        } else if (i == 2) {
            editorActivity.selectedIndex = 3;
            editorActivity.pictureEditor.setGravity(5);
            owner.lineButton.setImageResource(R.drawable.rightfont);
        } else if (i == 3) {
            editorActivity.selectedIndex = 1;
            editorActivity.pictureEditor.setGravity(17);
            owner.lineButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
