/*
 * Marks keyboardButton as the active tab of the Photokinldecollage19 editor and toggles the soft
 * keyboard. The other six toolbar buttons are reset to butnoselctores.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

/**
 * Toggles keyboard visibility.
 */
public class KeyboardToggleClickListener2 implements View.OnClickListener {

    public final Photokinldecollage19 editor;

    public KeyboardToggleClickListener2(Photokinldecollage19 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // keyboardButton takes the txttlberbackprsds color as its highlight. No panel visibility
        // changes on this tab.
        this.editor.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
        // second click closes it. SHOW_FORCED is the show flag and SHOW_IMPLICIT the hide flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
}
