package app.editor.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * The constructor argument is not stored, and the callback does nothing.
 */
public class AdLoadListener implements c.c.b.a.a.x.c_2 {
    public AdLoadListener(Photokinldeeditor2 activity) {
    }

    @Override
    public void a(c.c.b.a.a.x.b_2 initializationStatus) {
    }
}
