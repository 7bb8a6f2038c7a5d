/*
 * Implements c_2 with an empty a method and keeps no reference to the activity, so each status
 * passed in is ignored.
 */
package app.editor.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

import c.c.b.a.a.x.b_2;
import c.c.b.a.a.x.c_2;

public class AdCallbackListener implements c_2 {
    public AdCallbackListener(Phtokindlelandscapectiro activity) {
    }

    @Override
    public void a(b_2 status) {
    }
}
