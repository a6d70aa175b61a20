/*
 * Parses and tidies page URLs and checks their delayed-login parameters. getUrlParms splits the
 * query into an ordered map, replaceDoubleQuesMark repairs a URL with several question marks, and
 * the judge methods compare the parsed parameters with a page type.
 */
package com.example.live;

import android.app.Activity;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL helpers of the app's web pages. A page that needs the user's login says so with the URL
 * parameter "delaylogin" (the page type that needs it, e.g. 2 for an article page); with
 * "delayloginrefresh=1" it is to be loaded again once the user has logged in.
 */
public class WebViewUtils {
    public static final String DELAY_LOGIN = "delaylogin";
    public static final String DELAY_LOGIN_REFRESH = "delayloginrefresh";

    /** The query parameters of url, decoded; empty for none. */
    public static Map<String, String> getUrlParms(String url) {
        return getUrlParms(url, 1);
    }

    /** The query parameters of url; decode 0 keeps the values as they are in the URL. */
    public static Map<String, String> getUrlParms(String url, int decode) {
        Map<String, String> map = new LinkedHashMap<>();
        // A null or empty url, or one with no "?", gives an empty map, never null.
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return map;
        }
        String query = url.substring(url.indexOf('?') + 1);
        int hash = query.indexOf('#');
        // The fragment is not part of the query; for example, "p?a=1#top" gives a=1.
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without "=" becomes a key with an empty value. A repeated key keeps its last
            // value, in the position where it first appeared.
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            if (decode != 0) {
                try {
                    // For example, "x%20y" and "x+y" both decode to "x y". A malformed escape
                    // keeps the raw value.
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                }
            }
            map.put(key, value);
        }
        return map;
    }

    /** A URL with a second "?" in it: every "?" after the first becomes "&". */
    public static String replaceDoubleQuesMark(String url) {
        if (url == null) {
            return null;
        }
        int first = url.indexOf('?');
        // Everything up to and including the first "?" stays. For example, "p?a=1?b=2" becomes
        // "p?a=1&b=2"; a URL without "?" comes back unchanged.
        return first < 0 ? url : url.substring(0, first + 1) + url.substring(first + 1).replace('?', '&');
    }

    /** Whether the page (of the given page type) asks for the user's login. */
    public static boolean judgeDelayLoginParam(Activity activity, int type, Map<String, String> params) {
        // The type must match the parameter text exactly; for example, type 2 matches "2" but not
        // "02".
        return params != null && String.valueOf(type).equals(params.get(DELAY_LOGIN));
    }

    /** Whether such a page is to be loaded again after the login. */
    public static boolean judgeDelayLoginParamAndRefresh(Activity activity, int type, Map<String, String> params) {
        // Requires the login check to pass first, which also ensures params is not null, and then
        // the refresh value must be exactly "1".
        return judgeDelayLoginParam(activity, type, params) && "1".equals(params.get(DELAY_LOGIN_REFRESH));
    }
}
