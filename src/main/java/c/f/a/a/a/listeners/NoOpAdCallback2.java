package c.f.a.a.a.listeners;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Empty override of the onVideoEnd() callback, so nothing happens when it fires.
 */
public class NoOpAdCallback2 extends VideoController.VideoLifecycleCallbacks {
    public NoOpAdCallback2(Activity host) {
    }

    @Override
    public void onVideoEnd() {
    }
}
