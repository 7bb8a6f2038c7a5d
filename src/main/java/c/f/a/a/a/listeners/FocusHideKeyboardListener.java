/*
 * Focus listener that hides the soft keyboard when the watched view loses focus; gaining focus
 * does nothing.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    public final Photokinldecollage41 owner;

    public FocusHideKeyboardListener(Photokinldecollage41 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            Photokinldecollage41 activity = owner;
            String str = Photokinldecollage41.TAG;
            // "input_method" is the Context.INPUT_METHOD_SERVICE name, which yields the system
            // InputMethodManager.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            View inputView = activity.textInput;
            // The window token comes from owner.textInput, not from the view that lost focus, and
            // flag 0 asks for no special hide behaviour.
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
