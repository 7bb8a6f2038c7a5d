package c.f.a.a.a.editor;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Clears the activity's ad slot after the ad closes or fails, so a used ad is never shown again.
 */
public class LandscapeAdDismissCallback extends c.c.b.a.a.l {
    public final LandscapeAdLoadCallback loader;
    public LandscapeAdDismissCallback(LandscapeAdLoadCallback adLoadCallback) {
        loader = adLoadCallback;
    }


    @Override
    public void a() {
        // Called when the ad was dismissed.
        loader
                .activity
                .interstitialAd = null;
        // Only a dismissal resets this global flag; a failure to show leaves it as it was.
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    /**
     * Failure path: drops the ad without touching the global flag.
     */
    @Override
    public void b(c.c.b.a.a.a_2 adError) {
        // Called when the ad failed to show full screen content.
        loader
                .activity
                .interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
