/*
 * Reads the count after the base fields. Without a data object, reads keeps its value, and optLong
 * gives 0 when reads is missing or not a number.
 */
package com.example.live;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of the read count (api/content/read): {state, data: {reads}}.
 */
public class ReadDataReciver extends BaseMessageReciver {
    public long reads;

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        super.readFromJson(json);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data != null) {
            reads = data.optLong("reads");
        }
    }
}
