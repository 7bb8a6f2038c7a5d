/*
 * Closes the soft keyboard once the watched view loses focus, using the window token of the host
 * activity's editText. Gaining focus is ignored.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class HideSoftInputOnBlurListener implements View.OnFocusChangeListener {

    public final Photokinldecollage24 host;

    public HideSoftInputOnBlurListener(Photokinldecollage24 activity) {
        this.host = activity;
    }

    public void onFocusChange(View view, boolean z) {
        if (!z) {
            // Any focus loss triggers the hide, whichever view it comes from, since the view
            // argument is never inspected.
            Photokinldecollage24 activity = this.host;
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
        }
    }
}
