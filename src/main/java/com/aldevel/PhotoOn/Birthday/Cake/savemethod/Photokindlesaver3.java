/*
 * Lists the PNG creations saved under DCIM/PhotoCutCreations in a grid, newest first, with a
 * Google Mobile Ads banner at the bottom. onCreate starts the ads SDK and posts loadBanner so the
 * banner is sized after layout. onResume rescans the folder each time and rebuilds photoItems,
 * which the adapter then shows. Tapping a tile stores its path in AppConfig.selectedPath and opens
 * a dialog. From there the user can either open the image in Photokindlecuter5 or delete the file
 * and return to Kindlenewclass32.
 */
package com.aldevel.PhotoOn.Birthday.Cake.savemethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.ImageListAdapter;
import app.data.StringPair;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter3;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Photokindlesaver3 extends Activity {

    public ImageListAdapter adapter;
    /**
     * Pairs of (formatted modified date, absolute path). onResume replaces the whole list, and the
     * adapter is pointed at the new instance.
     */
    public ArrayList<StringPair> photoItems = new ArrayList<>();
    public GridView gridView;
    /**
     * A month abbreviation, day, 12-hour time and AM/PM marker. This is used only to label tiles
     * in onResume.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    @Override
    public void onBackPressed() {
        // Back goes to Kindlenewclass32 and finishes this screen instead of returning to whatever
        // is below it in the stack.
        android.content.Intent intent = new android.content.Intent(this, Kindlenewclass32.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        finish();

    }

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kindlelayout83);
        try {
            // Initialize the ads SDK
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus adInitStatus) {
                }
            });

            // An empty test-device list, so no device is registered to receive test ads.
            ArrayList<String> testDeviceIds = new ArrayList<>();
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

            MobileAds.setRequestConfiguration(configuration);

            // Initialize ad container
            adContainer = findViewById(R.id.ad_view_container);

            // Load the banner once the container has been laid out
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        getIntent().getStringExtra("imgPath");
    }

    /**
     * A new AdView is built on each call, and the container is emptied first so it never holds
     * more than one banner.
     */
    private void loadBanner() {
        AdSize adSize;

        // Initialize banner ad
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        // Set ad size and container
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Build the ad request
        adSize = getCurrentAdSize();
        // NativeAdHelper attaches the computed size to the view and returns the request builder
        // that is then built and loaded.
        AdRequest.Builder adRequest = NativeAdHelper.applyAdSize(adView, adSize);

        // Load the ad
        AdRequest adRequest2 = adRequest.build();
        adView.loadAd(adRequest2);
    }

    /**
     * The adaptive banner API takes a width in dp, so the container's pixel width is divided by
     * the screen density.
     */
    private AdSize getCurrentAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = NativeAdHelper.getDisplayMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Fallback to screen width if ad container width is 0
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onDestroy() {
        // Frees the image loader's memory and disk caches, then destroys the banner. Ad exceptions
        // are ignored so super.onDestroy always runs.
        ImageListAdapter savedPhotoAdapter = this.adapter;
        if (savedPhotoAdapter != null) {
            savedPhotoAdapter.imageLoader.clearMemoryCache();
            savedPhotoAdapter.imageLoader.clearDiskCache();
        }
        try {
            BaseAdView publisherAdView = this.adView;
            if (publisherAdView != null) {
                publisherAdView.destroy();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // Pauses the banner while the screen is hidden. It is resumed in onResume when the
            // list is empty.
            BaseAdView publisherAdView = this.adView;
            if (publisherAdView != null) {
                publisherAdView.pause();
            }
        } catch (Exception unused) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh list on every resume means files deleted or added while the screen was away
        // appear in the grid.
        this.photoItems = new ArrayList<>();

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");

        if (!mediaStorageDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            // If mkdirs fails, the second exists check below skips scanning, and the empty-state
            // view is shown.
            boolean isCreated = mediaStorageDir.mkdirs();
            NativeAdHelper.logMessage(NativeAdHelper.newBuilder("Folder creation "), isCreated ? "success" : "failed", "TAG");

        } else {
            Log.d("TAG", "Folder already exists.");
        }

        if (mediaStorageDir.exists()) {
            File[] listFiles = mediaStorageDir.listFiles(new PngFilenameFilter());

            // listFiles returns null when the folder cannot be read
            if (listFiles != null) {
                // Sorts by lastModified descending. With times 100 and 200, the file at 200 comes
                // first.
                Arrays.sort(listFiles, new NewestFirstComparator());

                for (int i = 0; i < listFiles.length; i++) {

                    // The first value is the date label for the tile. The second, the absolute
                    // path, is what the click listener reads.
                    this.photoItems.add(new StringPair(dateFormat.format(new Date(Long.valueOf(listFiles[i].lastModified()).longValue())), listFiles[i].getAbsolutePath()));


                }
            }
        }
        this.gridView = (GridView) findViewById(R.id.phtoogridview);

        TextView emptyViewTextview = (TextView) findViewById(R.id.mycretiovniew);


        // With no PNGs, the grid is hidden, and the text view in its place is shown.
        if (this.photoItems.size() <= 0) {

            this.gridView.setVisibility(View.GONE);
            emptyViewTextview.setVisibility(View.VISIBLE);
            try {
                BaseAdView publisherAdView = this.adView;
                if (publisherAdView != null) {
                    // Resumes the banner paused in onPause. Any failure is ignored.
                    publisherAdView.resume();
                }
            } catch (Exception e) {
            }

        } else {
            this.gridView.setVisibility(View.VISIBLE);
            emptyViewTextview.setVisibility(View.GONE);
            ImageListAdapter mAdapterr = this.adapter;
            // The adapter and click listener are created on the first non-empty resume only. Later
            // resumes swap in the new list and notify the adapter.
            if (mAdapterr == null) {
                this.adapter = new ImageListAdapter(this, R.layout.kindlelayout82, this.photoItems);
                gridView.setAdapter(adapter);
                this.gridView.setOnItemClickListener(new GridItemClickListener());


            } else {
                mAdapterr.items = this.photoItems;
                mAdapterr.notifyDataSetChanged();
            }
        }
    }

    public class GridItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // The position indexes photoItems, the same list the adapter shows, so the tapped tile
            // and the chosen path match.
            AppConfig.selectedPath = photoItems.get(i).second;
            final Dialog dialog = new Dialog(Photokindlesaver3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.kindlelayout37);
            // A transparent window background lets the layout's own shape show through the
            // full-screen dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
            TextView permistionTitle = dialog.findViewById(R.id.permisiontitle);
            TextView permistontext = dialog.findViewById(R.id.permisiltxts);
            Button btpermions = (Button) dialog.findViewById(R.id.permisonsbtns);
            Button erroronsbt = (Button) dialog.findViewById(R.id.btnperokays);
            // The dialog layout has permission-style ids, so its title, text and buttons are
            // relabelled here for cut or delete.
            btpermions.setText("Cut Paste");
            erroronsbt.setText("Delete");
            permistionTitle.setText("Remove or Cut Creation!");
            permistontext.setText("Are you sure Delete or Cut this Creation.?");

            btpermions.setOnClickListener(view12 -> {


                dialog.dismiss();
                // The decoded image is handed over through the static
                // Photokindlecuter3.sharedBitmap, not through the intent.
                Photokindlecuter3.sharedBitmap = BitmapFactory.decodeFile(AppConfig.selectedPath);
                android.content.Intent intent = new android.content.Intent(Photokindlesaver3.this,
                        Photokindlecuter5.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                finish();
            });
            erroronsbt.setOnClickListener(view1 -> {
                dialog.dismiss();
                try {


                    // Deletion runs only for an existing regular file. Either way the user is sent
                    // back to Kindlenewclass32.
                    if (new File(AppConfig.selectedPath).isFile()) {
                        new File(AppConfig.selectedPath).delete();
                        // Asks the media scanner to rescan the path so the gallery no longer lists
                        // the deleted image.
                        sendBroadcast(new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(AppConfig.selectedPath))));
                        Toast.makeText(Photokindlesaver3.this, "Creation deleted.", 0).show();

                    }
                    android.content.Intent intent = new android.content.Intent(Photokindlesaver3.this,
                            Kindlenewclass32.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
                    dialog.cancel();
                    finish();
                } catch (Exception unused) {
                }
            });
            dialog.show();
        }
    }

    /**
     * A raw Comparator, so both arguments are cast to File. Comparing obj2 against obj reverses
     * the natural order.
     */
    public class NewestFirstComparator implements Comparator {

        @Override
        public int compare(Object obj, Object obj2) {
            File file = (File) obj;
            return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(file.lastModified()));
        }
    }

    public class PngFilenameFilter implements FilenameFilter {

        @Override
        @SuppressLint({"DefaultLocale"})
        public boolean accept(File file, String str) {
            // Lower-casing first makes the match case-insensitive. "A.PNG" is accepted, and
            // "a.jpg" is rejected.
            return str.toLowerCase().endsWith(".png");
        }
    }
}
