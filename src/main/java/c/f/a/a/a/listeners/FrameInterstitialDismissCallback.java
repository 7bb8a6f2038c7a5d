/*
 * Reacts to the full-screen lifecycle of an interstitial loaded by FrameInterstitialLoadCallback.
 * It clears the ad reference on Photokinldecollage26 by reaching the host through the parent
 * loader.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class FrameInterstitialDismissCallback extends FullScreenContentCallback {
    public final FrameInterstitialLoadCallback parent;

    public FrameInterstitialDismissCallback(FrameInterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial ad object can be shown only once, so the reference is dropped on
        // dismissal and GlobalAppData.interstitialShowing is reset to false.
        parent.host.mInterstitialAd = null;
        GlobalAppData.interstitialShowing = false;

        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError showError) {
        // On a show failure the ad is also dropped, but interstitialShowing is left as it was.
        parent.host.mInterstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
