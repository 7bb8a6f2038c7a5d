package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Handles full-screen interstitial events and clears the owner's ad reference whenever the ad
 * ends.
 */
public class InterstitialAdCallback2 extends c.c.b.a.a.l {
    public final EditorInterstitialLoadCallback owner;

    public InterstitialAdCallback2(EditorInterstitialLoadCallback editorInterstitialLoadCallback) {
        owner = editorInterstitialLoadCallback;
    }

    @Override  // Called when fullscreen content is dismissed.
    public void a() {
        // A dismissed ad cannot be shown again, so the reference is cleared and the flag reset.
        owner.host.interstitialAd = null;
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override  // Called when fullscreen content failed to show.
    public void b(c.c.b.a.a.a_2 adError) {
        // The reference is cleared on a show failure too, but isInitialized is left unchanged
        // here.
        owner.host.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override  // Called when fullscreen content is shown.
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
