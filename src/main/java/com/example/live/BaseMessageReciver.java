/*
 * Holds the common fields of a JSON reply: readFromJson copies time, state, more and message,
 * keeps the whole object as origin data, and lets an "error" object override the message and set
 * code; haveMore then answers from paging when present and from more otherwise.
 */
package com.example.live;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseMessageReciver implements IJsonParsable, SetOriginData {
    public final String TAG = getClass().getSimpleName();
    public String time;
    public boolean state;
    public boolean more;
    public String message;
    public String code;//检查错误使用
    public JSONObject orginData;
    public Object otherData;

    protected Paging paging;

    public static final String HAD_ATTENTION = "5001";

    public long total;

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        if (json != null) {
            // A missing "time" becomes the current epoch milliseconds as a string; a null json
            // leaves every field unchanged.
            time = json.optString("time", String.valueOf(System.currentTimeMillis()));
            state = json.optBoolean("state", false);
            more = json.optBoolean("more", false);
            message = json.optString("message", "");
            orginData = json;
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                message = error.optString("description", message);
                code = error.optString("code");
            }
        }
    }

    @Override
    public void setOriginData(JSONObject data) {
        orginData = data;
    }

    @Override
    public JSONObject getOriginData() {
        return orginData;
    }

    public boolean haveMore() {
        if (paging != null) {
            // Example: page 2 of 5 gives true, page 5 of 5 gives false.
            return paging.getCurrentPage() != paging.getLastPage();
        }
        return more;
    }


    @Override
    public void responseHeader(Header[] headers) {
    }
}
