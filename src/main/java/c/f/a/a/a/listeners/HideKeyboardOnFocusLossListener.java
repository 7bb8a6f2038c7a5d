/*
 * Hides the soft keyboard when the watched view loses focus and does nothing when it gains focus.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class HideKeyboardOnFocusLossListener implements View.OnFocusChangeListener {
    public final Photokinldecollage19 host;

    public HideKeyboardOnFocusLossListener(Photokinldecollage19 activity) {
        this.host = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The window token comes from the host's editTextInput, not from the view passed in.
            // "input_method" is the Context.INPUT_METHOD_SERVICE name, and flag 0 requests no
            // extra options.
            Photokinldecollage19 activity = this.host;
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.editTextInput.getWindowToken(), 0);
        }
    }
}
