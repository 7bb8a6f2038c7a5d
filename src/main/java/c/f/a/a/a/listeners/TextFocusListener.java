/*
 * Asks for the soft keyboard on textEditView whenever focus changes on the view this is attached
 * to, whether focus was gained or lost.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class TextFocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage19 activity;

    public TextFocusListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting queues the request on the view's message queue, so it runs after the current
        // focus-change handling has finished.
        activity.textEditView.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 1 is the value of InputMethodManager.SHOW_IMPLICIT.
                keyboard.showSoftInput(activity.textEditView, 1);
            }
        });
    }
}
