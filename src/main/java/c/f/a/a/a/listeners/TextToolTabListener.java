package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * Marks the text tab as selected, resets the other six tabs, and toggles the soft keyboard.
 */
public class TextToolTabListener implements View.OnClickListener {
    public final Photokinldecollage24 host;
    public TextToolTabListener(Photokinldecollage24 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        // Only the text tab takes the pressed colour; every other tab goes back to the shared
        // selector drawable.
        host.textTabButton.setBackgroundResource(R.color.txttlberbackprsds);
        host.fontTabButton.setBackgroundResource(R.drawable.butnoselctores);
        host.alignTabButton.setBackgroundResource(R.drawable.butnoselctores);
        host.spacingTabButton.setBackgroundResource(R.drawable.butnoselctores);
        host.styleTabButton.setBackgroundResource(R.drawable.butnoselctores);
        host.colorTabButton.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowTabButton.setBackgroundResource(R.drawable.butnoselctores);
        InputMethodManager imm = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so a second click while it is already shown will
        // hide it rather than keep it open.
        imm.toggleSoftInput(2, 1);
    }
}
