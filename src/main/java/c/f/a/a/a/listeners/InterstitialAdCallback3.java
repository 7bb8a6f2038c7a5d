package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Full-screen callback for an ad loaded by InterstitialAdLoadListenerB; it drops the editor's
 * reference once the ad is gone.
 */
public class InterstitialAdCallback3 extends l {

    public final InterstitialAdLoadListenerB loader;

    public InterstitialAdCallback3(InterstitialAdLoadListenerB loader) { this.loader = loader; }

    @Override
    public void a() {
        loader.editor.interstitialAd = null;
        // Only dismissal resets this global flag; a failure to show leaves it unchanged.
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 error) {
        loader.editor.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() { Log.d("interstitialAd==>", "The ad was shown."); }
}
