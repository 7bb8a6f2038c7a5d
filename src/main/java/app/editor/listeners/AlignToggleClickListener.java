/*
 * Cycles the text editor's horizontal alignment on each click through center, left and right,
 * storing the step in the editor's shared mode field and swapping the line button's icon to match,
 * while highlighting that button and resetting every other toolbar button.
 */
package app.editor.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class AlignToggleClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public AlignToggleClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // mode runs 1 to 2 to 3 and back to 1: from 1 the text goes left (gravity 3), from 2 right
        // (gravity 5), from 3 center (gravity 17); any other value changes neither the alignment
        // nor the icon.
        if (editor.mode == 1) {
            editor.mode = 2;
            editor.textEditor.setGravity(3);
            editor.lineButton.setImageResource(R.drawable.leftfont);
        } else if (editor.mode == 2) {
            editor.mode = 3;
            editor.textEditor.setGravity(5);
            editor.lineButton.setImageResource(R.drawable.rightfont);
        } else if (editor.mode == 3) {
            editor.mode = 1;
            editor.textEditor.setGravity(17);
            editor.lineButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
