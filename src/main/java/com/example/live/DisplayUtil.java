/*
 * Converts dp to px.
 */
package com.example.live;

import android.content.Context;

public class DisplayUtil {

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds: at density 3, 10.2dp is 30.6, plus 0.5 gives 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
