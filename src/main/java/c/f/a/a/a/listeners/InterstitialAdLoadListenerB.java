package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * Interstitial load callback for another editor; it keeps the ad on success and clears it on
 * failure.
 */
public class InterstitialAdLoadListenerB extends b_2 {
    public final Photokinldecollage24 editor;

    public InterstitialAdLoadListenerB(Photokinldecollage24 editor) { this.editor = editor; }

    @Override
    public void a(m loadAdError) {
        Log.i("interstitialAd==>", loadAdError.b);
        editor.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        a_2 interstitialAd1 = (a_2) ad;
        editor.interstitialAd = interstitialAd1;
        Log.i("interstitialAd==>", "onAdLoaded");
        // InterstitialAdCallback3 reaches back through this loader to clear the editor's ad when
        // it is dismissed.
        interstitialAd1.b(new InterstitialAdCallback3(this));
    }
}
