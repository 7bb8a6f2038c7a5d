/*
 * Full-screen callbacks for an interstitial held on holder.activity: a failed show or a dismissal
 * drops the stored ad, dismissal alone clears the shared GlobalAppData.interstitialShowing flag,
 * and a successful show only logs.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class InterstitialAdListener2 extends FullScreenContentCallback {
    public final InterstitialAdListener3 holder;

    public InterstitialAdListener2(InterstitialAdListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Nulling the field keeps a failed ad from being shown again, but nothing on this path
        // resets GlobalAppData.interstitialShowing.
        holder.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }

    @Override    public void onAdDismissedFullScreenContent() {
        // A dismissed interstitial is spent, so the reference is dropped and the shared
        // GlobalAppData.interstitialShowing flag is reset.
        holder.activity.interstitialAd = null;
        GlobalAppData.interstitialShowing = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

}
