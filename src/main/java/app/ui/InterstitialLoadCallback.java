package app.ui;

import android.util.Log;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter3;

public class InterstitialLoadCallback extends b_2 {
    public final Photokindlecuter3 activity;

    public InterstitialLoadCallback(Photokindlecuter3 activity) {
        this.activity = activity;
    }

    @Override
    public void a(m adError) {
        // Logs the message from field b of the load error.
        Log.i("interstitialAd==>", adError.b);
        // On a load failure the activity holds no ad, so a stale one is never shown.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        a_2 interstitialAd = (a_2) o;
        activity.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");

        // Registers the show callback at load time so dismissal and failure clear the activity's
        // reference.
        interstitialAd.b(new InterstitialCallback(this));
    }
}
