package app.editor.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Clears host.activity.interstitialAd once it is finished, so a used instance is not shown again.
 */
public class InterstitialAdCallback extends c.c.b.a.a.l {
    public final InterstitialAdHost host;

    public InterstitialAdCallback(InterstitialAdHost host) {
        super();
        this.host = host;
    }

    @Override
    public void a() {
        // The dismiss path also resets GlobalAppData.isInitialized. The failure path does not.
        host.activity.interstitialAd = null;
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void b(c.c.b.a.a.a_2 adError) {
        host.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
