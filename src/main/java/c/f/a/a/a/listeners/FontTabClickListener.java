/*
 * Switches the Photokinldecollage41 text editor to its keyboard tab: keyboardButton gets the
 * pressed color, every other tab button gets the plain selector, and the soft keyboard is toggled.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class FontTabClickListener implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public FontTabClickListener(Photokinldecollage41 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        // No panel visibility changes here, so whichever grid was open stays as it was.
        editor.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        // The toggle that follows flips the keyboard's state, so a tap while the keyboard is
        // already up can close it instead.
        editor.okayButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
