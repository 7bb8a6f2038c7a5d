/*
 * Hides the soft keyboard when the watched view loses focus, using the window token of the
 * editor's textInput.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class HideKeyboardFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage26 editor;

    public HideKeyboardFocusListener(Photokinldecollage26 editor) { this.editor = editor; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing. The keyboard is only dismissed on focus loss, with flags 0.
        if(!hasFocus) {
            ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
        }
    }
}
