/*
 * Receives the result of an interstitial ad load for Photokinldecollage12 and publishes it through
 * host.interstitialAd, which then holds either a ready ad or null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class EditorInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Photokinldecollage12 host;

    public EditorInterstitialLoadCallback(Photokinldecollage12 host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored on the host before the full-screen callback is attached.
        // InterstitialAdCallback2 receives this loader so it can reach the same host.
        host.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback2(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        // Clearing the field on failure means the host sees no ad as available.
        host.interstitialAd = null;
    }
}
