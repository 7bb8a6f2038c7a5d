package c.f.a.a.a.editor;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

/**
 * Stores a loaded interstitial on the activity, or null on failure; readers must null-check it.
 */
public class PortraitAdLoadCallback extends c.c.b.a.a.z.b_2 {
    public final Main_portrait activity;

    public PortraitAdLoadCallback(Main_portrait activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.m loadAdError) {
        // Handle the error
        Log.i("interstitialAd==>", loadAdError.b);
        // Clears any stale ad after a failed load.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        activity.interstitialAd = (c.c.b.a.a.z.a_2) ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        // Attaches the dismiss callback so the slot is cleared after the ad is used.
        activity.interstitialAd.b(
                new PortraitAdDismissCallback(this));

    }
}
