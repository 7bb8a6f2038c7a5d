package app.ads.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Values the screens share while the app runs.
 */
public class AppConfig {
    /**
     * Values here live only as long as the process; all screens read and write the same static
     * fields.
     */
    public static String adMode;
    public static String folderName;
    public static String screenTag;
    public static String savedFileName;
    public static String imagePath;
    public static int shareCollage;
    public static String selectedPath;
    public static int variant;
    public static int flag;
    public static int counter;
    public static String text;
    /** The frame editor's photo: the crop box's (or the cropper's) result. */
    public static Bitmap cropBitmap;
    public static int cropMode;
    /** The decoded photo the pickers hand back in mode 3 (landscape / portrait picker). */
    public static Bitmap selectedBitmap;
    public static Bitmap bitmap;
    public static int launchMode;
    public static int savedFlag;
    /** The collage textures (thumbnail = texture); txtpltfont is the "own colour" cell that opens the picker. */
    public static int[] textureIds = {R.drawable.txtpltfont, R.drawable.texturephotos01, R.drawable.texturephotos02,
            R.drawable.texturephotos03, R.drawable.texturephotos04};
    /** The collages' output folder, and their work folder inside it. */
    public static String outputFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/PicEditorcollage";
    /**
     * Built once from outputFolderPath when the class loads; changing outputFolderPath later does
     * not move it.
     */
    public static String workFolderPath = outputFolderPath + "/temp";
    public static int resultFlag;
    /** The name collage 24 gives its last saved picture. */
    public static String fileName;
    /** The collages' folder name. */
    public static String appName = "PicEditorcollage";

    /** Ads are only requested while the device is online. */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, or no active network, the device counts as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // Offline gives false, so no ads are requested.
        return network != null && network.isConnected();
    }
}
