/*
 * Wraps a JSON response body and reads its status fields with defaults. The constructor throws
 * JSONException for text that is not a JSON object. A missing or non-numeric Status reads as FAIL
 * (0), ErrorCode defaults to -1, and ErrorInfo defaults to null.
 */
package com.example.live;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse extends JSONObject {

    public static final String KEY_STATUS = "Status";
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final String KEY_ERRCODE = "ErrorCode";
    public static final String KEY_ERRINFO = "ErrorInfo";

    public HttpResponse(String json) throws JSONException {
        super(json);
    }

    public int getStatus() {
        return optInt(KEY_STATUS, FAIL);
    }
    public int getErrCode() {
        return optInt(KEY_ERRCODE, -1);
    }

    public String getErrInfo() {
        return optString(KEY_ERRINFO, null);
    }
}
