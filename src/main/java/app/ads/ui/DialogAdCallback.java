/*
 * Video lifecycle callback that keeps no reference to the activity it is given, and whose
 * video-end handler has an empty body.
 */
package app.ads.ui;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

public class DialogAdCallback extends VideoController.VideoLifecycleCallbacks {

    public DialogAdCallback(Activity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
