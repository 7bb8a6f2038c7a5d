package c.f.a.a.a.listeners;

import android.app.Application;

/**
 * Application class that holds an empty id array.
 */
public class EmptyFrameIdsApp extends Application {
    /**
     * Empty id array.
     */
    public static final int[] emptyIds = new int[0];
}
