package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Application class that defines frame geometries
 * and a lookup of the frame geometry for a given frame drawable.
 */
public class FrameGeometryApp extends Application {
    /**
     * Array of frame geometries, each frame containing shapes and coordinates.
     * Only the first entry is filled.
     */
    public static final float[][][][] frameGeometries;

    static {
        // Ten slots are allocated but only index 0 is set, so slots 1 to 9 stay null.
        float[][][][] geometries = new float[10][][][];
        // One closed outline of an 800 by 480 rectangle; the fifth point repeats the first so the
        // path closes.
        geometries[0] = new float[][][]{{{0.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 480.0f}, {0.0f, 480.0f}, {0.0f, 0.0f}}};
        frameGeometries = geometries;
    }

    /**
     * All ten collage frames share geometry 0, the full 800 by 480 rectangle. Any other ID returns
     * null.
     */
    public static float[][][] findFrameGeometry(int i) {
        switch (i) {
            case R.drawable.framecollage_01:
                return frameGeometries[0];
            case R.drawable.framecollage_02:
                return frameGeometries[0];
            case R.drawable.framecollage_03:
                return frameGeometries[0];
            case R.drawable.framecollage_04:
                return frameGeometries[0];
            case R.drawable.framecollage_05:
                return frameGeometries[0];
            case R.drawable.framecollage_06:
                return frameGeometries[0];
            case R.drawable.framecollage_07:
                return frameGeometries[0];
            case R.drawable.framecollage_08:
                return frameGeometries[0];
            case R.drawable.framecollage_09:
                return frameGeometries[0];
            case R.drawable.framecollage_10:
                return frameGeometries[0];
            default:
                return null;
        }
    }
}
