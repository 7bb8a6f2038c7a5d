package com.aldevel.PhotoOn.Birthday.Cake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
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

import b.y.l;

import c.c.b.a.a.b0.b_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.m;
import c.c.b.a.a.r;
import c.c.b.a.a.s;
import c.c.b.a.e.a.i5;
import c.c.b.a.e.a.j1;
import c.c.b.a.e.a.k1;
import c.c.b.a.e.a.kg;
import c.c.b.a.e.a.l2;
import c.c.b.a.e.a.v1;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * Gallery of PNG files in DCIM/PicEditorcollage, newest first; tapping one opens Kindlenewclass6
 * for that file.
 */
@SuppressLint("SimpleDateFormat")
public class Kindlenewclass9 extends Activity {

    public b_2 nativeAd;
    /**
     * Gives the grid label: month abbreviation, day, and 12-hour time with an AM/PM marker. There
     * is no year, so files from different years can get the same label.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    public GridView gridView;
    /**
     * Replaced with a fresh list on every onResume. The adapter is then pointed at the new list.
     */
    public ArrayList<StringPair> collages = new ArrayList<>();
    public ImageListAdapter adapter;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.kindlelayout16);


        try
        {
            RelativeLayout relAds = findViewById(R.id.relAds);
            if (AppConfig.shouldShowAds(getApplicationContext()))
            {
                // Load adds here
                l.y(this, new c.c.b.a.a.x.c_2() {
                    @Override
                    public void a(c.c.b.a.a.x.b_2 initializationStatus) {
                    }
                });
                loadNativeAd();
            } else {
                relAds.getLayoutParams().height = 0;
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy()
    {
        // Exceptions from the image loader cleanup are swallowed so that nativeAd teardown and
        // super.onDestroy still run.
        try {
            if (adapter != null) {
                adapter.imageLoader.a();
                adapter.imageLoader.a.i.clear();
                adapter.imageLoader.b();
                adapter.imageLoader.b();
            }
        } catch (Exception e) {

        }

        try {
            if (nativeAd != null) {
                nativeAd.a();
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
     * Reads collages at tap time. position matches it because adapter.items is set to the same
     * list in onResume.
     */
    public class GalleryItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Intent intent = new Intent(Kindlenewclass9.this, Kindlenewclass6.class);
            // The path is stored both in AppConfig and as the extra; Kindlenewclass6 sets
            // AppConfig.imagePath again from the extra.
            AppConfig.imagePath=collages.get(position).second;
            intent.putExtra("imgPath", collages.get(position).second);
            startActivity(intent);
            Kindlenewclass9.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so files deleted or created on another screen show
        // up when the user returns.
        collages = new ArrayList<>();
        File outputImage = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "PicEditorcollage");

        // Check if folder exists
        if (!outputImage.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean folderCreated = outputImage.mkdirs();
            Log.d("TAG", "Folder creation " + (folderCreated ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // Checked again because mkdirs can fail; the listing runs only when the folder really
        // exists.
        if (outputImage.exists()) {
            File[] pngFiles = outputImage.listFiles(new PngFileFilter());

            // The sort is stable, so files with equal times keep the order listFiles returned them
            // in.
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
        // The adapter is created once and reused; later resumes only swap its items and notify it.
        if (collages.size() > 0) {
            textView.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new ImageListAdapter(this, R.layout.kindlelayout41, collages);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new GalleryItemClickListener());
            } else {
                adapter.items = collages;
                adapter.notifyDataSetChanged();

            }
            return;
        } else {
            // With no files, the grid is hidden and the empty-state text is shown instead.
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
            // Case-insensitive match, so both "a.png" and "B.PNG" are accepted.
            return name.toLowerCase().endsWith(".png");
        }
    }

    // Sorts files newest first.
    public class ModifiedTimeComparator
            implements Comparator
    {
        @Override
        public int compare(Object paramObject1, Object paramObject2)
        {
            File f1=(File)paramObject1;
            File f2=(File)paramObject2;

            // Comparing f2 to f1 reverses the natural order. Example: f1 at 1000 ms and f2 at 2000
            // ms gives a positive result, so f2, the newer one, sorts first.
            return Long.valueOf(f2.lastModified()).compareTo(Long.valueOf(f1.lastModified()));
        }
    }

    public final void loadNativeAd()
    {
        e_2.a_2 builder = new e_2.a_2(this, getResources().getString(R.string.NativeAdvance_Video));
        builder.b(new b_2.c_2() {
            @Override
            public void a(b_2 template) {

                // A result can arrive after the screen is closing; it is released with a() and not
                // shown.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    template.a();
                    return;
                }

                // The earlier nativeAd is released before the field is overwritten, so only one is
                // held at a time.
                if (nativeAd != null) {
                    nativeAd.a();
                }

                nativeAd = template;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);

                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                adView.getMediaView().setMediaContent(nativeAd.f());

                // Absent fields are made INVISIBLE so the card keeps its shape; the icon alone
                // uses GONE and frees its space.
                if (nativeAd.c() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.c());
                }
                if (nativeAd.d() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                }
                kg nativeAdImpl = (kg) nativeAd;
                if (nativeAdImpl.c_4 == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b_4);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.g() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.g());
                }
                if (nativeAd.i() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.i());
                }
                if (nativeAd.h() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.b() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);

                r vc = ((v1) nativeAd.f()).a();

                // The callback is registered only when vc.a() returns true.
                if (vc.a()) {
                    vc.b(new DialogAdCallback(Kindlenewclass9.this));

                }


                // The placeholder is emptied before adding, so repeated loads never stack ad
                // views.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = true;
        s videoOptions = new s(videoOptionsBuilder);

        try {
            builder.b_4.M2(new i5(4, false, -1, false, 1, new l2(videoOptions), false, 0));
        } catch (RemoteException e) {
            l.h3("Failed to specify native ad options", e);
        }

        // Load errors are ignored, and the ad area simply stays as it was.
        builder.c(new c_2() {
            @Override
            public void c(m loadAdError) {
            }
        });
        e_2 adLoader = builder.a();

        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            adLoader.c_4.S(adLoader.a.a(adLoader.b_4, request));
        } catch (RemoteException e) {
            l.U2("Failed to load ad.", e);
        }
    }
}
