/*
 * Receives the result of an interstitial ad load and records it on a Photokinldecollage49
 * activity: the loaded ad on success and null on failure, so a failed load never leaves an earlier
 * ad in that field.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Photokinldecollage49 activity;

    public InterstitialLoadCallback(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial) {
        activity.interstitialAd = interstitial;

        Log.i("interstitialAd==>", "onAdLoaded");
        // The full-screen callback is attached right after the ad is stored and is given this
        // callback, whose public activity field points at the host.
        interstitial.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
