/*
 * Cycles the alignment of the Photokinldecollage32 editor's textStickerView through center, left
 * and right, one step per click, and keeps the current step in the editor's fontIndex field. Each
 * click also resets the toolbar: every button gets the butnoselctores background except
 * lineTextBtn, which gets the txttlberbackprsds color and an icon for the new alignment.
 */
package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

/**
 * onClick: toggle alignment.
 */
public class AlignmentToggleClickListener implements View.OnClickListener {

    /**
     * Editor whose buttons, sticker text view and fontIndex this listener reads and writes
     * directly, so its changes show at once in the editor's UI.
     */
    public final Photokinldecollage32 editor;

    public AlignmentToggleClickListener(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The backgrounds are reset first, so they change even when fontIndex matches no branch
        // below.
        this.editor.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineTextBtn.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        // fontIndex runs 1 -> 2 -> 3 -> 1, where 1 is center, 2 is left and 3 is right. For
        // example, a click at 3 stores 1 and centers the text. Any other value changes neither
        // alignment nor icon.
        if (this.editor.fontIndex == 1) {
            this.editor.fontIndex = 2;
            this.editor.textStickerView.setGravity(Gravity.LEFT);
            this.editor.lineTextBtn.setImageResource(R.drawable.leftfont);
        } else if (this.editor.fontIndex == 2) {
            this.editor.fontIndex = 3;
            this.editor.textStickerView.setGravity(Gravity.RIGHT);
            this.editor.lineTextBtn.setImageResource(R.drawable.rightfont);
        } else if (this.editor.fontIndex == 3) {
            this.editor.fontIndex = 1;
            this.editor.textStickerView.setGravity(Gravity.CENTER);
            this.editor.lineTextBtn.setImageResource(R.drawable.centerfonts);
        }
    }
}
