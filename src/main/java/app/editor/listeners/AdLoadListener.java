/*
 * Receives the ad SDK's initialization-complete callback for the editor activity; the constructor
 * ignores its argument and the callback body is empty, so nothing happens.
 */
package app.editor.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class AdLoadListener implements OnInitializationCompleteListener {
    public AdLoadListener(Photokinldeeditor2 activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
