package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

/**
 * Loads the editor's interstitial into the host and attaches the show callbacks to it.
 */
public class EditorInterstitialLoadCallback extends b_2 {
    public final Photokinldecollage12 host;

    public EditorInterstitialLoadCallback(Photokinldecollage12 host) {
        this.host = host;
    }

    @Override
    public void b(Object ad) {
        // The incoming object is cast, so anything other than the expected type throws here.
        a_2 interstitialAd = (a_2) ad;
        host.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        // The host field is set before the callback is attached, so the callback sees the stored
        // ad.
        interstitialAd.b(new InterstitialAdCallback2(this));
    }

    @Override
    public void a(m adError) {
        Log.i("interstitialAd==>", adError.b);
        // Clearing the field on error keeps a stale ad from being shown later.
        host.interstitialAd = null;
    }
}
