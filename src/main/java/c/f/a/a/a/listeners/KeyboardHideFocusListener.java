/*
 * Hides the soft keyboard of Photokinldecollage12 when the bound view loses focus.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage12 host;

    public KeyboardHideFocusListener(Photokinldecollage12 host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing. On loss, the window token of host.textEditor identifies the
        // window, and flag 0 adds no restriction on hiding.
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(host.textEditor.getWindowToken(), 0);
        }
    }
}
