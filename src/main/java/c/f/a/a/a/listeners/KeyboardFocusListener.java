/*
 * Requests the soft keyboard for the text sticker of Photokinldecollage49 whenever focus changes
 * on the bound view, whether focus was gained or lost.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage49 host;

    public KeyboardFocusListener(Photokinldecollage49 host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The request is posted to the sticker's message queue, so it runs after the current focus
        // dispatch finishes. SHOW_IMPLICIT marks the request as not directly made by the user.
        host.textSticker.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(host.textSticker, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
