package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears Kindlenewclass6's interstitial when the ad is dismissed or fails to show, because a shown
 * ad cannot be reused.
 */
public class MainInterstitialShowCallback extends FullScreenContentCallback {
    public final MainInterstitialLoader owner;

    public MainInterstitialShowCallback(MainInterstitialLoader loader) {
        owner = loader;
    }

    public void onAdDismissedFullScreenContent() {
        // A shown ad cannot be reused, so the next show needs a fresh load.
        owner.owner.adManager = null;
        // interstitialShowing is reset only here; a failed show leaves it as it was.
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    public void onAdFailedToShowFullScreenContent(AdError adShowError) {
        owner.owner.adManager = null;
        // Only the ad is dropped here; interstitialShowing is not touched.
        Log.d("interstitialAd==>", "The ad failed to show.");
    }
}
