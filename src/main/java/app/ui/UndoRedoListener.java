/*
 * Passes undo and redo state changes to the activity's widgets. updateUndo refreshes redoText and
 * redonbutons, and updateRedo refreshes undoText and undonbutons. Each passes the count s and flag
 * b to updateViewsOnUi with a drawable chosen by b.
 */
package app.ui;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

public class UndoRedoListener implements ActionListeners.ToggleListener {

    public final Photokindlecuter5 activity;

    public UndoRedoListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void updateUndo(boolean b, final int s) {
        if (b) {
            activity.updateViewsOnUi(activity.redoText, s, activity.redonbutons, R.drawable.undoredo, b);
        } else {
            activity.updateViewsOnUi(activity.redoText, s, activity.redonbutons, R.drawable.undoredoone, b);
        }
    }

    @Override
    public void updateRedo(boolean b, final int s) {
        if (b) {
            activity.updateViewsOnUi(activity.undoText, s, activity.undonbutons, R.drawable.unpressundo, b);
        } else {
            activity.updateViewsOnUi(activity.undoText, s, activity.undonbutons, R.drawable.undotouch1, b);
        }
    }

}
