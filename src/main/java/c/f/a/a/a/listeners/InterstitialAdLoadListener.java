package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

/**
 * Load callback for the interstitial ad; it keeps the loaded ad on the editor and clears it on
 * failure.
 */
public class InterstitialAdLoadListener extends b_2 {
    public final Photokinldecollage19 editor;

    public InterstitialAdLoadListener(Photokinldecollage19 editor) { this.editor = editor; }

    @Override
    public void a(m loadAdError) {
        Log.i("interstitialAd==>", loadAdError.b);
        // A null ad tells the editor there is nothing ready to show.
        editor.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        a_2 interstitialAd1 = (a_2) ad;
        editor.interstitialAd = interstitialAd1;
        Log.i("interstitialAd==>", "onAdLoaded");
        // The dismiss callback is attached at load time so it is in place before the ad can be
        // shown.
        interstitialAd1.b(new TextInterstitialDismissCallback(this));
    }
}
