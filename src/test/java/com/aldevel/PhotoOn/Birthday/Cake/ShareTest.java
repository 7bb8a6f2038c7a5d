/*
 * Checks the share screen Kindlenewclass12, opened the way the editors open it: with a saved
 * file's path as the Intent data. writePicture puts pictures of one colour under the public DCIM
 * folder and is reused by the grid tests. open builds the screen, and sharedIntent unwraps the
 * send Intent from the chooser that a share button starts. The tests cover EXIF rotation of the
 * preview, a content URI under the app's FileProvider authority, a not-found dialog when the
 * target app is absent, and a direct send when it is installed.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/** The share screen shows the saved picture upright and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    /**
     * On a device DCIM lies inside external storage, which the FileProvider's external-path "."
     * covers; Robolectric keeps the two apart, so external storage is set to the root here.
     */
    @Before
    public void externalStorageHoldsDcim() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/"));
    }

    static File writePicture(String folder, String name, int w, int h, int color) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
        // The result is ignored because the folder may already exist from an earlier call.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Names ending in .png are written as PNG and anything else as JPEG; the quality value
            // only changes JPEG output.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The Intent the editors send: the saved file's path as data. */
    static Kindlenewclass12 open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Kindlenewclass12.class);
        // The data is a bare absolute path parsed as a Uri with no scheme, so its getPath is that
        // path.
        intent.setData(Uri.parse(file.getAbsolutePath()));
        return Robolectric.buildActivity(Kindlenewclass12.class, intent).setup().get();
    }

    static Intent sharedIntent(Kindlenewclass12 screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real ACTION_SEND Intent travels inside the chooser as EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsPictureTurnedByExif() throws Exception {
        // Red left half, blue right half: turned a quarter clockwise, red must end on top.
        File file = writePicture("PicEditorcollage", "turned.jpg", 40, 20, Color.RED);
        // writePicture created the folder and file; the file is now overwritten with the two
        // halves drawn here.
        Bitmap halves = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        Canvas canvas = new Canvas(halves);
        // Clipping to the right half makes drawColor paint only x 20 to 40 blue.
        canvas.clipRect(20, 0, 40, 20);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Only the orientation tag asks for a quarter turn clockwise; the stored pixels stay
        // unturned.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        Kindlenewclass12 screen = open(file);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.picutreshow)).getDrawable()).getBitmap();
        // Turning 40x20 gives 20x40, and the former left half becomes the top, so (10,5) is red
        // and (10,35) is blue. JPEG is lossy, so thresholds stand in for exact colours.
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(10, 5)) > 200 && Color.blue(shown.getPixel(10, 5)) < 60);
        assertTrue(Color.blue(shown.getPixel(10, 35)) > 200 && Color.red(shown.getPixel(10, 35)) < 60);
    }

    @Test
    public void shareAllSendsFileProviderUri() throws Exception {
        File file = writePicture("PicEditorcollage", "cake.png", 16, 16, Color.BLUE);
        Kindlenewclass12 screen = open(file);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.picutreshow)).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(8, 8));

        screen.findViewById(R.id.allshers).performClick();
        Intent send = sharedIntent(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With no package set, the chooser can offer any app.
        assertNull(send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(screen.getString(R.string.file_provider_authority), stream.getAuthority());
        // The URI path keeps the DCIM tail, which the FileProvider can map only because external
        // storage was set to the root.
        assertTrue(stream.getPath().endsWith("/DCIM/PicEditorcollage/cake.png"));
    }

    @Test
    public void facebookMissingShowsNotFound() throws Exception {
        Kindlenewclass12 screen = open(writePicture("PicEditorcollage", "cake.png", 16, 16, Color.BLUE));
        screen.findViewById(R.id.facebook).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Facebook App not found",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No Intent is started when the app is missing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void whatsappInstalledGetsTheSend() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a PackageInfo with that name is enough for the screen to treat the app as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        Kindlenewclass12 screen = open(writePicture("PicEditorcollage", "cake.png", 16, 16, Color.BLUE));
        screen.findViewById(R.id.whatsuos).performClick();
        Intent send = sharedIntent(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // No not-found dialog appears when the package exists.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
