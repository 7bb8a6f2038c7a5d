/*
 * An Application subclass that only adds the public constant defaultValue, set to zero.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

public class AppConfig extends Application {
    public static final int defaultValue = 0;
}
