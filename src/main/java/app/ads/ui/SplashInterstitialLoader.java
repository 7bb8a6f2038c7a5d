/*
 * Load callback for Splashact's interstitial. On success, it stores the ad in the activity's
 * interstitialAd field and attaches InterstitialShowCallback to handle display events. On failure,
 * it logs the error message and sets the field to null.
 */
package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Splashact;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashInterstitialLoader extends InterstitialAdLoadCallback {
    public final Splashact splashact;

    public SplashInterstitialLoader(Splashact splash) {
        splashact = splash;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("interstitialAd==>", loadAdError.getMessage());
        // A null interstitialAd marks that no ad is ready after a failed load.
        this.splashact.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.splashact.interstitialAd = ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        // InterstitialShowCallback reaches Splashact through this loader's splashact field.
        ad.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }

}
