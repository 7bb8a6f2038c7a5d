/* Stand-in for the old Android support library (Google's own repository only, not served here), for uCrop 2.2.0: the members it calls, on the platform and androidx. */
package android.support.v7.app;

/** The activity's platform action bar. */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}
