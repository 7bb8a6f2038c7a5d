/*
 * Ad callbacks that keep the interstitial reference stored on holder.holder in step with the ad's
 * life: a failed show or a dismissal clears it, and only dismissal also resets
 * GlobalAppData.interstitialShowing.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class InterstitialAdHolderListener extends FullScreenContentCallback {
    public final InterstitialHolderAlt holder;

    public InterstitialAdHolderListener(InterstitialHolderAlt holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clearing the reference stops the failed ad from being reused, while the shared showing
        // flag is left untouched on this path.
        holder.holder.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }

    @Override    public void onAdDismissedFullScreenContent() {
        // Dismissal consumes the interstitial: the holder's reference is nulled and
        // GlobalAppData.interstitialShowing goes back to false, like InterstitialAdListener2.
        holder.holder.interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

}
