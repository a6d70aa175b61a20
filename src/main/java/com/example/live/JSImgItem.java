/*
 * Image data (a source, info text and a link flag) that turns itself into an org.json object by
 * first serializing through fastjson.
 */
package com.example.live;

import org.json.JSONException;
import org.json.JSONObject;

public class JSImgItem {
    public boolean hasATag;
    public String src;
    public String info;
    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(this));
    }
}
