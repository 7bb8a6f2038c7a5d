package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Handles full-screen interstitial events and clears the owner's ad reference whenever the ad
 * ends.
 */
public class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final EditorInterstitialLoadCallback owner;

    public InterstitialAdCallback2(EditorInterstitialLoadCallback editorInterstitialLoadCallback) {
        owner = editorInterstitialLoadCallback;
    }

    @Override  // Called when fullscreen content is dismissed.
    public void onAdDismissedFullScreenContent() {
        // A dismissed ad cannot be shown again, so the reference is cleared and the flag reset.
        owner.host.interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override  // Called when fullscreen content failed to show.
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The reference is cleared on a show failure too, but interstitialShowing is left unchanged
        // here.
        owner.host.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override  // Called when fullscreen content is shown.
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
