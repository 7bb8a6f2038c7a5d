/*
 * Crops a bitmap to the box around its non-transparent pixels on a worker thread and writes it as
 * a PNG under the public DCIM directory, with a loading dialog shown meanwhile. onPreExecute shows
 * the dialog. doInBackground crops, saves and records path and saved. onPostExecute hides the
 * dialog and hands path to the activity, which must implement TextCallback. The activity sits in a
 * static field shared by all instances.
 */
package app.photo.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.LoadingDialog;
import c.f.a.a.a.callbacks.TextCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    public TextCallback callback;
    public static Activity activity;
    public LoadingDialog progressDialog;
    public Bitmap bitmap;

    public String path;
    public boolean saved;

    public SaveBitmapTask(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        // The cast here makes an activity that isn't a TextCallback fail at construction rather
        // than after the save.
        this.callback = (TextCallback) activity;
    }

    @Override
    public void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        if (progressDialog.textView != null) {
            progressDialog.textView.setVisibility(View.VISIBLE);
            progressDialog.textView.setText("Set Photo Effect...");
        }

        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {


        Bitmap b = this.bitmap;
        // bounds of the non-transparent pixels
        int firstX = b.getWidth(), firstY = b.getHeight();
        int lastX = 0;
        int lastY = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // A pixel counts as empty only when its whole ARGB value is zero, so a transparent
                // pixel with color bits set still widens the box.
                if (b.getPixel(x, y) != 0x00) {
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }

        // These now hold the width and height of the opaque area: columns 10 to 20 give 11.
        lastX = (lastX - firstX) + 1;
        lastY = (lastY - firstY) + 1;

        // A fully transparent bitmap is saved uncropped.
        if (lastX > 0 && lastY > 0)
            this.bitmap = Bitmap.createBitmap(b, firstX, firstY, lastX, lastY);


        File pictureFile = getOutputMediaFile();

        try {
            // The path is recorded before the stream opens, so a failed write still reports the
            // intended file.
            path = pictureFile.getAbsolutePath();

            FileOutputStream fos = new FileOutputStream(pictureFile);

            // PNG is lossless, so the quality argument has no effect.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);


            fos.flush();
            fos.close();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }

        // This recycles whatever this.bitmap now refers to. When no crop was made, that is the
        // caller's own bitmap, so the caller must not draw it afterwards.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        return null;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onPostExecute(Void result) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (saved) {
            this.callback.onText(path);
        } else {
            this.callback.onText(path);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
        // The shared static is cleared only if it still points at this task's activity, so an
        // activity set by a newer task is kept.
        if (activity == callback) {
            activity = null;
        }
    }

    /**
     * Builds a file in a folder under DCIM whose name carries the current time in milliseconds.
     * The folder is created first so the stream in doInBackground can open the file.
     */
    private static File getOutputMediaFile() {

        String folderName = AppConfig.folderName;
        File mediaStorageDir = new File(NativeAdHelper.appendPair(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)), "/PicEditorcollage", "/temp"));

        String mImageName = "";
        mImageName = NativeAdHelper.newBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File mediaFile;

        mediaFile = new File(mediaStorageDir, NativeAdHelper.appendPair(new StringBuilder(String.valueOf(mImageName)), ".", ".png"));

        return mediaFile;
    }

}
