/*
 * Joins a map into a query string, in the map's iteration order.
 */
package com.example.live;

import java.util.Map;

public class WebUrlContractParam {

    /** The map as a URL query: "k1=v1&k2=v2", in the map's order. */
    public static String parseMap2HTTPParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values go in as given, and a null value gives an empty one. For example,
            // {a=1, b=null} yields "a=1&b=".
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }
}
