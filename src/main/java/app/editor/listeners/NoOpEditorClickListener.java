/*
 * Click listener for the editor that keeps no reference to it and does nothing when clicked.
 */
package app.editor.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class NoOpEditorClickListener implements View.OnClickListener {
    public NoOpEditorClickListener(Photokinldeeditor2 editor) {
    }

    @Override
    public void onClick(View v) {
    }
}
