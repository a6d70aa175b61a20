/*
 * Both network methods get the active network from ConnectivityManager through one helper and
 * treat a missing network and a disconnected one alike. getProvider asks TelephonyManager instead,
 * and every method returns a string, never null.
 */
package com.fenralia.app.user.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The device's network as the user SDK reports it.
 */
public class NetWorkUtil {

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which the callers report as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public static String getNetWay(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, ethernet included, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** "wifi", the mobile network's subtype name (e.g. "LTE"), or "" without a network. */
    public static String getCurrentNetworkType(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getSubtypeName();
    }

    /** The mobile network operator's name, or "" when there is none. */
    public static String getProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        // A missing service and a null name both give an empty string.
        return name == null ? "" : name;
    }
}
