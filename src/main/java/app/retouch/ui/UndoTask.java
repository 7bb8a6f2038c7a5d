/*
 * Steps the canvas back one state, showing the previous undo entry, or originalBitmap when none is
 * left. It then refreshes marked pixels for the current mode and updates the undo and redo
 * buttons.
 */
package app.retouch.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class UndoTask implements View.OnClickListener {

    public final CutCutActivity activity;

    public UndoTask(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.undoStack.size() > 0) {
            activity.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // The top state moves to the redo stack; for example, undo [A, B] becomes [A] with
            // redo gaining B, and A is drawn.
            activity.redoStack.push(activity.undoStack.pop());
            // When the last state is undone, the base image originalBitmap is drawn; peek leaves
            // the shown state on the stack.
            if (activity.undoStack.empty()) {
                activity.drawCanvas.drawBitmap(activity.originalBitmap, 0, 0, null);
            } else {
                activity.drawCanvas.drawBitmap(activity.undoStack.peek(), 0, 0, null);
            }

        }
        // Mode handling and the button update run even when the undo stack is empty.
        if(activity.currentMode==activity.MODE_DRAW)
        {
            activity.restoreOriginalPixels();
        }
        else
        {
            activity.clearMarkedPixels();
        }
        activity.updateUndoRedoButtons();

    }


}
