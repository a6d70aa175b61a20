/*
 * Contract for attaching a raw JSONObject to an object and reading it back.
 */
package com.example.live;

import org.json.JSONObject;

public interface SetOriginData {

    void setOriginData(JSONObject originData);

    JSONObject getOriginData();
}
