/*
 * Holds an activity and sets its window's display cutout mode.
 */
package com.example.live;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Whether an activity's window lays out into the display cutout (notch).
 */
public class DisplayCutoutManager {
    private final Activity activity;

    public DisplayCutoutManager(Activity activity) {
        this.activity = activity;
    }

    /** mode: a WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_* value (Android 9 on). */
    public void set(int mode) {
        // Below Android 9 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = mode;
            // The changed params only take effect once they are set back on the window.
            activity.getWindow().setAttributes(lp);
        }
    }
}
