/* Stand-in for Google Mobile Ads (an ad service, not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Hands this callback the failure every load ends in, on the main thread. */
    public void failLater() {
        LoadAdError.post(() -> onAdFailedToLoad(new LoadAdError()));
    }
}
