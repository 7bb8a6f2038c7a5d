/*
 * Re-applies the last undone canvas state, then refreshes marked pixels for the current mode and
 * updates the undo and redo buttons.
 */
package app.retouch.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class RedoTask implements View.OnClickListener {

    public final CutCutActivity activity;

    public RedoTask(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("redo: ", "clicked");
        if (activity.redoStack.size() > 0) {
            // The canvas is cleared first so that transparent areas of the restored bitmap are not
            // blended over the old drawing.
            activity.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Bitmap incomingBitmap = activity.redoStack.pop();
            // The popped bitmap moves to the undo stack so undo can step back from it; for
            // example, redo [C] with undo [A, B] becomes redo [] with undo [A, B, C].
            activity.undoStack.push(incomingBitmap);
            activity.drawCanvas.drawBitmap(incomingBitmap, 0, 0, null);
        }
        // This step and the button update run even when the redo stack is empty.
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
