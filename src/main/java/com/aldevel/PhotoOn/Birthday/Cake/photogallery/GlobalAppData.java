package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import b.y.l;

import c.e.a.a.a.c.a_2;
import c.e.a.a.b.d.b_2;
import c.e.a.b.ImageLoader;
import c.e.a.b.m.g_2;
import c.e.a.c.c_2;
import app.gallery.selection.ImageData;

import com.aldevel.PhotoOn.Birthday.Cake.AppOpenManager;
import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Application that holds the gallery's album index and sets up the image loader, ads and the
 * first-launch time.
 */
public class GlobalAppData extends Application {
    public static Boolean flag = false;
    public static boolean isInitialized;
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
        bucketIds = new ArrayList<>();
        albumsByBucket = new HashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.ORIENTATION};
        // Newest photos come first, so the first row's bucket becomes currentBucketId.
        final Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        // An empty result leaves both collections empty and currentBucketId unchanged.
        if(cursor.moveToFirst()) {
            int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int photoId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int _orientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

            currentBucketId = cursor.getString(bucketIdColumn);

            do {
                ImageData item = new ImageData();
                item.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // GIF files are skipped and are never added to any bucket.
                if (item.imagePath.endsWith(".gif")) {
                    continue;
                }
                String bucketName = cursor.getString(bucketColumn);
                String bucketId = cursor.getString(bucketIdColumn);

                // bucketIds keeps buckets in the order they first appear, which follows the sort
                // by date taken.
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                }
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
    }





    // Returns the bucket's own list, or a new empty list for an unknown bucket.
    public ArrayList<Object> getImagesByBucket(String bucketId) {
        ArrayList<ImageData> itemsAlbum = albumsByBucket.get(bucketId);

        if (itemsAlbum == null) return new ArrayList<>();

        // The stored list itself is returned, not a copy; changes made by the caller also change
        // albumsByBucket.
        return (ArrayList<Object>) (ArrayList) itemsAlbum;
    }





    public void removeItem(int pos) {
        // Positions at or past the end are ignored; a negative position still throws.
        if (pos < items.size()) {
            ImageData item = items.remove(pos);
            item.imageCount--;
        }
    }




    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Records the first launch time only once; later launches keep the value already stored.
        if (!prefs.contains("FIRST_LAUNCH")) {
            prefs.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }


        GlobalAppData.appContext = getApplicationContext();



        SharedPreferences sp_pref = GlobalAppData.appContext.getSharedPreferences("Data", 0);

        GlobalAppData.instance = GlobalAppData.this;

        // Configure and initialize the image loader
        ImageLoader weatherBack = ImageLoader.getInstance();
        c.e.a.b.e_2.b_2 cb =  new c.e.a.b.e_2.b_2(getApplicationContext());
        if(cb.b !=null || cb.c !=null) {
            c_2.c(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        cb.f = 5;
        if(cb.b !=null || cb.c !=null) {
            c_2.c(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        cb.g = 4;
        cb.h = true;
        cb.i = new c.e.a.a.b.d.d_2();
        // Replaces the cache set on the line above; only this 10485760-byte (10 MB) cache is kept.
        cb.i = new b_2(10485760);
        a_2 nameGenerator = new a_2();
        if(cb.j !=null) {
            c_2.c(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        cb.k = nameGenerator;
        c.e.a.b.c_2.b_2 dob = new c.e.a.b.c_2.b_2();
        dob.a = R.drawable.imloders;
        dob.h = true;
        dob.i = true;
        dob.j = c.e.a.b.m.d_2.EXACTLY;
        cb.n = dob.a();
        g_2 qp = g_2.FIFO;
        // Executors are only created when none were supplied; otherwise a flag records that a
        // custom one is in use.
        if(cb.b ==null) {
            cb.b = c.c.b.b.a_2.m(cb.f, cb.g, qp);
        } else {
            cb.d = true;
        }
        if(cb.c ==null) {
            cb.c = c.c.b.b.a_2.m(cb.f, cb.g, qp);
        } else {
            cb.e = true;
        }
        if(cb.j ==null) {
            if(cb.k ==null) {
                cb.k = new a_2();
            }
            Context con = cb.a;
            a_2 namegen = cb.k;
            File cacheDirectory = c.c.b.b.a_2.s(con, false);
            File individualCacheDirectory = new File(cacheDirectory, "uil-images");
            // Falls back to the general cache directory if the uil-images subfolder can neither be
            // found nor created.
            if (individualCacheDirectory.exists() || individualCacheDirectory.mkdir()) {
                cacheDirectory = individualCacheDirectory;
            }
            cb.j = new c.e.a.a.a.b.b_2(c.c.b.b.a_2.s(con, true), cacheDirectory, namegen);
        }
        if(cb.i ==null) {

            Context con = cb.a;
            ActivityManager activityManager = (ActivityManager)con.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            // Flag 1048576 is FLAG_LARGE_HEAP; with it set, the larger memory class is used.
            if ((con.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            }

            // One eighth of the memory class in bytes, e.g. a 256 MB class gives a 32 MB cache.
            int memoryCacheSize = 1048576 * memoryClass / 8;
            cb.i = new c.e.a.a.b.d.c_2(memoryCacheSize);
        }
        if(cb.h) {
            cb.i = new c.e.a.a.b.d.a_2(cb.i, new c.e.a.c.d_2());
        }
        if(cb.l ==null) {
            c.e.a.b.p.a_2 imageDownloader;

            Context con = cb.a;
            imageDownloader = new c.e.a.b.p.a_2(con);
            cb.l = imageDownloader;
        }
        if(cb.m ==null) {
            cb.m = new c.e.a.b.n.a_2(false);
        }
        if(cb.n ==null) {
            cb.n = new c.e.a.b.c_2.b_2().a();
        }
        c.e.a.b.e_2 configuration = new c.e.a.b.e_2(cb, null);
        ImageLoader instance = weatherBack;
        // Initialization happens only once; a second call just logs a warning and keeps the first
        // configuration.
        synchronized(weatherBack) {
            if(instance.a ==null) {
                c_2.a("Initialize ImageLoader with configuration");
                instance.b = new c.e.a.b.g_2(configuration);
                instance.a = configuration;
            } else {
                c_2.c(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }



        // The ad unit id has to be set before the AppOpenManager below is created.
        AppOpenManager.adUnitId = getResources().getString(R.string.app_open_ads);

        l.y(this, new c.c.b.a.a.x.c_2() {
            @Override
            public void a(c.c.b.a.a.x.b_2 initializationStatus) {
            }
        });
        final AppOpenManager appOpenManager1 = new AppOpenManager(this);

    }
}
