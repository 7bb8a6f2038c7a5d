package app.retouch.ui;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

/**
 * Chooses how the cut is saved from the shared GlobalAppData flag, not from which view was clicked:
 * set, the trimmed cut goes back to the caller; clear, it is written as a PNG. Exceptions from
 * starting the first task are swallowed; the second branch has no such catch.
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
                activity.new RotateImageTaskLeft().execute();
            } catch (Exception e) {

            }
        } else {
            activity.new SaveImageTask().execute();
        }

    }
}
