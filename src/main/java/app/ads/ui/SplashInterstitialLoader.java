package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Splashact;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

/**
 * Keeps the splash activity's interstitial field in step with the latest load result, and sets it
 * to null on failure.
 */
public class SplashInterstitialLoader extends b_2 {
    public final Splashact splashact;

    public SplashInterstitialLoader(Splashact splash) {
        splashact = splash;
    }

    @Override
    public void a(m loadAdError) {
        Log.i("interstitialAd==>", loadAdError.b);
        this.splashact.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        // An unchecked cast: a non-a_2 result throws here.
        a_2 ad = (a_2) o;
        this.splashact.interstitialAd = ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        ad.b(new InterstitialShowCallback(this));
    }

}
