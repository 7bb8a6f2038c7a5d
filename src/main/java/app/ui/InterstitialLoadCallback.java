/*
 * Stores the result of an interstitial ad load on the given activity, the ad on success and null
 * on failure, and attaches an InterstitialCallback to a loaded ad to handle its display events.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter3;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Photokindlecuter3 activity;

    public InterstitialLoadCallback(Photokindlecuter3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("interstitialAd==>", adError.getMessage());
        // Leaves the activity with no ad after a failed load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");

        // The display callback receives this object as owner so it can reach the same activity and
        // clear its reference later.
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
