/*
 * Shows one image file passed in the launching intent's data Uri and offers buttons that share it,
 * plus an optional native ad. onCreate picks one of two layouts depending on whether ads should
 * show, decodes the file through decodeFile into the picture view, and keeps its path in
 * imagePath, which every share handler reads. The two targeted share buttons first check that the
 * target app's package is installed, then call the static share helpers, and otherwise show a
 * warning dialog. When ads are enabled, loadNativeAd fetches an ad that populateNativeAdVideoView
 * binds into a placeholder; the ad held in nativeAd is destroyed when replaced and in onDestroy.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.ads.nativead.NativeAdHelper;
import androidx.appcompat.app.AlertDialog;

import app.ads.ui.AppConfig;
import app.ads.ui.BitmapRotator;
import app.ads.ui.DialogAdCallback;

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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Kindlenewclass12 extends Activity {
    public static final int NO_FLAG = 0;
    public ImageView facebookButton;
    public ImageView instagramButton;
    /**
     * The ad currently shown, kept so it can be destroyed when a newer ad replaces it or when the
     * activity is destroyed; null until an ad loads.
     */
    public NativeAd nativeAd;
    public ImageView pictureView;
    public ImageView shareAllButton;
    /**
     * Absolute path of the shown image, set once in onCreate and read by all three share handlers,
     * so they share exactly the file that was decoded.
     */
    public String imagePath;
    public ImageView whatsappButton;


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        Display display =  getWindowManager().getDefaultDisplay();
        Point outSize =  new Point();
        display.getSize(outSize);

        Intent intent =  getIntent();
        // Both layouts expose the image under the same id; the check only picks which layout is
        // shown, and the same check below decides whether an ad is requested.
        if(AppConfig.shouldShowAds(getApplicationContext())) {
            setContentView(R.layout.kindlelayout45);
            pictureView =  findViewById(R.id.picutreshow);
        }
        else {
            setContentView(R.layout.kindlelayout51);
            pictureView =  (ImageView) findViewById(R.id.picutreshow);
        }
        // Any exception in the ad setup is swallowed, so a failing ad step never stops the image
        // and buttons below from being set up.
        try {
            RelativeLayout adlayout =  findViewById(R.id.relAds);
            if(AppConfig.shouldShowAds(getApplicationContext())) {
                // Initialization completion is not awaited; the ad request is issued right after
                // this call.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            }
            else {
                // With ads off the ad container is collapsed to zero height rather than removed
                // from the layout.
                adlayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // Requires the launching intent to carry a data Uri with a file path; a missing Uri throws
        // here. The path is made absolute before it is stored and decoded.
        String filePath = new File( intent.getData().getPath()).getAbsolutePath();
        imagePath = filePath;
        // decodeFile returns null for a missing file, which leaves the view with no bitmap.
        pictureView.setImageBitmap(decodeFile(filePath));
        instagramButton = (ImageView) findViewById(R.id.instgrems);
        facebookButton = (ImageView) findViewById(R.id.facebook);
        whatsappButton = (ImageView) findViewById(R.id.whatsuos);
        shareAllButton = (ImageView) findViewById(R.id.allshers);
        final String packageName =  getPackageName();
        // Variant 1 hides the Instagram button; every other variant shows it.
        if(AppConfig.variant==1) {
            instagramButton.setVisibility(View.GONE);
        }
        else{
            instagramButton.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance();
        new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.appicon)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer catch swallows any failure of the share, for example FileProvider
                // refusing a path outside its configured roots, so a tap never crashes the screen.
                try {
                    boolean facebookAppFound = false;
                    try {
                        // getPackageInfo throws when the package is not installed, so reaching the
                        // next line means the app is present.
                        Kindlenewclass12.this.getPackageManager().getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                        facebookAppFound = true;
                    } catch (Exception e) {
                    }
                    // Installed: share straight to that app and skip the dialog.
                    if (facebookAppFound) {
                        Kindlenewclass12.shareToFacebook( Kindlenewclass12.this, imagePath);
                        return;
                    }
                    // Not installed: a warning dialog whose single OK button only dismisses it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( Kindlenewclass12.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    alertDialogBuilder.setTitle("Warning");
                    alertDialogBuilder.setMessage("Facebook App not found");
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.create().show();
                } catch (Exception e2) {
                }
            }
        });
        // Same flow as the first button, checking the WhatsApp package instead.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean whatsappFound = false;
                    try {
                        Kindlenewclass12.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        whatsappFound = true;
                    } catch (Exception e) {
                    }
                    if (whatsappFound) {
                        Kindlenewclass12.shareToWhatsapp( Kindlenewclass12.this, imagePath);
                        return;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( Kindlenewclass12.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    alertDialogBuilder.setTitle("Warning");
                    alertDialogBuilder.setMessage("WhatsApp App not found");
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.create().show();
                } catch (Exception exception) {
                }
            }
        });

        // Unlike the two targeted buttons, no package is set, so the chooser lists every app that
        // accepts an image share.
        shareAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("image/*");
                    share.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                    // The text is the app name, a newline and a store link built from this app's
                    // package name.
                    share.putExtra("android.intent.extra.TEXT", Kindlenewclass12.this.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
                    // The file goes out as a FileProvider content Uri under the authority from
                    // resources, not as a raw file path.
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(Kindlenewclass12.this, Kindlenewclass12.this.getString(R.string.file_provider_authority), new File(imagePath)));
                    Kindlenewclass12.this.startActivity(Intent.createChooser(share, "Share via"));
                } catch (Exception e) {
                }
            }
        });

    }

    // Decodes the image downsampled to about 720px, rotates it by its EXIF orientation
    // and returns a mutable copy; null when the file is missing.
    private static Bitmap decodeFile(String path) {
        Bitmap result = null;
        try {
            File file = new File(path);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // First pass reads only the header to get the dimensions; no pixels are allocated.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, boundsOptions);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int outHeight = boundsOptions.outHeight;
            int outWidth = boundsOptions.outWidth;
            int sampleSize;
            if (outHeight > 720 || outWidth > 720) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // The loop doubles sampleSize until both halved sides fit within 720. Example
                // 4000x3000: halves 2000 and 1500; samples 1 and 2 fail, 4 gives 500 and 375, so
                // the decode uses 4 and yields about 1000x750. A 1000x800 image has halves 500 and
                // 400, so it stays at 1 and decodes at full size.
                for (sampleSize = 1; halfHeight / sampleSize > 720 || halfWidth / sampleSize > 720; sampleSize *= 2) {
                }
            } else {
                sampleSize = 1;
            }
            decodeOptions.inSampleSize = sampleSize;
            // A fresh stream is opened because the first one was consumed by the bounds read.
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, decodeOptions);
            int orientation;
            try {
                // A missing Orientation tag yields 0, which is passed to the rotator as is.
                orientation = new ExifInterface(path).getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
                // If the EXIF data cannot be read, orientation falls back to 1.
                bitmap = BitmapRotator.rotate(bitmap, 1);
                orientation = 1;
            }
            Bitmap rotated = BitmapRotator.rotate(bitmap, orientation);
            result = rotated;
            // The result is made mutable; the rotated source is recycled only when the copy is a
            // distinct object, so a returned bitmap is never one that was recycled.
            if (rotated != null && !rotated.isMutable()) {
                Bitmap mutable = rotated.copy(Bitmap.Config.ARGB_8888, true);
                if (mutable != rotated) {
                    rotated.recycle();
                }
                result = mutable;
            }
        } catch (FileNotFoundException e) {
        }
        return result;
    }

    /**
     * Requests one native ad for the unit id in resources; a failed load is ignored, leaving the
     * placeholder as it was.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // The ad can arrive after the activity has started finishing or recreating. In
                // that case it is destroyed and never attached to views.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Only one ad is held at a time. The previous one is destroyed before the
                // field is overwritten, the same call onDestroy makes.
                if (Kindlenewclass12.this.nativeAd != null) {
                    Kindlenewclass12.this.nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =  findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent, then swapped in as the placeholder's only child.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_300, null);
                Kindlenewclass12.this.populateNativeAdVideoView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Video ads start muted; these options apply to every ad this loader returns.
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
     * Registers the layout's asset views with the NativeAdView through NativeAdHelper, fills each
     * asset and hides those the ad lacks.
     */
    private void populateNativeAdVideoView(NativeAd nativeAd, NativeAdView adView) {
        NativeAdHelper.bindContentViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // Optional assets the ad does not provide are hidden.
        if (NativeAdHelper.bindMediaContent(nativeAd, NativeAdHelper.bindBodyAndMedia(nativeAd,
                (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(adView, R.id.ad_advertiser), adView)) == null) {
            // A null result from the helper chain hides the body but keeps its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            ((TextView) NativeAdHelper.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // Missing call to action: the button is hidden but keeps its place.
        if (nativeAd.getCallToAction() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The icon uses GONE so its space is released, while other missing assets use INVISIBLE
        // and keep their place.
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

        // setNativeAd is called after every asset view is registered and filled, so the SDK works
        // with the final views.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // Video lifecycle callbacks are attached only when the media holds video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new DialogAdCallback(this));
        }
    }

    /**
     * Builds the same image share as the all-apps button but pins it to the Facebook package; the
     * click handler checks that package is installed before calling.
     */
    public static void shareToFacebook(Kindlenewclass12 activity, String imagePath) {
        Intent intent =  new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
        intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.setPackage("com.facebook.katana");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity,activity.getString(R.string.file_provider_authority), new File(imagePath)));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Same as shareToFacebook, pinned to the WhatsApp package.
     */
    public static void shareToWhatsapp(Kindlenewclass12 activity, String imagePath) {
        Intent intent =  new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
        intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.setPackage("com.whatsapp");
        intent.putExtra("android.intent.extra.STREAM",  FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), new File(imagePath)));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onBackPressed() {
        super. onBackPressed();
        // Called right after super, which finishes the activity, so the custom animation replaces
        // the default exit one.
        overridePendingTransition(R.anim.extiacitviy_in,R.anim.extiacitviy_out);
    }

    /**
     * The held ad is destroyed before super.onDestroy. Any exception there is swallowed so
     * super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            if ( this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }


}
