/*
 * Turns status codes into UI changes on the activity's main thread, posting two separate runnables
 * per call: one for seek bar visibility, one for the extra layout.
 */
package app.ui;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

public class ViewHideListener implements ActionListeners.IntListener {

    public final Photokindlecuter5 activity;

    public ViewHideListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(final int status) {
        // Status 0/1 (a stroke starts/ends) hides or shows the seek bars.
        this.activity.runOnUiThread(new VisibilityRunnable(this, status));
        this.activity.runOnUiThread(new Runnable() {
            public void run() {

                // Status 5 hides extralaytut, 8 being View.GONE; other codes leave it untouched.
                if (status == 5) {
                    activity.extralaytut.setVisibility(8);
                }
            }
        });
    }
}
