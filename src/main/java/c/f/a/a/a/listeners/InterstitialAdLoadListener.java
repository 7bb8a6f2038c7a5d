/*
 * Receives the result of an interstitial load for Photokinldecollage19. On success it stores the
 * ad on the editor and attaches a TextInterstitialDismissCallback built from this listener. On
 * failure it logs the error message and sets the editor's field to null.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdLoadListener extends InterstitialAdLoadCallback {
    public final Photokinldecollage19 editor;

    public InterstitialAdLoadListener(Photokinldecollage19 editor) { this.editor = editor; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("interstitialAd==>", loadAdError.getMessage());
        // Nulling the field on failure drops any ad kept from an earlier successful load.
        editor.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd1) {
        
        editor.interstitialAd = interstitialAd1;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd1.setFullScreenContentCallback(new TextInterstitialDismissCallback(this));
    }
}
