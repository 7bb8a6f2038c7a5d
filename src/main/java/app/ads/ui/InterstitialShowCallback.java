package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

/**
 * Once the ad is dismissed or fails to show, the ad reference is cleared so it cannot be shown
 * again.
 */
public class InterstitialShowCallback extends l {
    public final SplashInterstitialLoader owner;

    public InterstitialShowCallback(SplashInterstitialLoader loader) {
        owner = loader;
    }

    public void a() {
        owner.splashact.interstitialAd = null;
        // The global flag is reset only on dismissal, not on show failure.
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    public void b(a_2 adShowError) {
        owner.splashact.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
