/*
 * Click handler for the keyboard tab of the second editor activity. It highlights keyboardButton
 * and resets the six other toolbar buttons. It then asks the system input method manager to toggle
 * the soft keyboard.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class KeyboardToggleClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public KeyboardToggleClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The service is cast directly and used without a null check.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The 2 is InputMethodManager.SHOW_FORCED, used when the keyboard is hidden.
        // HIDE_IMPLICIT_ONLY is passed as the hide flag when it is showing, so the framework hides
        // it only under that flag.
        imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
