/*
 * EditText that hides the soft keyboard when Back is pressed while the keyboard is open.
 */
package com.aldevel.PhotoOn.Birthday.Cake.stickerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Photokindlesticer12 extends EditText {

    public Context context;
    public Photokindlesticer12(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            InputMethodManager imm = (InputMethodManager)context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            // Returning false lets the input method and the rest of the view hierarchy still
            // receive the Back event.
            return false;
        }


        return false;
    }
}
