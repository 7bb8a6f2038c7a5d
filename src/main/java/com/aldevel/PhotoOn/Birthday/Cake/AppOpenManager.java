package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import b.o.f_2;
import b.o.i;
import b.o.r;
import b.o.s;
import b.y.l;

import c.c.b.a.a.m;
import c.c.b.a.a.u.a_2;
import c.c.b.a.e.a.au2;
import c.c.b.a.e.a.ct2;
import c.c.b.a.e.a.dt2;
import c.c.b.a.e.a.hd;
import c.c.b.a.e.a.j1;
import c.c.b.a.e.a.k1;
import c.c.b.a.e.a.kn2;
import c.c.b.a.e.a.kt2;
import c.c.b.a.e.a.st2;
import c.c.b.a.e.a.u;
import c.c.b.a.e.a.yt2;

import app.photo.editor.core.base.FullScreenCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import java.util.Date;
import java.util.Objects;

/** Loads and shows app open ads when the app comes to the foreground. */
public class AppOpenManager implements i, Application.ActivityLifecycleCallbacks {
  /**
   * Set only while an ad is on screen; onStart reads it to avoid starting a second ad over the
   * first.
   */
  public static boolean isShowingAd;
  public a_2.a_3 loadCallback;
  public static String adUnitId;
  public a_2 appOpenAd = null;

  /**
   * Epoch milliseconds of the last successful load; isAdAvailable measures the four-hour window
   * from here.
   */
  public long loadTime = 0;
  public final GlobalAppData application;
  public Activity currentActivity;

  public AppOpenManager(GlobalAppData myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    // Registers this object as an observer of the process lifecycle, so onStart runs whenever the
    // app as a whole comes to the foreground.
    s.i.f.a(this);
  }

  public void loadAd() {
    // A still-fresh ad is kept, so repeated calls do not issue duplicate requests.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new a_2.a_3() {
          @Override
          public void b(Object ad) {
            AppOpenManager manager = AppOpenManager.this;
            // Storing the ad and its load time together keeps isAdAvailable's age check in step
            // with the ad it guards.
            manager.appOpenAd = (a_2) ad;
            manager.loadTime = (new Date()).getTime();
          }

          @Override
          public void a(m loadAdError) {}
        };
    j1 requestBuilder = new j1();
    requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
    k1 request = new k1(requestBuilder);
    GlobalAppData context = this.application;
    String unitId = adUnitId;
    a_2.a_3 callback = loadCallback;
    l.g(context, "Context cannot be null.");
    l.g(unitId, "adUnitId cannot be null.");
    hd adapterFactory = new hd();
    ct2 requestMapper = ct2.a;
    try {
      // Never taken; keeps the RemoteException catch below valid.
      if (false) {
        throw (RemoteException) null;
      }
      dt2 adSize = dt2.b();
      yt2 client = au2.g.b;
      Objects.requireNonNull(client);
      u loader = (u) new st2(client, context, adSize, unitId, adapterFactory).d(context, false);
      kt2 orientation = new kt2(1);
      // With a null loader no request is sent and the callback never fires.
      if (loader != null) {
        loader.Y0(orientation);
        loader.M1(new kn2(callback, unitId));
        loader.S(requestMapper.a(context, request));
      }
    } catch (RemoteException e) {
      l.o3("#007 Could not call remote method.", e);
    }
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // A loaded ad is only used within four hours of loading.
    return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // Tracks the foreground activity because the ad must be shown over a live activity.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared on any destroy, even of a background activity, so currentActivity can be null when
    // an ad is shown.
    currentActivity = null;
  }

  /** LifecycleObserver methods. */
  @r(f_2.a_2.ON_START)
  public void onStart() {
    // While the app is still initializing, no ad is shown or loaded.
    if(!GlobalAppData.isInitialized){
      if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

        FullScreenCallback fullScreenCallback =
            new FullScreenCallback(this);
        // The callback is attached before the show call so it receives every event of this
        // showing.
        appOpenAd.a(fullScreenCallback);
        this.appOpenAd.b(currentActivity);
      } else {
      Log.d("AppOpenManager", "Can not show ad.");
        // Loading here prepares an ad for the next time the app comes to the foreground, not this
        // one.
        loadAd();
      }
    }
    Log.d("AppOpenManager", "onStart");
  }
}
