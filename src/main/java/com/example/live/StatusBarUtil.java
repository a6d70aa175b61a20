/*
 * Sets the colour of an activity window's status bar, and switches its icons between dark and
 * light by toggling one system-UI flag on the decor view. Each call changes only what it names and
 * keeps the window's other flags.
 */
package com.example.live;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text tone of an activity's window.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the system bar background, and the colour set
        // on the next line would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Sets the colour and clears a translucent status bar, so content starts below it. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        // Cleared before setColor, so the bar is no longer translucent over the content when the
        // colour is applied.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setColor(activity, color);
    }

    /** Dark text and icons, for a light bar. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR adds the light-bar flag and keeps every other visibility flag that is already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light text and icons, for a dark bar. */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // AND with the complement clears only the light-bar flag. If the flag is already clear,
        // nothing changes.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
