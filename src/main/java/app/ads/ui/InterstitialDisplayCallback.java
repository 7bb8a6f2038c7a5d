package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

/**
 * Clears the activity's interstitial when the ad is dismissed or fails to show, because a shown ad
 * cannot be reused.
 */
public class InterstitialDisplayCallback extends l {
    public final InterstitialLoadCallback owner;

    public InterstitialDisplayCallback(InterstitialLoadCallback loadCallback) {
        owner = loadCallback;
    }

    public void a() {
        owner.activity.interstitialAd = null;
        // The global flag is reset only after dismissal, not on show failure.
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    public void b(a_2 adShowError) {
        owner.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
