/*
 * An Application subclass that holds process-wide state and does startup setup. onCreate records
 * the first-launch time once, publishes the application context and this instance in static
 * fields, configures the shared ImageLoader, and starts the mobile ads SDK and the app-open ad
 * manager. loadImages queries MediaStore for every external image, newest first by date taken, and
 * groups non-GIF paths into per-bucket lists keyed by bucket id, with bucketIds keeping first-seen
 * order. Both map fields stay null until loadImages runs, so getImagesByBucket depends on it
 * having been called.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import app.gallery.selection.ImageData;

import com.aldevel.PhotoOn.Birthday.Cake.AppOpenManager;
import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GlobalAppData extends Application {
    public static Boolean flag = false;
    public static boolean interstitialShowing;
    public static boolean isSelected;
    public int limit = Integer.MAX_VALUE;
    public static Bitmap cachedBitmap;
    public static int imageScale = 1;
    public static Bitmap thumbnail;
    public static Bitmap defaultBitmap;
    public static Context appContext;
    public static GlobalAppData instance = null;
    public static boolean isVisible = false;


    public HashMap<String, ArrayList<ImageData>> albumsByBucket;
    public ArrayList<String> bucketIds;
    public String currentBucketId= "";

    public final ArrayList<ImageData> items = new ArrayList<>();

    public void loadImages() {
        // Both collections are replaced on each call, so a reload never mixes old and new results.
        bucketIds = new ArrayList<>();
        albumsByBucket = new HashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.ORIENTATION};
        final Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        // An empty result leaves both collections empty and currentBucketId unchanged.
        if(cursor.moveToFirst()) {
            int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int photoId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int _orientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

            // Taken from the newest row before the GIF check, so it can name the bucket of a GIF.
            currentBucketId = cursor.getString(bucketIdColumn);

            do {
                ImageData item = new ImageData();
                item.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // The match is case-sensitive; continue in a do-while jumps to moveToNext, so
                // skipped rows still advance the cursor.
                if (item.imagePath.endsWith(".gif")) {
                    continue;
                }
                String bucketName = cursor.getString(bucketColumn);
                String bucketId = cursor.getString(bucketIdColumn);

                // Because rows arrive newest first, buckets are listed in the order of their
                // newest image; contains is a linear scan over the ids seen so far.
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                }
                // A bucket's list is created on its first image; putting it back each time stores
                // the same list again.
                ArrayList<ImageData> albums = albumsByBucket.get(bucketId);
                if (albums == null) {
                    albums = new ArrayList<>();
                }

                item.folderName = bucketName;
                Long pictureId = cursor.getLong(photoId);
                int orientation = cursor.getInt(_orientation);
                albums.add(item);
                albumsByBucket.put(bucketId, albums);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }





    // Returns the bucket's own list, or a new empty list for an unknown bucket.
    public ArrayList<Object> getImagesByBucket(String bucketId) {
        ArrayList<ImageData> itemsAlbum = albumsByBucket.get(bucketId);

        if (itemsAlbum == null) return new ArrayList<>();

        // Returns the stored list itself through a raw-type cast, so changes made by the caller
        // alter the album held in albumsByBucket.
        return (ArrayList<Object>) (ArrayList) itemsAlbum;
    }





    public void removeItem(int pos) {
        // Positions at or past the end are ignored; a negative position reaches ArrayList.remove,
        // which throws.
        if (pos < items.size()) {
            ImageData item = items.remove(pos);
            // The count is lowered on the removed item itself.
            item.imageCount--;
        }
    }




    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The timestamp, in milliseconds, is written only when the key is absent, so later
        // launches keep the first value.
        if (!prefs.contains("FIRST_LAUNCH")) {
            prefs.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }


        GlobalAppData.appContext = getApplicationContext();



        SharedPreferences sp_pref = GlobalAppData.appContext.getSharedPreferences("Data", 0);

        // Exposes this Application to code that has no Context at hand.
        GlobalAppData.instance = GlobalAppData.this;

        // Configure and initialize the image loader
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // Only this 10485760-byte (10 MB) memory cache is kept.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPoolSize(5)
                .threadPriority(4)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LRULimitedMemoryCache(10485760))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .defaultDisplayImageOptions(displayOptions)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .build();
        // ImageLoader is a process-wide singleton; setting it up in onCreate makes it ready before
        // any activity shows images, with five worker threads, FIFO task order and one cached size
        // per image in memory.
        ImageLoader.getInstance().init(configuration);



        // The static ad unit id is assigned from a string resource before AppOpenManager is
        // constructed below.
        AppOpenManager.adUnitId = getResources().getString(R.string.app_open_ads);

        // The completion callback is empty, so the initialization result is not acted on.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final AppOpenManager appOpenManager1 = new AppOpenManager(this);

    }
}
