package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

/**
 * This load callback stores the loaded interstitial on the activity. It also attaches a content
 * listener before the ad can be shown.
 */
public class InterstitialAdListener3 extends b_2 {
   public final Photokinldecollage41 activity;

   public InterstitialAdListener3(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   @Override
   public void b(Object result) {
      a_2 ad = (a_2) result;
      // The ad is stored before the listener is attached, so the activity already holds it when
      // later callbacks run.
      this.activity.interstitialAd = ad;
      Log.i("interstitialAd==>", "onAdLoaded");
      ad.b(new InterstitialAdListener2(this));
   }

   @Override
   public void a(m error) {
      Log.i("interstitialAd==>", error.b);
      // A failed load clears the field, so callers know by the null that there is no ad to show.
      this.activity.interstitialAd = null;
   }
}
