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
        // Marks the keyboard button as active with a plain color and resets every other toolbar
        // button.
        this.editor.editKeyboardBtn.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: opens it if it is hidden and closes it if it is shown. No panel
        // visibility is changed, so any open panel stays as it is.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
}
