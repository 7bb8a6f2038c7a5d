/*
 * A b_2 subclass that keeps the activity's interstitialAd field in step with its two callbacks. b
 * casts its result to a_2, stores it and hands ad.b a new InterstitialAdHolderListener wrapping
 * this listener. a logs the b field of the m it receives and resets the activity field to null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage23;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

public class InterstitialAdHolderListener2 extends b_2 {
   public final Photokinldecollage23 activity;

   public InterstitialAdHolderListener2(Photokinldecollage23 activity) {
      this.activity = activity;
   }

   @Override
   public void b(Object result) {
      a_2 ad = (a_2) result;
      this.activity.interstitialAd = ad;
      Log.i("interstitialAd==>", "onAdLoaded");
      ad.b(new InterstitialAdHolderListener(this));
   }

   @Override
   public void a(m error) {
      Log.i("interstitialAd==>", error.b);
      // After this callback the activity holds null, not an object stored by an earlier call to b.
      this.activity.interstitialAd = null;
   }
}
