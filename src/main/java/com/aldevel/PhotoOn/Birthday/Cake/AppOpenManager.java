/*
 * Keeps one app open ad cached and shows it when the whole app process returns to the foreground.
 * The constructor registers the manager for activity callbacks, which record the activity that
 * will host the ad. It also registers it as a process lifecycle observer, whose ON_START drives
 * onStart. onStart shows the cached ad if it is fresh and no ad is flagged as showing; otherwise
 * it calls loadAd, whose callback stores the ad and its load time. The static adUnitId is read by
 * loadAd, so it has to be assigned before the first request.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.photo.editor.core.base.FullScreenCallback;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import java.util.Date;

/** Loads and shows app open ads when the app comes to the foreground. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  /**
   * Static flag read by onStart; while it is true no ad is shown and a new load is requested
   * instead.
   */
  public static boolean isShowingAd;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public static String adUnitId;
  public AppOpenAd appOpenAd = null;

  /**
   * Millisecond timestamp of the last successful load; it stays 0 until an ad loads, and
   * isAdAvailable measures the ad's age from it.
   */
  public long loadTime = 0;
  public final GlobalAppData application;
  public Activity currentActivity;

  public AppOpenManager(GlobalAppData myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  public void loadAd() {
    // Skips the request when a fresh ad is already cached, so repeated foregrounds do not stack
    // requests.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            AppOpenManager manager = AppOpenManager.this;
            manager.appOpenAd = ad;
            // Example: an ad loaded at time T still counts as available at T plus three hours and
            // expires at T plus four hours.
            manager.loadTime = (new Date()).getTime();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };
    AppOpenAd.load(this.application, adUnitId, new AdRequest.Builder().build(), loadCallback);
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
    // Both started and resumed record the activity, so a host is set by the time the process
    // ON_START arrives.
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
    // Cleared on any destroy, even of an activity that is not the current one, so currentActivity
    // stays null until another activity starts or resumes.
    currentActivity = null;
  }

  /** LifecycleObserver methods. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // While an interstitial is showing, no app-open ad is shown or loaded.
    if(!GlobalAppData.interstitialShowing){
      if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

        FullScreenCallback fullScreenCallback =
            new FullScreenCallback(this);
        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        // The ad is drawn over whatever activity was last recorded by the activity callbacks.
        this.appOpenAd.show(currentActivity);
      } else {
      Log.d("AppOpenManager", "Can not show ad.");
        loadAd();
      }
    }
    Log.d("AppOpenManager", "onStart");
  }
}
