/*
 * Reads the app's main colour from the server config.
 */
package com.example.live;

import android.content.Context;

public class DefaultBgUtil {

    /** The colour the app tints its controls with: its main colour. */
    public static int getTintColor(Context context) {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor();
    }
}
