/*
 * Handles the full-screen lifecycle of an interstitial whose loader is an
 * InterstitialAdLoadListener, clearing the ad held by that loader's editor.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class TextInterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadListener parent;

    public TextInterstitialDismissCallback(InterstitialAdLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial ad object can be shown only once, so the editor's reference is dropped
        // on dismissal and GlobalAppData.interstitialShowing is reset to false.
        parent.editor. interstitialAd = null;
        GlobalAppData.interstitialShowing = false;

        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError showError) {
        // On a show failure the ad is also dropped, but interstitialShowing is left as it was.
        parent.editor.  interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
