// Stand-in for Umeng U-App common SDK's UMConfigure (com.umeng.umsdk:common). No registry serves
// the SDK and analytics is a service that is not rebuilt here: this keeps the calls' state
// (log switch, privacy grant, app key) so the app's start-up runs, and sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;
    static boolean policyGranted;
    static String appKey;
    static String channel;
    static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        log("preInit " + key + " " + channelName);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        log("policy granted: " + granted);
    }

    /** Collection starts only after the user granted the privacy policy, as with the SDK. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        // deviceType and pushSecret are ignored in this stub.
        appKey = key;
        channel = channelName;
        initialized = policyGranted;
        log("init " + key + " started: " + initialized);
    }

    public static boolean isInit() {
        return initialized;
    }

    static void log(String msg) {
        if (logEnabled) Log.d("UMConfigure", msg);
    }
}
