package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Full-screen callbacks for the interstitial. Both dismissal and a failed show drop the stored ad.
 */
public class InterstitialShowCallback extends FullScreenContentCallback {
    private final InterstitialAdListener4 holder;

    public InterstitialShowCallback(InterstitialAdListener4 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An ad is shown once, so the reference is cleared, and GlobalAppData.interstitialShowing is
        // reset as well.
        holder.host.interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Here interstitialShowing is left unchanged, unlike on dismissal.
        holder.host.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
