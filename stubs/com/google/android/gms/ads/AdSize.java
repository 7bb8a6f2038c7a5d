/* Stand-in for Google Mobile Ads (an ad service, not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /** No banner is ever shown, so every size is the same. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
