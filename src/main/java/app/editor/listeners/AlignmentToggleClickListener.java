/*
 * Click handler for the editor's alignment button. Each click first restores the default
 * background on the editor's seven toolbar icons and highlights only the line/alignment icon. It
 * then moves the shared activity.textSize field through three states, setting the text field's
 * gravity and the matching button image.
 */
package app.editor.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class AlignmentToggleClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public AlignmentToggleClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardImage.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStylesImage.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorImage.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorImage.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shockImage.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextImage.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.okayColorImage.setBackgroundResource(R.drawable.butnoselctores);
        
        // Cycles the text gravity: left (3), right (5), center (17).
        if (this.activity.textSize == 1) {
            this.activity.textSize = 2;
            this.activity.pictureEditText.setGravity(3);
            this.activity.lineTextImage.setImageResource(R.drawable.leftfont);
        } else if (this.activity.textSize == 2) {
            this.activity.textSize = 3;
            this.activity.pictureEditText.setGravity(5);
            this.activity.lineTextImage.setImageResource(R.drawable.rightfont);
        } else if (this.activity.textSize == 3) {
            this.activity.textSize = 1;
            this.activity.pictureEditText.setGravity(17);
            this.activity.lineTextImage.setImageResource(R.drawable.centerfonts);
        }
    }
}
