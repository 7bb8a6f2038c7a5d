/* Stand-in for the old Android support library (Google's own repository only, not served here), for uCrop 2.2.0: the members it calls, on the platform and androidx. */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/** A platform activity whose action bar is the given toolbar (the theme must have no window action bar). */
public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
