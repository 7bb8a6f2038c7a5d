package c.f.a.a.a.editor;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

/**
 * Nulls the portrait activity's ad slot once the ad closes or fails to show.
 */
public class PortraitAdDismissCallback extends c.c.b.a.a.l {
    public final PortraitAdLoadCallback loader;
    public PortraitAdDismissCallback(PortraitAdLoadCallback adLoadCallback) {
        loader = adLoadCallback;
    }


    @Override
    public void a() {
        // Called when the ad was dismissed.
        loader
                .activity
                .interstitialAd = null;
        // Only a dismissal resets the global flag; a failure to show does not.
        GlobalAppData.isInitialized = false;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    /**
     * Drops the ad but leaves the global flag as it was.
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
