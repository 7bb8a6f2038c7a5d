package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

/**
 * Chooses undo or redo from the shared GlobalAppData flag, not from which view was clicked.
 * Exceptions from starting the undo task are swallowed; the redo branch has no such catch.
 */
public class UndoRedoTaskClickListener implements View.OnClickListener {
    public final CutCutActivity activity;

    public UndoRedoTaskClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (GlobalAppData.flag) {
            try {
                activity.new UndoAsyncTask().execute();
            } catch (Exception e) {

            }
        } else {
            activity.new RedoAsyncTask().execute();
        }

    }
}
