/*
 * Full-screen callback for an interstitial loaded by InterstitialAdLoadListenerB. It reaches
 * Photokinldecollage24 through that listener and sets its interstitialAd to null once the ad is
 * dismissed or fails to show.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class InterstitialAdCallback3 extends FullScreenContentCallback {

    public final InterstitialAdLoadListenerB loader;

    public InterstitialAdCallback3(InterstitialAdLoadListenerB loader) { this.loader = loader; }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.editor.interstitialAd = null;
        // Only the dismiss path resets GlobalAppData.interstitialShowing; a failed show leaves
        // that shared flag as it was.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        loader.editor.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() { Log.d("interstitialAd==>", "The ad was shown."); }
}
