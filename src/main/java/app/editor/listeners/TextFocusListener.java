/*
 * Asks the input method to show the soft keyboard for the editor's textEditor on any focus change,
 * in or out.
 */
package app.editor.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class TextFocusListener implements View.OnFocusChangeListener {
    public final Photokinldeeditor2 editor;

    public TextFocusListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting defers the call until the view's current message is handled; 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        editor.textEditor.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) editor.getSystemService("input_method")).showSoftInput(editor.textEditor, 1);
            }
        });
    }
}
