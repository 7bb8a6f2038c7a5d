/* Stand-in for the old Android support library (Google's own repository only, not served here), for uCrop 2.2.0: the members it calls, on the platform and androidx. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform toolbar under the support library's name (layouts inflate it by that name). */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
