/*
 * Hides the soft keyboard whenever the watched view loses focus.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class FocusHideKeyboardListener2 implements View.OnFocusChangeListener {

	public final Photokinldecollage49 host;

	public FocusHideKeyboardListener2(Photokinldecollage49 host) {
		this.host = host;
	}

	@Override 
	public void onFocusChange(View view, boolean hasFocus) {
		// Gaining focus does nothing here, so the keyboard closes only on focus loss.
		if (!hasFocus) {
			InputMethodManager inputManager = (InputMethodManager)
				host.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Takes the window token from host.textInput, not from the view passed in, so it
			// relies on textInput being attached to the same window.
			inputManager.hideSoftInputFromWindow(host.textInput.getWindowToken(), 0);
		}
	}
}
