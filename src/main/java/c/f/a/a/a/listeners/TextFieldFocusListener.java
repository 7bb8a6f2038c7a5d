/*
 * Requests the soft keyboard for the text sticker of Photokinldecollage6 whenever focus changes on
 * the bound view, whether focus was gained or lost.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage6 host;

    public TextFieldFocusListener(Photokinldecollage6 host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The request is posted to the sticker's message queue, so it runs after the current focus
        // dispatch finishes. SHOW_IMPLICIT marks the request as not directly made by the user.
        host.textStickerView.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(host.textStickerView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
