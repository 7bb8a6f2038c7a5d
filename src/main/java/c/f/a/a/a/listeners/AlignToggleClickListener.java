package c.f.a.a.a.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * onClick: toggle alignment.
 */
public class AlignToggleClickListener implements View.OnClickListener {

    public final Photokinldecollage24 editor;

    public AlignToggleClickListener(Photokinldecollage24 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Marks the line/align button as active and resets all the others.
        this.editor.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineTextBtn.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        // Cycles through the states center (1), left (2), right (3), then back to center. A value
        // outside 1 to 3 changes nothing, neither the gravity nor the icon.
        if (this.editor.alignMode == 1) {
            this.editor.alignMode = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            // The icon shows the alignment just applied.
            this.editor.lineTextBtn.setImageResource(R.drawable.leftfont);
        } else if (this.editor.alignMode == 2) {
            this.editor.alignMode = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.lineTextBtn.setImageResource(R.drawable.rightfont);
        } else if (this.editor.alignMode == 3) {
            this.editor.alignMode = 1;
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.lineTextBtn.setImageResource(R.drawable.centerfonts);
        }
    }
}
