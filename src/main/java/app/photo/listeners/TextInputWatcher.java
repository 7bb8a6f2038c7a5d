package app.photo.listeners;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * The watcher of a collage's text line. Nothing reads what is typed until the text is added, so it does nothing.
 */
public class TextInputWatcher implements TextWatcher {
    public final Activity activity;

    /**
     * The activity is stored, but none of the callbacks uses it.
     */
    public TextInputWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
