/*
 * Global mutable state: init only records the Application, and the other values are public statics
 * assigned directly.
 */
package com.fenralia.app.user.net;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the user SDK's signed requests: the signing secret, the tenant and extra
 * parameters every signed request carries.
 */
public class AppfacUserSDK {
    public static String Sign = "";
    public static String TenantId;
    public static boolean IsBirdLanguage;
    /**
     * The map itself is final but its entries can change, and all code shares this one instance.
     */
    public static final Map<String, String> OtherMfsignArgs = new HashMap<>();
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
