package c.f.a.a.a.editor;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_landscap;

/**
 * Stores a loaded interstitial on the activity, or null on failure, so callers must null-check it
 * before showing.
 */
public class LandscapeAdLoadCallback extends c.c.b.a.a.z.b_2 {
    public final Main_landscap activity;

    public LandscapeAdLoadCallback(Main_landscap activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.m loadAdError) {
        // Handle the error
        Log.i("interstitialAd==>", loadAdError.b);
        // Leaves no stale ad behind after a failed load.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        activity.interstitialAd = (c.c.b.a.a.z.a_2) ad;
        Log.i("interstitialAd==>", "onAdLoaded");
        // Attaches the dismiss callback so the slot is cleared once the ad is done.
        activity.interstitialAd.b(
                new LandscapeAdDismissCallback(this));

    }
}
