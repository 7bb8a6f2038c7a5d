/*
 * Application subclass for the app that holds one public integer constant, set to zero.
 */
package app.ads.ui;

import android.app.Application;

public class AppApplication extends Application {

    public static final int defaultValue = 0;
}
