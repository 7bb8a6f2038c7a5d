/*
 * Exit confirmation built on CustomAlertDialog. The right button just closes it; the left one
 * closes it and ends the editor with RESULT_CANCELED.
 */
package app.retouch.ui;

import android.app.Activity;

import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

public class ExitDialog extends CustomAlertDialog {


    public final CutCutActivity activity;


    /**
     * activity supplies the state and the exitDialog field acted on; mainActivity serves only as
     * the dialog's context.
     */
    public ExitDialog(CutCutActivity activity,Activity mainActivity,String leftButtonText, String rightButtonText, boolean withAd) {
        super(mainActivity,leftButtonText, rightButtonText, withAd);
        this.activity = activity;
    }

    @Override
    protected void onRightButtonClicked() {
        // Dismisses the dialog held in activity.exitDialog, and only if it is showing.
        if (activity.exitDialog.isShowing())
            activity.exitDialog.dismiss();

    }

    @Override
    protected void onLeftButtonClicked() {
        if (activity.exitDialog.isShowing())
            activity.exitDialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
