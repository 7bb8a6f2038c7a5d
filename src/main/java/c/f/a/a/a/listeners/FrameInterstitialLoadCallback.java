/*
 * Receives the result of an interstitial load for Photokinldecollage26 and stores it in
 * host.mInterstitialAd, which then holds either a ready ad or null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FrameInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Photokinldecollage26 host;

    public FrameInterstitialLoadCallback(Photokinldecollage26 host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored first, then FrameInterstitialDismissCallback is attached with this
        // loader as its parent, so it can clear the same field later.
        host.mInterstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new FrameInterstitialDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        // Clearing the field on failure means the host sees no ad as available.
        host.mInterstitialAd = null;
    }
}
