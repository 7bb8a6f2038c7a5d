/*
 * Full-screen content callback for an interstitial ad. It logs each stage, and drops the ad
 * reference held by the owning InterstitialLoadCallback's activity once the ad either fails to
 * show or is dismissed.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Drops the activity's reference to the ad that could not be shown;
        // GlobalAppData.interstitialShowing is not changed on this path.
        owner.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        // On dismissal the ad is released and GlobalAppData.interstitialShowing is reset.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }
}
