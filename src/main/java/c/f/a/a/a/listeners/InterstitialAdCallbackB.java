/*
 * Full-screen callback holding an InterstitialAdListener. After the ad is dismissed or fails to
 * show, it sets that listener's host interstitialAd to null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class InterstitialAdCallbackB extends FullScreenContentCallback {

    public final InterstitialAdListener  loader;

    public InterstitialAdCallbackB(InterstitialAdListener  loader) { this.loader = loader; }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.host.interstitialAd = null;
        // The shared interstitialShowing flag is cleared only here. The failure path below leaves
        // it untouched.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        loader.host.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    /**
     * A successful show only logs; no state changes until dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() { Log.d("interstitialAd==>", "The ad was shown."); }
}
