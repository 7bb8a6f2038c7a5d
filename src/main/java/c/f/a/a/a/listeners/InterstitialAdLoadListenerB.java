/*
 * Load callback for Photokinldecollage24's interstitial. On success it stores the ad on the editor
 * and attaches an InterstitialAdCallback3, which later nulls the same field on dismissal or a
 * failed show. On failure it logs and nulls the field.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class InterstitialAdLoadListenerB extends InterstitialAdLoadCallback {
    public final Photokinldecollage24 editor;

    public InterstitialAdLoadListenerB(Photokinldecollage24 editor) { this.editor = editor; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("interstitialAd==>", loadAdError.getMessage());
        editor.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd1) {
        editor.interstitialAd = interstitialAd1;
        Log.i("interstitialAd==>", "onAdLoaded");
        // InterstitialAdCallback3 reaches the editor through this listener's editor field, so both
        // point at the same interstitialAd slot.
        interstitialAd1.setFullScreenContentCallback(new InterstitialAdCallback3(this));
    }
}
