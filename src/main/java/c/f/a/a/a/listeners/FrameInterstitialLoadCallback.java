package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

/**
 * Stores the frame screen's loaded interstitial and attaches its show callbacks.
 */
public class FrameInterstitialLoadCallback extends b_2 {
    public final Photokinldecollage26 host;

    public FrameInterstitialLoadCallback(Photokinldecollage26 host) {
        this.host = host;
    }

    @Override
    public void b(Object ad) {
        // The incoming object is cast, so anything other than the expected type throws here.
        a_2 interstitialAd = (a_2) ad;
        host.adManager = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.b(new FrameInterstitialDismissCallback(this));
    }

    @Override
    public void a(m adError) {
        Log.i("interstitialAd==>", adError.b);
        // Clearing the field on error keeps a stale ad from being shown later.
        host.adManager = null;
    }
}
