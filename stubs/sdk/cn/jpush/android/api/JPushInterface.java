// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush). No registry serves the Android SDK
// and push is a service that is not rebuilt here: init registers this install once, handing out
// a stable registration id kept in SharedPreferences; there is no push connection.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String PREFS = "jpush_registration";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp.getString(KEY_ID, "").isEmpty()) {
            // The id is made on the device from a random UUID, whereas the JPush SDK receives it
            // from JPush's servers once registration succeeds.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_ID, id).apply();
        }
    }

    /** The id given at init on this install, or "" while init has not run (as before registration). */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
