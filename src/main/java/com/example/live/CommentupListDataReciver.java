/*
 * Parses a comment-upvote response: after the base fields are read, a true state fills commentList
 * from the data array using fastjson.
 */
package com.example.live;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentupListDataReciver extends BaseMessageReciver {


    //评论点赞
    public List<NewsCommentupvoteItem> commentList;

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        if (state) {
            JSONArray rsNode = jsonObject.optJSONArray("data");
            // A missing data array or a bad item fails here and is only printed, leaving
            // commentList null.
            try {
            commentList = com.alibaba.fastjson.JSONArray.parseArray("" + rsNode.toString(), NewsCommentupvoteItem.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        }

    }


}
