/*
 * Full-screen content callback for an interstitial that InterstitialLoadCallback has loaded into
 * an activity. When the ad is dismissed or fails to show, it nulls the activity's interstitialAd
 * reference, so the activity no longer holds a used ad. On dismissal it also sets the global
 * interstitialShowing flag back to false.
 */
package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialDisplayCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialDisplayCallback(InterstitialLoadCallback loadCallback) {
        owner = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        // Dismissal ends the full-screen display, so the shared flag returns to false.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    public void onAdFailedToShowFullScreenContent(AdError adShowError) {
        owner.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
