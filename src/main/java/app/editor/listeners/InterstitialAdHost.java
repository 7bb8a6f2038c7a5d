/*
 * Receives the result of an interstitial load for Photokinldeeditor2 and writes it into the
 * activity's public interstitialAd field, which ends up holding either the latest loaded ad or
 * null.
 */
package app.editor.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the frame editor's loaded interstitial (shown after a save); a failed load clears it.
 */
public class InterstitialAdHost extends InterstitialAdLoadCallback {
    public final Photokinldeeditor2 activity;

    public InterstitialAdHost(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        // Clearing on failure keeps the field from holding an earlier ad after a later load fails.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The full-screen callback is attached as the ad arrives, before the activity can show it.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
