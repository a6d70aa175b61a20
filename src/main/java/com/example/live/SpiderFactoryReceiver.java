/*
 * Parses the spider auth reply: the parent reads the common fields first, then access_token is
 * taken from the nested data object.
 */
package com.example.live;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of the spider (content-platform) auth: the user's access_token there (data.access_token).
 */
public class SpiderFactoryReceiver extends BaseMessageReciver {
    public String access_token;

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        super.readFromJson(json);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        // A null json or a reply without a data object leaves access_token untouched, so it stays
        // null on a fresh object. A data object without the key sets it to "", because optString
        // gives an empty string for a missing key.
        if (data != null) {
            access_token = data.optString("access_token");
        }
    }
}
