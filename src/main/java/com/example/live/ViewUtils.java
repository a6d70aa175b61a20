/*
 * Reads the status bar height from the platform's dimension resource, and finds the activity
 * behind a context by unwrapping ContextWrapper layers.
 */
package com.example.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class ViewUtils {

    /** Height of the system status bar in pixels, 0 if the system gives none. */
    public static int getStatusBarHeight(Resources resources) {
        // getIdentifier gives 0 when the platform has no such dimension, hence the check.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The activity a (possibly wrapped, e.g. tinted) context belongs to, or null. */
    public static Activity searchTintContextHostActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is tested inside the loop. A context that
        // is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
