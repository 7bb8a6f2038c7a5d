package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

/**
 * Load callback for the interstitial. It stores the ad on the activity, or clears it when loading
 * fails.
 */
public class InterstitialLoadCallback extends b_2 {
    private final Photokinldecollage49 activity;

    public InterstitialLoadCallback(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void a(m adError) {
        Log.i("interstitialAd==>", adError.b);
        // The field is set to null so later code can tell that no ad is ready to show.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        a_2 interstitial = (a_2) o;
        activity.interstitialAd = interstitial;

        Log.i("interstitialAd==>", "onAdLoaded");
        // The full-screen callback is attached right after loading, before the ad can be shown.
        interstitial.b(new InterstitialAdCallback(this));
    }
}
