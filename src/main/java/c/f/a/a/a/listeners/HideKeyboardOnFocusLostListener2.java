/*
 * Hides the soft keyboard whenever the watched view loses focus, using the window token of the
 * Photokinldecollage6 editor's textInput.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

/**
 * Hides keyboard when focus is lost.
 */
public class HideKeyboardOnFocusLostListener2 implements View.OnFocusChangeListener {

    public final Photokinldecollage6 editor;

    public HideKeyboardOnFocusLostListener2(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing here; only a loss of focus triggers the hide.
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The token comes from textInput rather than from the view v that lost focus. The flag
            // 0 asks for a hide with no extra conditions.
            imm.hideSoftInputFromWindow(this.editor.textInput.getWindowToken(), 0);
        }
    }
}
