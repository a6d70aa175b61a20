// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common). No registry serves the
// SDK and analytics is a service that is not rebuilt here: events and the signed-in profile are
// only logged (once UMConfigure.init ran after consent); nothing leaves the device.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    private static String profileId;

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record(eventId, map);
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    /**
     * Only clears the profile here; the SDK uses this call to save its pending data before the
     * process ends.
     */
    public static void onKillProcess(Context context) {
        profileId = null;
    }

    private static void record(String eventId, Map<String, Object> map) {
        if (UMConfigure.isInit()) {
            Log.d("MobclickAgent", eventId + (map == null ? "" : " " + map) + " user=" + profileId);
        }
    }
}
