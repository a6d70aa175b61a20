/*
 * Parses one page of comments from a JSON response. The paging counts are always read, but the
 * comment array is read only when the base parse leaves state true.
 */
package com.example.live;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListDataReciver extends BaseMessageReciver {
    public List<NewsCommentItem> commentList;
    public int page = 0;
    public int pages = 0;
    public int total = 0;

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        page = jsonObject.optInt("page");
        pages = jsonObject.optInt("pages");
        // A missing total gives 0; page and pages also default to 0 through optInt.
        total = jsonObject.optInt("total", 0);
        if (state) {
            JSONArray array = jsonObject.optJSONArray("data");
            try {
                // If "data" is absent, array is null and toString throws; the catch then leaves
                // commentList unchanged, which is null on a fresh instance.
                commentList = com.alibaba.fastjson.JSONArray.parseArray("" + array.toString(), NewsCommentItem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
