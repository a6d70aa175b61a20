// Stand-in for ConvenientBanner's ScreenUtil (com.bigkoo:convenientbanner), which no registry
// serves; the app uses only this helper of the library.
package com.bigkoo.convenientbanner.utils;

import android.content.Context;

public class ScreenUtil {
    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
