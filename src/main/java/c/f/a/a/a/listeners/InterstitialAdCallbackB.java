package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Full-screen callback for an ad loaded by InterstitialAdListener; it drops the editor's reference
 * once the ad is gone.
 */
public class InterstitialAdCallbackB extends l {

    public final InterstitialAdListener  loader;

    public InterstitialAdCallbackB(InterstitialAdListener  loader) { this.loader = loader; }

    @Override
    public void a() {
        loader.editor.interstitialAd = null;
        // Only dismissal resets the global flag; a failure to show leaves it as it is.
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
