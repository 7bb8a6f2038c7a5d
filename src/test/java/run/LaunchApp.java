/*
 * Resolves the launcher activity from the manifest's MAIN/LAUNCHER filter and builds it. It then
 * loops: dump the current screen, advance the main looper by the splash delay, and follow any
 * started activity. A screen that started nothing gets a click on its start button if it has one.
 * The loop ends at the first screen that leads nowhere, and that screen's decor view is drawn to a
 * bitmap and written to the chosen path.
 */
package run;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.startup.InitializationProvider;

import com.aldevel.PhotoOn.Birthday.Cake.Splashact;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * "Runs" the app: starts the manifest's Application and launcher Activity under Robolectric with the storage
 * permissions granted, prints the view tree of each screen it reaches (splash, start page, then home, after a tap on
 * the start page's button) and saves the last window as a PNG (real pixels: GraphicsMode NATIVE). Not matched by
 * surefire's default includes, so it runs only when asked for:
 *   mvn -q test -Dtest=LaunchApp [-Dscreenshot=/abs/path.png] [-Dqualifiers=w411dp-h891dp-xhdpi]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String out = System.getProperty("screenshot", "target/screenshot.png");
        String qualifiers = System.getProperty("qualifiers");  // screen size/density, default w320dp-h470dp-mdpi
        // Qualifiers are set before any activity is built, so every layout uses that screen size
        // and density.
        if (qualifiers != null && !qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);

        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        // Fails when the manifest declares no launcher activity. When several match, the first is
        // used.
        if (found.isEmpty()) throw new AssertionError("no launcher activity in AndroidManifest.xml");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // Registers androidx startup's InitializationProvider so the initializers declared in the
        // manifest run before the first screen.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Permissions are granted before the first activity is built.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splashact.PERMISSIONS);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        while (true) {
            System.out.println("Screen " + activity.getClass().getName());
            dump(activity.getWindow().getDecorView(), "  ");
            // Advances the main looper clock by SPLASH_DELAY, which runs anything posted with that
            // delay or less.
            ShadowLooper.idleMainLooper(Splashact.SPLASH_DELAY, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            View start = activity.findViewById(com.aldevel.PhotoOn.Birthday.Cake.R.id.btn_start);
            // The start button is clicked only when the screen has not already started another
            // activity by itself.
            if (next == null && start != null) {
                start.performClick();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            // The next screen is built from the started intent's component class, with that same
            // intent, and is dumped on the next pass.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }

        View root = activity.getWindow().getDecorView();
        // The window size comes from the current qualifiers, since setup() has already laid the
        // view out.
        int w = root.getWidth(), h = root.getHeight();
        System.out.println("Last screen " + activity.getClass().getName() + " window " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out).getAbsoluteFile();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Prints the tree depth-first, parent before children. Each line shows the class name, the
     * id's entry name when the view has one, a TextView's text, the position within its parent and
     * the size. Indentation grows by two spaces per level.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
