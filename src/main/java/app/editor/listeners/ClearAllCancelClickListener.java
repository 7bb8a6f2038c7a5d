/*
 * Closes the frame editor's clear-all dialog when its cancel button is pressed; the click only
 * dismisses the dialog and changes nothing in the editor.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Cancel of the clear-all dialog: nothing is cleared.
 */
public class ClearAllCancelClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;
    public final Dialog dialog;

    public ClearAllCancelClickListener(Photokinldeeditor2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
