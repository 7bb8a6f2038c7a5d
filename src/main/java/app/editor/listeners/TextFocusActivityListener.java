/*
 * Asks the input method to show the soft keyboard for pictureEditText on every focus change,
 * whether focus is gained or lost.
 */
package app.editor.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TextFocusActivityListener implements View.OnFocusChangeListener {
    public final Phtokindlelandscapectiro activity;

    public TextFocusActivityListener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        this.activity = phtokindlelandscapectiro;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The request is posted to the view's queue so it runs after the focus change is handled;
        // flag 1 is SHOW_IMPLICIT.
        activity.pictureEditText.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.pictureEditText, 1);
            }
        });
    }
}
