/*
 * On click, marks the keyboard tab of the host's text tools as selected by giving it the pressed
 * color and giving the other six buttons the normal selector, then toggles the soft keyboard
 * through InputMethodManager.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class TextToolTabListener implements View.OnClickListener {
    public final Photokinldecollage24 host;
    public TextToolTabListener(Photokinldecollage24 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        host.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        host.okButton.setBackgroundResource(R.drawable.butnoselctores);
        InputMethodManager imm = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state rather than forcing it open, so repeated taps
        // can show it and then hide it again.
        imm.toggleSoftInput(2, 1);
    }
}
