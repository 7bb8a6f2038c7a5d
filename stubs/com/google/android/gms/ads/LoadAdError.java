/* Stand-in for Google Mobile Ads (an ad service, not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What every load reports: no fill. */
public class LoadAdError extends AdError {
    public LoadAdError() {
        super("No ad to show: ads are not served in this build.");
    }

    /** Reports a failed load on the main thread, as the ad SDK does. */
    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
