package c.f.a.a.a.listeners;

import android.app.Activity;
import com.google.android.gms.ads.VideoController;

/**
 * The constructor ignores the activity, and the callback onVideoEnd() does nothing.
 */
public class AdCloseListener extends VideoController.VideoLifecycleCallbacks {
    public AdCloseListener(Activity activity) {

    }

    @Override
    public void onVideoEnd() {

    }
}
