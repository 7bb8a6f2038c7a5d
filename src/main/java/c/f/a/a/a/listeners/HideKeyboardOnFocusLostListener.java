package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

/**
 * Listener that hides the keyboard when the text field loses focus.
 * Uses InputMethodManager to dismiss the soft keyboard associated with the text field window.
 */
public class HideKeyboardOnFocusLostListener implements View.OnFocusChangeListener {

    public final Photokinldecollage32 host;

    public HideKeyboardOnFocusLostListener(Photokinldecollage32 host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the loss of focus is acted on; gaining focus leaves the keyboard untouched.
        if (!hasFocus) {
            // The tag is read but never used.
            String tag = Photokinldecollage32.LOG_TAG;
            InputMethodManager inputManager = (InputMethodManager) host.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The token comes from the text field's window, so hiding works even though the focus
            // has already moved to another view.
            inputManager.hideSoftInputFromWindow(host.textInput.getWindowToken(), 0);
        }
    }
}
