/*
 * Formats a playback time for display, with the same rules as the player's own time label.
 */
package com.fenralia.app.cloud.ijkplayersdk.untils;

import java.util.Locale;

public class Tools {

    /** A time in ms as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String convertTimeFormat(int millis) {
        // Works in whole seconds, and negatives clamp to 0: 3,725,000 ms gives 3725 s, shown as
        // 01:02:05; 65,000 ms gives 01:05.
        int s = Math.max(0, millis / 1000);
        if (s >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
