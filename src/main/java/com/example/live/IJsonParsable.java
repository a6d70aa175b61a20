/*
 * Contract for objects filled from a parsed JSON body, with hooks for Apache and OkHttp response
 * headers.
 */
package com.example.live;

import okhttp3.Headers;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public interface IJsonParsable {
    public void readFromJson(JSONObject json) throws JSONException;
    void responseHeader(Header[] headers);

    /**
     * The OkHttp header hook does nothing unless an implementer overrides it.
     */
    default void responseHeader(Headers headers) {

    }
}
