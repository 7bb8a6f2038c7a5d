/*
 * Handles the keyboard tab of a Photokinldecollage12 editor. The click marks keyboardButton as
 * selected, resets the other six toolbar buttons and toggles the soft keyboard through the system
 * InputMethodManager. Unlike CollageTabOneListener, it leaves the visibility of grids and layouts
 * as it is.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class KeyboardToggleListener implements View.OnClickListener {

    private final Photokinldecollage12 collage;

    public KeyboardToggleListener(Photokinldecollage12 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        collage.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.doneButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) collage.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
        // SHOW_FORCED applies when showing and HIDE_IMPLICIT_ONLY when hiding.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
