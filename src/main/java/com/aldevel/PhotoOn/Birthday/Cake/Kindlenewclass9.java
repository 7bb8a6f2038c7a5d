/*
 * Lists the PNG files in the public DCIM/PicEditorcollage folder as a grid, newest first, each one
 * labelled with its formatted modification time. The list is rebuilt on every onResume, so files
 * saved or deleted elsewhere show up when the user returns. The adapter is created on the first
 * non-empty pass, and later passes swap in the new list and notify it. Tapping an item passes its
 * path to Kindlenewclass6 through both AppConfig.imagePath and the "imgPath" extra. onCreate only
 * sets the layout and handles the native ad, loaded the same way as on the viewer screen or
 * collapsed when ads are off.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ui.AppConfig;
import app.ads.ui.DialogAdCallback;
import app.ads.ui.ImageListAdapter;
import app.data.StringPair;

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

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Kindlenewclass9 extends Activity {

    public NativeAd nativeAd;
    /**
     * Uses a 12-hour clock with an AM/PM marker and the default locale; a file modified at 14:07
     * on 5 March formats as "Mar 05 02:07 PM". It is only used from onResume.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    public GridView gridView;
    /**
     * Each pair holds the date label first and the absolute path second; the click listener reads
     * the path by grid position.
     */
    public ArrayList<StringPair> collages = new ArrayList<>();
    /**
     * Stays null until onResume finds at least one PNG, so onDestroy checks for null before
     * clearing caches.
     */
    public ImageListAdapter adapter;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The grid is filled in onResume, which the lifecycle always runs after onCreate.
        setContentView(R.layout.kindlelayout16);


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
                // Setting the height to 0 collapses the ad container when ads are off.
                relAds.getLayoutParams().height = 0;
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy()
    {
        try {
            if (adapter != null) {
                // Clears the adapter's image loader caches in memory and on disk when the screen
                // is destroyed.
                adapter.imageLoader.clearMemoryCache();
                adapter.imageLoader.clearDiskCache();
            }
        } catch (Exception e) {

        }

        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * The position indexes the current collages list, which is the same list the adapter holds
     * after each onResume, so the grid order and the lookup stay aligned.
     */
    public class GalleryItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Intent intent = new Intent(Kindlenewclass9.this, Kindlenewclass6.class);
            // The path is set both statically and as an extra; Kindlenewclass6 overwrites the
            // static value from the extra anyway.
            AppConfig.imagePath=collages.get(position).second;
            intent.putExtra("imgPath", collages.get(position).second);
            startActivity(intent);
            Kindlenewclass9.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh list is built instead of clearing the old one, and the adapter is pointed at it
        // below.
        collages = new ArrayList<>();
        File outputImage = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "PicEditorcollage");

        // Check if folder exists
        if (!outputImage.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            // mkdirs can fail, for example without storage permission; the exists() check below
            // then skips the scan and the empty-state text is shown.
            boolean folderCreated = outputImage.mkdirs();
            Log.d("TAG", "Folder creation " + (folderCreated ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        if (outputImage.exists()) {
            File[] pngFiles = outputImage.listFiles(new PngFileFilter());
            // listFiles returns null on an I/O error or when the path is not a directory, so an
            // empty array stands in to keep the loop simple.
            if (pngFiles == null) pngFiles = new File[0];

            // After sorting, a file modified at time 200 comes before one modified at 100, and the
            // grid shows the files in that order.
            Arrays.sort(pngFiles, new ModifiedTimeComparator());

            for (int i = 0; i < pngFiles.length; i++) {
                File pngFile = pngFiles[i];
                Long lastModified = Long.valueOf(pngFile.lastModified());
                Date date = new Date(lastModified.longValue());
                collages.add(new StringPair(DATE_FORMAT.format(date),
                        pngFile.getAbsolutePath()));
            }
        }

        gridView = (GridView) findViewById(R.id.gridvwforsvaes);
        TextView textView = (TextView) findViewById(R.id.gridtxts);
        // An empty folder hides the grid and shows the text view instead.
        if (collages.size() > 0) {
            textView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The click listener is attached only once, together with the adapter.
            if (adapter == null) {
                adapter = new ImageListAdapter(this, R.layout.kindlelayout41, collages);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new GalleryItemClickListener());
            } else {
                // Replacing the items and then notifying makes the existing grid show the rebuilt
                // list.
                adapter.items = collages;
                adapter.notifyDataSetChanged();

            }
            return;
        } else {
            gridView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

    }

    public class PngFileFilter implements FilenameFilter
    {
        @Override
        @SuppressLint("DefaultLocale")
        public boolean accept(File dir, String name)
        {
            // The match ignores case, so "A.PNG" is accepted, while "a.png.jpg" is rejected
            // because the check looks only at the end of the name.
            return name.toLowerCase().endsWith(".png");
        }
    }

    // Sorts files newest first.
    public class ModifiedTimeComparator
            implements Comparator
    {
        /**
         * The arguments are compared in reverse to get descending order: with f1 at 100 and f2 at
         * 200, the result is 200 compared to 100, which is positive, so f1 sorts after f2.
         * Long.compareTo avoids the overflow that subtracting the two times could cause.
         */
        @Override
        public int compare(Object paramObject1, Object paramObject2)
        {
            File f1=(File)paramObject1;
            File f2=(File)paramObject2;

            return Long.valueOf(f2.lastModified()).compareTo(Long.valueOf(f1.lastModified()));
        }
    }

    /**
     * Requests a muted-video native ad, ignores load failures, and on success replaces any held ad
     * and shows the new one in the placeholder.
     */
    public final void loadNativeAd()
    {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd template) {

                // A result can arrive after the screen is closing; it is released with destroy() and not
                // shown.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    template.destroy();
                    return;
                }

                // Destroying the previous ad before replacing it means only one is ever held.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = template;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // The view is inflated without a parent and is attached to the placeholder at the
                // end of the callback.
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

                // The callback is registered only when the ad has video content.
                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new DialogAdCallback(Kindlenewclass9.this));

                }


                // Clearing the placeholder first means only the newest ad view is shown.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        // Video ads start without sound.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());

        // The failure handler is empty, so there is no retry and the placeholder keeps whatever it
        // held before.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
