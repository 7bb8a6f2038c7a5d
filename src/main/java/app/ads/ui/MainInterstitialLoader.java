package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass6;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

/**
 * Stores each loaded interstitial on the owning activity and clears it again when loading fails,
 * so the activity's field is null whenever no ad is ready.
 */
public class MainInterstitialLoader extends b_2 {
    public final Kindlenewclass6 owner;

    public MainInterstitialLoader(Kindlenewclass6 activity) {
        owner = activity;
    }

    @Override
    public void a(m loadAdError) {
        Log.i("interstitialAd==>", loadAdError.b);
        owner.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        a_2 ad = (a_2) o;
        owner.interstitialAd = ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        ad.b(new MainInterstitialShowCallback(this));
    }

}
