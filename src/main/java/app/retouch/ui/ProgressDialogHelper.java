package app.retouch.ui;

import android.app.Activity;
import android.view.View;

import app.ads.ui.LoadingDialog;

/**
 * The app's loading dialog with a message ("Processing..." while the photo is cut out).
 */
public class ProgressDialogHelper extends LoadingDialog {

    public ProgressDialogHelper(Activity activity, String message) {
        super(activity);
        textView.setText(message);
        // textView comes from LoadingDialog; it is made visible so the message shows.
        textView.setVisibility(View.VISIBLE);
    }
}
