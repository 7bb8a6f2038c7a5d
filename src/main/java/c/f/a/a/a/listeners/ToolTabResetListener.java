/*
 * On click, selects the keyboard tab among the host's edit tools by giving editKeyboardBtn the
 * pressed color and the other six buttons the normal selector, then toggles the soft keyboard
 * through InputMethodManager.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class ToolTabResetListener implements View.OnClickListener {
    public final Photokinldecollage32 host;
    public ToolTabResetListener(Photokinldecollage32 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.editKeyboardBtn.setBackgroundResource(R.color.txttlberbackprsds);
        host.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        host.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        InputMethodManager imm = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // As a toggle, this opens the keyboard when it is hidden but may close it if it is already
        // showing, so the tab highlight and keyboard state can disagree.
        imm.toggleSoftInput(2, 1);
    }
}
