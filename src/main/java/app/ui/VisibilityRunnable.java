/*
 * Applies a status code to the owning activity's seekbarlayout: 0 hides it (8 is View.GONE), 1
 * shows it (0 is View.VISIBLE), and other values do nothing.
 */
package app.ui;

public class VisibilityRunnable implements Runnable {

    public final ViewHideListener owner;
    public final int visibility;

    public VisibilityRunnable(ViewHideListener owner, final int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    public void run() {
        if (this.visibility == 0) {
            this.owner.activity.seekbarlayout.setVisibility(8);
        }
        if (this.visibility == 1) {
            this.owner.activity.seekbarlayout.setVisibility(0);
        }
    }
}
