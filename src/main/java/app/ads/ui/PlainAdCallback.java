/*
 * Video lifecycle callback that takes a Kindlenewclass27 activity without keeping it; its
 * video-end handler has an empty body.
 */
package app.ads.ui;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass27;

import com.google.android.gms.ads.VideoController;

public class PlainAdCallback extends VideoController.VideoLifecycleCallbacks {

    public PlainAdCallback(Kindlenewclass27 activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
