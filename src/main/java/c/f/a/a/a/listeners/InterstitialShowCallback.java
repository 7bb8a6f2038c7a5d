package c.f.a.a.a.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Full-screen callbacks for the interstitial. Both dismissal and a failed show drop the stored ad.
 */
public class InterstitialShowCallback extends l {
    private final InterstitialAdListener4 holder;

    public InterstitialShowCallback(InterstitialAdListener4 holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        // An ad is shown once, so the reference is cleared, and GlobalAppData.isInitialized is
        // reset as well.
        holder.host.interstitialAd = null;
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Here isInitialized is left unchanged, unlike on dismissal.
        holder.host.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
