/*
 * Stand-in for Tencent Bugly's CrashReport (a crash-report service). The served SDK reports to
 * Tencent's servers and, on an uncaught exception, ends the process; here it only remembers that
 * it was started. Only the member the app calls.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    /**
     * isDebug is ignored; Bugly uses it for debug logging.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
