/*
 * Displays one saved image, whose path arrives in the "imgPath" intent extra, and offers delete
 * and share actions on it. onCreate picks a layout based on AppConfig.shouldShowAds, requests an
 * interstitial, and either loads a native ad into the ad area or collapses that area to zero
 * height. It then stores the path in the static AppConfig.imagePath and decodes the file into a
 * bitmap. shrepictures reads that static path and the preferences editor, so it relies on onCreate
 * having run first. onDestroy releases the bitmap and whichever native ad is currently held.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ui.AppConfig;
import app.ads.ui.CancelDeleteClickListener;
import app.ads.ui.ConfirmDeleteClickListener;
import app.ads.ui.DialogAdCallback;
import app.ads.ui.MainInterstitialLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class Kindlenewclass6 extends Activity
{
	public ImageView pictureView;

	/**
	 * Decoded in onCreate and kept here so onDestroy can recycle its pixel memory.
	 */
	public Bitmap bitmap;
	public InterstitialAd adManager;
	public SharedPreferences prefs;
	/**
	 * Created in onCreate; shrepictures writes and commits through it.
	 */
	public SharedPreferences.Editor prefsEditor;

	/**
	 * The native ad currently attached to the view; the load callback destroys any earlier one
	 * before replacing it, and onDestroy destroys the last one.
	 */
	public NativeAd nativeAd;

	@Override
	public void onDestroy()
	{
		if (bitmap != null)
		{
			bitmap.recycle();
			// Clearing the field keeps a recycled bitmap from being drawn or recycled a second
			// time.
			bitmap = null;
		}
		// Any exception from destroy is swallowed so that super.onDestroy still runs.
		try {
			if (nativeAd != null) {
				nativeAd.destroy();

			}
		} catch (Exception e) {
		}
		System.gc();
		super.onDestroy();
	}

	/**
	 * Opens a fullscreen confirmation dialog whose window animation is the style resource passed
	 * as i. Touches outside the dialog do not dismiss it, and both buttons hand off to listener
	 * classes that receive this activity and the dialog.
	 */
	public final void showDeleteDialog(int i)
	{
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The value 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.kindlelayout37);
		// A ColorDrawable with value 0 is fully transparent, so only the layout's own background
		// is visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCanceledOnTouchOutside(false);
		TextView textView1 = (TextView)dialog.findViewById(R.id.permisiontitle);
		TextView textView2 = (TextView)dialog.findViewById(R.id.permisiltxts);
		Button btn1 = (Button)dialog.findViewById(R.id.permisonsbtns);
		Button btn2 = (Button)dialog.findViewById(R.id.btnperokays);
		btn1.setText("Cancle");
		btn2.setText("Okay");
		textView1.setText("Delete the Creation..!");
		textView2.setText("Are you sure Delete this Work.?");

		btn1.setOnClickListener(new CancelDeleteClickListener(Kindlenewclass6.this, dialog));

		btn2.setOnClickListener(new ConfirmDeleteClickListener(Kindlenewclass6.this, dialog));

		// The animation style is set before show() so that it applies to the opening transition.
		dialog.getWindow().getAttributes().windowAnimations = i;
		dialog.show();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after super.onBackPressed has started finishing, so the exit animation replaces the
		// default one.
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void pitucerdels(View dg)
	{
		showDeleteDialog(R.style.DialogAnimation_2);
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		// This has to come before setContentView, or the platform rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Display localDisplay = getWindowManager().getDefaultDisplay();
		Point localPoint = new Point();
		localDisplay.getSize(localPoint);

		try {
			// The same flag decides both the layout and, further down, whether the ad container is
			// filled or collapsed.
			if (AppConfig.shouldShowAds(getApplicationContext())) {
				setContentView(R.layout.kindlelayout8);

			} else {
				setContentView(R.layout.kindlelayout9);
			}
		} catch (Exception e) {
		}

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// The interstitial is requested whether or not the ads flag is set, and the result goes to
		// MainInterstitialLoader.
		AdRequest request = new AdRequest.Builder().build();
		InterstitialAd.load(Kindlenewclass6.this,
				getResources().getString(R.string.ad_unit_id), request,
				new MainInterstitialLoader(this));


		try
		{
			RelativeLayout relAds = findViewById(R.id.relAds);
			if (AppConfig.shouldShowAds(getApplicationContext()))
			{
				// Load adds here
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
					}
				});
				loadNativeAd();
			} else {
				// A height of 0 hides the ad container without removing it from the layout.
				relAds.getLayoutParams().height = 0;
			}

		} catch (Exception e) {

		}
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = getSharedPreferences("myshare", 0);
		prefsEditor = prefs.edit();
		pictureView = (ImageView)findViewById(R.id.pictureshows);
		ImageView btn1 = (ImageView)findViewById(R.id.picdelete);
		ImageView btn2 = (ImageView)findViewById(R.id.picshre);
		// The path is stored statically so that shrepictures can read it later.
		AppConfig.imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null when the file cannot be decoded, and setImageBitmap(null) then
		// leaves the view empty.
		bitmap = BitmapFactory.decodeFile(AppConfig.imagePath);
		pictureView.setImageBitmap(bitmap);
		pictureView.invalidate();
	}

	/**
	 * Saves a share flag of 1 and the image path to the "myshare" preferences, opens
	 * Kindlenewclass12 with the path as intent data, and shows an interstitial if adManager is
	 * set.
	 */
	public void shrepictures(View v)
	{
		try {
			AppConfig.shareCollage = 1;
			prefsEditor.putInt("sharecollage", AppConfig.shareCollage);
			prefsEditor.putString("path", AppConfig.imagePath);
			// commit() writes synchronously, so the values are stored before the next activity is
			// started.
			prefsEditor.commit();
			Intent intent = new Intent(this, Kindlenewclass12.class);
			// Parsing a bare file path produces a Uri that has no scheme.
			intent.setData(Uri.parse(AppConfig.imagePath));
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			// The inner try keeps a failure while showing the ad from touching navigation that has
			// already started.
			try {
				if (adManager != null) {

					adManager.show(Kindlenewclass6.this);
					// The flag is set only when adManager exists and show did not throw.
					GlobalAppData.interstitialShowing = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {

		}
	}
	/**
	 * Builds a loader for the video native unit, with video starting muted and load failures
	 * ignored. On success, the callback fills and attaches the view.
	 */
	public final void loadNativeAd()
	{
		AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd template) {

				// The loaded object can arrive after the screen is closing; it is released with
				// destroy() instead of being attached to a dead view.
				if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
					template.destroy();
					return;
				}

				if (nativeAd != null) {
					nativeAd.destroy();
				}

				nativeAd = template;
				FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				// The view is inflated without a parent and is only attached to the placeholder at
				// the end of the callback.
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);

				// Registering each asset view lets the NativeAdView associate those views with the
				// ad.
				adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
				adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
				adView.setBodyView(adView.findViewById(R.id.ad_body));
				adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
				adView.setIconView(adView.findViewById(R.id.ad_app_icon));
				adView.setPriceView(adView.findViewById(R.id.ad_price));
				adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
				adView.setStoreView(adView.findViewById(R.id.ad_store));
				adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
				((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
				adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

				// A missing optional asset is hidden: INVISIBLE keeps its space, while the icon
				// alone uses GONE and collapses.
				if (nativeAd.getBody() == null) {
					adView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					adView.getBodyView().setVisibility(View.VISIBLE);
					((TextView) adView.getBodyView()).setText(nativeAd.getBody());
				}
				if (nativeAd.getCallToAction() == null) {
					adView.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					adView.getCallToActionView().setVisibility(View.VISIBLE);
					((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
				}
								if (nativeAd.getIcon() == null) {
					adView.getIconView().setVisibility(View.GONE);
				} else {
					((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
					adView.getIconView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getPrice() == null) {
					adView.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					adView.getPriceView().setVisibility(View.VISIBLE);
					((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
				}
				if (nativeAd.getStore() == null) {
					adView.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					adView.getStoreView().setVisibility(View.VISIBLE);
					((TextView) adView.getStoreView()).setText(nativeAd.getStore());
				}
				if (nativeAd.getStarRating() == null) {
					adView.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
					adView.getStarRatingView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getAdvertiser() == null) {
					adView.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
					adView.getAdvertiserView().setVisibility(View.VISIBLE);
				}
				// This is called after every asset view has been populated.
				adView.setNativeAd(nativeAd);

				VideoController vc = nativeAd.getMediaContent().getVideoController();

				if (vc.hasVideoContent()) {
					vc.setVideoLifecycleCallbacks(new DialogAdCallback(Kindlenewclass6.this));

				}


				// Clearing the placeholder first means only the newest ad view is shown.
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
}
