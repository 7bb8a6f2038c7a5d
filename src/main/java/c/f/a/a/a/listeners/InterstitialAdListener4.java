package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class InterstitialAdListener4 extends c.c.b.a.a.z.b_2 {

	public final Photokinldecollage6 host;

	public InterstitialAdListener4(Photokinldecollage6 host) {
		this.host = host;
	}

	@Override public void a(c.c.b.a.a.m error)
	{
		// Logs only the error's b field; the failed loader is then dropped.
		Log.i("interstitialAd==>", error.b);
		// Clearing the reference means nothing will be shown from a load that failed.
		host.interstitialAdLoader = null;
	}



	@Override public void b(Object loaded)
	{
		// The loaded object is cast without a check, so it must be a c.c.b.a.a.z.a_2.
		c.c.b.a.a.z.a_2 interstitialAd = (c.c.b.a.a.z.a_2) loaded;
		host.interstitialAdLoader = interstitialAd;
		Log.i("interstitialAd==>", "onAdLoaded");
		// The callback is attached only after the host holds the ad.
		interstitialAd.b(new InterstitialShowCallback(this));
	}
}
