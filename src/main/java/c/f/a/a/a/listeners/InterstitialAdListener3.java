/*
 * Load callback for a Google Mobile Ads interstitial on a Photokinldecollage41 screen. A loaded ad
 * is stored in the activity's interstitialAd field. It also gets an InterstitialAdListener2
 * wrapping this callback as its full-screen content callback. A failed load logs the error message
 * and sets the field to null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdListener3 extends InterstitialAdLoadCallback {
   public final Photokinldecollage41 activity;

   public InterstitialAdListener3(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded(InterstitialAd ad) {
      this.activity.interstitialAd = ad;
      Log.i("interstitialAd==>", "onAdLoaded");
      ad.setFullScreenContentCallback(new InterstitialAdListener2(this));
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      Log.i("interstitialAd==>", error.getMessage());
      // Setting null on failure stops the field from still holding an ad from an earlier
      // successful load.
      this.activity.interstitialAd = null;
   }
}
