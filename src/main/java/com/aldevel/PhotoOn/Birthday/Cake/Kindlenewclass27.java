package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.PlainAdCallback;

import b.y.l;

import c.c.b.a.a.AdListener;
import c.c.b.a.a.AdLoader;
import c.c.b.a.a.LoadAdError;
import c.c.b.a.a.VideoController;
import c.c.b.a.a.VideoOptions;
import c.c.b.a.a.b0.NativeAd;
import c.c.b.a.a.x.InitializationStatus;
import c.c.b.a.a.x.OnInitializationCompleteListener;
import c.c.b.a.e.a.i5;
import c.c.b.a.e.a.j1;
import c.c.b.a.e.a.k1;
import c.c.b.a.e.a.kg;
import c.c.b.a.e.a.l2;
import c.c.b.a.e.a.v1;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A screen with a native ad whose one action, notcrationspic, moves on to Kindlenewclass32.
 */
public class Kindlenewclass27 extends Activity {
    public NativeAd nativeAd;

    /**
     * Loads one native ad into fl_adplaceholder using the ad_unified_200 layout.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // A late ad that arrives while the activity is finishing or recreating is passed
                // to a() and never attached.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.a();
                    return;
                }
                // Only one ad is held. The old one goes through a() before the field is replaced.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =  findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                populateNativeAdVideoView(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // A RemoteException is only logged, and the request still goes out.
            builder.b_4.M2(new i5(4, false, -1, false, 1, new l2(videoOptions), false, 0));
        } catch (RemoteException e) {
            l.h3("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            adLoader.c_4.S(adLoader.a.a(adLoader.b_4, request));
        } catch (RemoteException e) {
            l.U2("Failed to load ad.", e);
        }
    }

    /**
     * Views for assets the ad lacks are hidden rather than removed, so the layout keeps its shape.
     */
    private void populateNativeAdVideoView(NativeAd nativeAd, NativeAdView adView) {
        NativeAdHelper.bindContentViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // Optional assets the ad does not provide are hidden.
        if (NativeAdHelper.bindMediaContent(nativeAd, NativeAdHelper.bindBodyAndMedia(nativeAd,
                (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(adView, R.id.ad_advertiser), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            ((TextView) NativeAdHelper.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.d());
        }

        // The cast requires a kg instance. GONE, unlike INVISIBLE elsewhere, frees the icon's
        // space.
        if (((kg) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdHelper.bindIcon((ImageView) adView.getIconView(), ((kg) nativeAd).c_4.b_4, adView, View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdHelper.setPriceAndGet(adView, View.VISIBLE)).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdHelper.setStoreVisibility(adView, View.VISIBLE)).setText(nativeAd.i());
        }
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdHelper.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdHelper.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // Called last, after all asset views are registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController videoController =
                ((v1) nativeAd.f()).a();
        if (videoController.a()) {
            videoController.b(new PlainAdCallback(this));
        }
    }
    /**
     * Public with a single View parameter, the form a layout onClick handler requires. finish()
     * after starting Kindlenewclass32 removes this screen from the back stack.
     */
    public void notcrationspic(View view) {
        String adMode = AppConfig.adMode;
        startActivity(new Intent().setClass(Kindlenewclass27.this, Kindlenewclass32.class));
        overridePendingTransition(R.anim.extiacitviy_in,R.anim.extiacitviy_out);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout46);
        RelativeLayout adlayout = findViewById(R.id.relAds);
        try {
            // Ad setup failures are swallowed. With ads off, zero height collapses the ad area.
            if(AppConfig.shouldShowAds(getApplicationContext())) {
                l.y(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            }
            else {
                adlayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onBackPressed(){
        super. onBackPressed();
        // Follows super.onBackPressed so the exit animation applies to the finish.
        overridePendingTransition(R.anim.extiacitviy_in,R.anim.extiacitviy_out);
    }
    @Override
    public void onDestroy() {
        // The ad is released through a() first. Exceptions are swallowed so super.onDestroy always
        // runs.
        try {
            if (nativeAd != null) {
                nativeAd.a();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
