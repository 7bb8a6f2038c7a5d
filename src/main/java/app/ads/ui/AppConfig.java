package app.ads.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens share while the app runs.
 */
public class AppConfig {
    public static String adMode;
    public static String folderName;
    public static String imagePath;
    public static int shareCollage;
    public static String selectedPath;
    public static int variant;

    /** Ads are only requested while the device is online. */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
