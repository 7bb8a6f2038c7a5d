/*
 * Load callback for an interstitial kept by a Kindlenewclass6 activity. On success, it stores the
 * ad in the activity's adManager field and attaches MainInterstitialShowCallback to handle display
 * events. On failure, it logs the error message and sets that field to null.
 */
package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainInterstitialLoader extends InterstitialAdLoadCallback {
    public final Kindlenewclass6 owner;

    public MainInterstitialLoader(Kindlenewclass6 activity) {
        owner = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("interstitialAd==>", loadAdError.getMessage());
        // A null adManager marks that no interstitial is ready after a failed load.
        owner.adManager = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.adManager = ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        // The callback is attached to the newly loaded ad, so later show events reach this
        // loader's handler.
        ad.setFullScreenContentCallback(new MainInterstitialShowCallback(this));
    }

}
