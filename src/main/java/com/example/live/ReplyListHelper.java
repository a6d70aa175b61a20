/*
 * Turns a paged reply-list JSON response into public fields: the paging counters and success flag
 * are always set, then either the parsed reply items or the error description. readFromJson is the
 * entry point; it logs the raw JSON and delegates to resolveJson, swallowing any exception.
 */
package com.example.live;

import android.util.Log;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 回复列表请求
 */
public class ReplyListHelper implements IJsonParsable {

	@Override
	public void responseHeader(Header[] responseHeaders) {
	}

	public int page;
	public int pages;
	public int total;
	public String errorMsg;

	public boolean state;
	public List<ReplyCommentItem> replyCommentItemList;

	public void resolveJson(JSONObject jsonObject) {
		page = jsonObject.optInt("page");
		pages = jsonObject.optInt("pages");
		total = jsonObject.optInt("total", 0);
		state = jsonObject.optBoolean("state", false);
		if (state) {
			JSONArray jArray = jsonObject.optJSONArray("data");

			try {
				// If "data" is missing, jArray is null and the resulting exception is caught here,
				// so replyCommentItemList keeps its previous value.
				replyCommentItemList = com.alibaba.fastjson.JSONArray.parseArray("" + jArray.toString(), ReplyCommentItem.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			JSONObject jsonObjectError = jsonObject.optJSONObject("error");
			if (jsonObjectError != null) {
				errorMsg = jsonObjectError.optString("description");
			}
		}
	}

	@Override
	public void readFromJson(JSONObject jsonObject) {
		Log.i("test", "ReplyListHelper:"+jsonObject.toString());
		try {
			resolveJson(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
