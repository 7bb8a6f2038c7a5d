/*
 * Receives the result of an interstitial ad load for the host activity. A loaded ad is stored in
 * host.interstitialAd with an InterstitialAdCallbackB attached for full-screen events. A failed
 * load logs the error message and clears the field.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdListener extends InterstitialAdLoadCallback {
    public final Photokinldecollage32 host;

    public InterstitialAdListener(Photokinldecollage32 activity) {
        this.host = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.host.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallbackB(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        // Clearing the field on failure means the host sees null after any failed load, even if an
        // earlier ad was stored.
        this.host.interstitialAd = null;
    }
}
