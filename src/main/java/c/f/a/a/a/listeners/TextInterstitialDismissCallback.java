package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Show callbacks for the text editor's interstitial. Both the dismiss path and the failure path
 * drop the stored ad.
 */
public class TextInterstitialDismissCallback extends l {
    public final InterstitialAdLoadListener parent;

    public TextInterstitialDismissCallback(InterstitialAdLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        // The ad is nulled after use so the same instance is never shown twice.
        parent.editor. interstitialAd = null;
        // Only a dismissal resets this global flag; a failure to show leaves it unchanged.
        GlobalAppData.isInitialized = false;

        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 showError) {
        parent.editor.  interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
