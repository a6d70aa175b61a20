/*
 * Parses an article-detail JSON reply after the base class has read the common fields. When state
 * is false or data is absent nothing is filled, so articleItem and components stay null and
 * adPositionId stays 0.
 */
package com.example.live;

import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.api.model.ComponentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * An article-detail reply: {state, data: article}. articleItem is the parsed article, components
 * the blocks shown under it (data.components) and adPositionId its ad slot (data.ad_position_id).
 */
public class ArticleItemReciver extends BaseMessageReciver {
    public ArticleItem articleItem;
    public ArrayList<ComponentItem> components;
    public int adPositionId;

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        super.readFromJson(json);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (!state || data == null) {
            return;
        }
        articleItem = ArticleItem.parse(data.toString());
        // optInt yields 0 when ad_position_id is absent or not numeric.
        adPositionId = data.optInt("ad_position_id");
        JSONArray array = data.optJSONArray("components");
        if (array != null) {
            // The org.json array is turned back into text and handed to fastjson, which maps each
            // element onto ComponentItem; with no components key the list stays null.
            components = new ArrayList<>(com.alibaba.fastjson.JSON.parseArray(array.toString(), ComponentItem.class));
        }
    }
}
