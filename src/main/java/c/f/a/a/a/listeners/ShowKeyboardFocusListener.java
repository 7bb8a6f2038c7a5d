/*
 * Focus listener that, on any focus change, posts a request to show the soft keyboard for the
 * owner's textStickerView.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class ShowKeyboardFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage32 owner;

    public ShowKeyboardFocusListener(Photokinldecollage32 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // This runs whether focus was gained or lost. Posting defers the request to the view's
        // message queue so it runs after the focus change finishes; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        owner.textStickerView.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) owner.getSystemService("input_method")).showSoftInput(owner.textStickerView, 1);
            }
        });
    }
}
