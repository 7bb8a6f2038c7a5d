/*
 * Starts one of two activity tasks chosen by the shared GlobalAppData.flag, not by the clicked
 * view: when the flag is set it runs UndoAsyncTask, and when it is clear it runs RedoAsyncTask.
 */
package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class UndoRedoButtonClickListener implements View.OnClickListener {
    public final CutCutActivity activity;

    public UndoRedoButtonClickListener(CutCutActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {

        if (GlobalAppData.flag)
        {
            // Exceptions while starting the undo task are swallowed; the redo branch has no such
            // catch.
            try {
                activity.new UndoAsyncTask().execute();
            }catch (Exception e) {

            }
        }
        else {
            activity.new RedoAsyncTask().execute();
        }

    }
}
