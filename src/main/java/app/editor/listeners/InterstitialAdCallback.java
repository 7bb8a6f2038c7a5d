/*
 * Full-screen callback for the host's interstitial ad. On dismissal or on failure to show, it
 * clears the activity's interstitialAd reference so that ad object is not used again. A successful
 * show is only logged.
 */
package app.editor.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAdHost host;

    public InterstitialAdCallback(InterstitialAdHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismiss path also resets GlobalAppData.interstitialShowing. The failure path does not.
        host.activity.interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, this path leaves GlobalAppData.interstitialShowing as it was.
        host.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
