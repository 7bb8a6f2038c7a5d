/*
 * Receives the result of an interstitial ad load for Main_portrait. On success it stores the ad in
 * the activity's interstitialAd field and attaches a PortraitAdDismissCallback, which clears the
 * field again later. On failure it leaves the field null.
 */
package c.f.a.a.a.editor;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

public class PortraitAdLoadCallback extends InterstitialAdLoadCallback {
    public final Main_portrait activity;

    public PortraitAdLoadCallback(Main_portrait activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("interstitialAd==>", loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        // Passing this callback lets the dismiss handler reach the same activity, so it can reset
        // the field set just above.
        activity.interstitialAd.setFullScreenContentCallback(
                new PortraitAdDismissCallback(this));

    }
}
