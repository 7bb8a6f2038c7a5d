/*
 * Shows a fixed layout with an optional native ad and leads on to Kindlenewclass32. onCreate
 * either starts the ad flow, where loadNativeAd fetches an ad and populateNativeAdVideoView binds
 * it into the placeholder, or collapses the ad container when ads are off. The ad held in nativeAd
 * is destroyed when a newer one arrives and again in onDestroy. notcrationspic starts the next
 * screen and finishes this one.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Kindlenewclass27 extends Activity {
    /**
     * The ad now shown, kept so it can be destroyed on replacement or in onDestroy; null until one
     * loads.
     */
    public NativeAd nativeAd;

    /**
     * Requests one native ad for the unit id in resources with muted video; load failures are
     * ignored and the placeholder keeps its content.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // A late ad that arrives while the activity is finishing or recreating is
                // destroyed and never attached.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Only one ad is held. The old one is destroyed before the field is replaced.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =  findViewById(R.id.fl_adplaceholder);
                // Uses the ad_unified_200 layout, inflated without a parent and then made the
                // placeholder's only child.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                populateNativeAdVideoView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the asset views with the NativeAdView through NativeAdHelper, fills each asset and
     * hides those the ad lacks; setNativeAd comes last so the SDK sees the final views.
     */
    private void populateNativeAdVideoView(NativeAd nativeAd, NativeAdView adView) {
        NativeAdHelper.bindContentViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // Optional assets the ad does not provide are hidden.
        if (NativeAdHelper.bindMediaContent(nativeAd, NativeAdHelper.bindBodyAndMedia(nativeAd,
                (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(adView, R.id.ad_advertiser), adView)) == null) {
            // A null result from the helper chain hides the body while keeping its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            ((TextView) NativeAdHelper.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // GONE, unlike INVISIBLE elsewhere, frees the icon's space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdHelper.bindIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
        }

        // Price, store, rating and advertiser follow one pattern: a null asset hides its view,
        // otherwise the asset is bound and the view shown.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdHelper.setPriceVisibility(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdHelper.setStoreVisibility(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdHelper.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdHelper.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // Lifecycle callbacks are attached only when the media holds video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new PlainAdCallback(this));
        }
    }
    /**
     * Takes a View so it fits the signature of a layout click handler. It opens Kindlenewclass32,
     * plays the custom transition and finishes, so pressing back on the next screen does not
     * return here.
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
        // Looked up outside the try, but used only inside it.
        RelativeLayout adlayout = findViewById(R.id.relAds);
        // Any exception during ad setup is swallowed so the screen still opens.
        try {
            if(AppConfig.shouldShowAds(getApplicationContext())) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            }
            else {
                // Ads off: the container collapses to zero height instead of being removed.
                adlayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onBackPressed(){
        super. onBackPressed();
        // Runs after super has finished the activity, so the custom exit animation replaces the
        // default one.
        overridePendingTransition(R.anim.extiacitviy_in,R.anim.extiacitviy_out);
    }
    @Override
    public void onDestroy() {
        // The ad is destroyed first. Exceptions are swallowed so super.onDestroy always
        // runs.
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
