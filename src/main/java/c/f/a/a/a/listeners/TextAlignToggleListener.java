/*
 * Cycles the text alignment of a Photokinldecollage26 editor on each click. It stores the step in
 * the collage's initialIndex and shows a matching icon on lineSpacingButton, which is also marked
 * as the selected tab.
 */
package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class TextAlignToggleListener implements View.OnClickListener {

    private final Photokinldecollage26 collage;

    public TextAlignToggleListener(Photokinldecollage26 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineSpacingButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles the text alignment: center -> left -> right -> center
        switch (collage.initialIndex) {
            // After a click, initialIndex holds the current alignment: 1 is center, 2 is left and
            // 3 is right. For example, starting at 3, a click sets 1, centers the text and shows
            // the centerfonts icon. Any other value matches no case, so the alignment and icon
            // stay as they are while the button highlighting still changes.
            case 1:
                collage.initialIndex = 2;
                collage.mTextEdit.setGravity(Gravity.LEFT);
                collage.lineSpacingButton.setImageResource(R.drawable.leftfont);
                break;

            case 2:
                collage.initialIndex = 3;
                collage.mTextEdit.setGravity(Gravity.RIGHT);
                collage.lineSpacingButton.setImageResource(R.drawable.rightfont);
                break;

            case 3:
                collage.initialIndex = 1;
                collage.mTextEdit.setGravity(Gravity.CENTER);
                collage.lineSpacingButton.setImageResource(R.drawable.centerfonts);
                break;
        }

    }
}
