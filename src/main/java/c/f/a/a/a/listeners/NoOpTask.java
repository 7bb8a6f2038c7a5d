/*
 * Supplies Google Mobile Ads video lifecycle callbacks that ignore the video-end event and keep
 * the inherited behavior for the other callbacks.
 */
package c.f.a.a.a.listeners;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * A task whose onVideoEnd() does nothing.
 */
public class NoOpTask extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {

    }
    public NoOpTask(Activity host) {
        super();
    }
}
