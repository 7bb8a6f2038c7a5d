package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

/**
 * Stores the loaded interstitial ad on the host activity, or clears it if loading fails.
 */
public class InterstitialAdListener extends b_2 {
    public final Photokinldecollage32 host;

    public InterstitialAdListener(Photokinldecollage32 activity) {
        this.host = activity;
    }

    @Override
    public void b(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        // The host keeps this reference until a later load fails and sets it to null.
        this.host.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        // The callback is attached only after the host holds the ad.
        interstitialAd.b(new InterstitialAdCallbackB(this));
    }

    @Override
    public void a(m adError) {
        Log.i("interstitialAd==>", adError.b);
        // Clearing the field means callers must check it for null before showing an ad.
        this.host.interstitialAd = null;
    }
}
