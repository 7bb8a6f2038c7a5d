/*
 * Cycles the alignment of the Photokinldecollage24 editor's textEditView through center, left and
 * right, one step per click, and keeps the current step in the editor's selectedIndex field. Each
 * click also resets the toolbar: every button gets the butnoselctores background except
 * textLineButton, which gets the txttlberbackprsds color and an icon for the new alignment.
 */
package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * onClick: toggle alignment.
 */
public class AlignToggleClickListener implements View.OnClickListener {

    /**
     * Editor whose buttons, text view and selectedIndex this listener reads and writes directly,
     * so its changes show at once in the editor's UI.
     */
    public final Photokinldecollage24 editor;

    public AlignToggleClickListener(Photokinldecollage24 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The backgrounds are reset first, so they change even when selectedIndex matches no
        // branch below.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.textLineButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.okButton.setBackgroundResource(R.drawable.butnoselctores);

        // selectedIndex runs 1 -> 2 -> 3 -> 1, where 1 is center, 2 is left and 3 is right. For
        // example, a click at 1 stores 2 and left-aligns the text. Any other value changes neither
        // alignment nor icon.
        if (this.editor.selectedIndex == 1) {
            this.editor.selectedIndex = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            this.editor.textLineButton.setImageResource(R.drawable.leftfont);
        } else if (this.editor.selectedIndex == 2) {
            this.editor.selectedIndex = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.textLineButton.setImageResource(R.drawable.rightfont);
        } else if (this.editor.selectedIndex == 3) {
            this.editor.selectedIndex = 1;
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.textLineButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
