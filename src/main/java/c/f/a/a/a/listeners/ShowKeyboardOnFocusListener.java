/*
 * Requests the soft keyboard for the Photokinldecollage41 editor's textEditView on every focus
 * change, whether focus was gained or lost.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

/**
 * Shows keyboard whenever focus changes.
 */
public class ShowKeyboardOnFocusListener implements View.OnFocusChangeListener {

    public final Photokinldecollage41 editor;

    public ShowKeyboardOnFocusListener(Photokinldecollage41 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // post runs the request later on textEditView's UI thread, after the current focus change
        // has finished. hasFocus is never checked, so losing focus also asks for the keyboard.
        editor.textEditView.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
                imm.showSoftInput(editor.textEditView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
