/*
 * Reacts to the lifecycle of a full-screen interstitial ad shown from Main_portrait. When the ad
 * is dismissed or fails to show, it clears the activity's interstitialAd field so the spent ad is
 * not shown again. Dismissal also lowers the shared GlobalAppData.interstitialShowing flag.
 */
package c.f.a.a.a.editor;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class PortraitAdDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback that created this object; through it the callbacks reach the activity
     * whose ad field they reset.
     */
    public final PortraitAdLoadCallback loader;
    public PortraitAdDismissCallback(PortraitAdLoadCallback adLoadCallback) {
        loader = adLoadCallback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad was dismissed.
        loader
                .activity
                .interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show full screen content.
        loader
                .activity
                .interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
