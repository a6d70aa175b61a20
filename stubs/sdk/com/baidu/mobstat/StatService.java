// Stand-in for Baidu Mobile Stat's StatService (com.baidu.mobstat:mtj-sdk-circle). No registry
// serves the SDK and analytics is a service that is not rebuilt here: the calls keep their state
// so the splash screen runs; no page tracing and no network.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    static String appKey;
    static String channel;
    static boolean authorized;
    static boolean autoTrace;

    public static void init(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void autoTrace(Context context) {
        autoTrace = authorized;
    }
}
