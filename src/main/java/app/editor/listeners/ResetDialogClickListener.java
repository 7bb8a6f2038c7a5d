/*
 * Clears the landscape activity's work from the reset dialog: it hides the top and back panels and
 * the apply button, sets both panel flags, removes every view from the canvas frame, drops the
 * photo bitmap and background color, then cancels the dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class ResetDialogClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;
    public final Dialog dialog;

    // Initializes the click listener with the activity and dialog.
    public ResetDialogClickListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // Handles click events by resetting the UI elements.
    @Override
    public void onClick(View v) {
        activity.topLayout.setVisibility(View.GONE);
        activity.isUnlocked = true;
        activity.backLayout.setVisibility(View.GONE);
        activity.isLocked = true;
        activity.applyButton.setVisibility(View.INVISIBLE);
        activity.canvasFrame.removeAllViews();
        activity.photoImageView.setImageBitmap(null);
        // Color 0 is fully transparent, so the canvas layout no longer paints a background.
        activity.canvasLayout.setBackgroundColor(0);
        String str = Phtokindlelandscapectiro.TAG;
        dialog.cancel();
    }
}
