/*
 * Full-screen callbacks for an interstitial ad loaded through InterstitialLoadCallback; they reach
 * the owning activity through that callback's activity field.
 */
package app.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the activity's ad reference once used, so it holds no ad until a new load sets
        // one.
        owner.activity.interstitialAd = null;
        // Clears the shared GlobalAppData.interstitialShowing flag once the ad is dismissed.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show clears the reference the same way a dismissal does.
        owner.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
