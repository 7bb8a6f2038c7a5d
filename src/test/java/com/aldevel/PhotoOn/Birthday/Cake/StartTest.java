/*
 * Follows the launch path. After its delay the splash starts the start page and finishes; the
 * start button opens home, and home records the screen size in static fields. A back press on home
 * shows a confirm dialog whose yes button finishes it. A denied permission result on the splash
 * shows a dialog leading to the app's settings page, and the splash then stays open past its
 * delay.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesSplashStartPageHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splashact.PERMISSIONS);
        Splashact splash = Robolectric.buildActivity(Splashact.class).setup().get();
        // Advances the looper clock by the splash delay so the delayed start runs.
        ShadowLooper.idleMainLooper(Splashact.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(Kindlenewclass27.class.getName(), start.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Kindlenewclass27 startPage = Robolectric.buildActivity(Kindlenewclass27.class, start).setup().get();
        startPage.findViewById(R.id.btn_start).performClick();
        Intent home = shadowOf(startPage).getNextStartedActivity();
        assertEquals(Kindlenewclass32.class.getName(), home.getComponent().getClassName());

        // Setup alone is enough for home to fill Kindlenewclass32.screenWidth and screenHeight.
        Robolectric.buildActivity(Kindlenewclass32.class, home).setup();
        assertTrue(Kindlenewclass32.screenWidth > 0 && Kindlenewclass32.screenHeight > 0);
    }

    @Test
    public void homeBackAsksAndYesFinishes() {
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!home.isFinishing());
        dialog.findViewById(R.id.btnperokays).performClick();
        assertTrue(home.isFinishing());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void refusedPermissionOffersAppSettings() {
        Splashact splash = Robolectric.buildActivity(Splashact.class).setup().get();
        // Request code 1 with two denied results.
        splash.onRequestPermissionsResult(1, Splashact.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.permisonsbtns).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings Intent names this app through a package: URI.
        assertEquals("package:" + splash.getPackageName(), settings.getData().toString());
        // Running past the splash delay shows that the refusal also keeps the splash from
        // finishing.
        ShadowLooper.idleMainLooper(Splashact.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        assertTrue(!splash.isFinishing());
    }
}
