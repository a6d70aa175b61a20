/*
 * Picks the playable lines of a video object. It takes the first non-empty array among three keys,
 * in a fixed order, or else builds a one-line array from the video's url.
 */
package com.example.live;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The playable lines of an article's video: its "vodAddress" (else "mp4Address", else "address")
 * array ([{title, url}]), or its single "url" as the standard line.
 */
public class VideoAddressGet {

    public static JSONArray getAddress(JSONObject video) {
        for (String key : new String[]{"vodAddress", "mp4Address", "address"}) {
            JSONArray address = video.optJSONArray(key);
            // An empty array counts as absent, so the search goes on to the next key. For example,
            // an empty vodAddress and an mp4Address with two lines returns the two mp4 lines.
            if (address != null && address.length() > 0) {
                return address;
            }
        }
        JSONArray lines = new JSONArray();
        String url = video.optString("url");
        // With no url either, the result is an empty array, never null; a url alone gives one line
        // with a fixed quality title.
        if (!url.isEmpty()) {
            JSONObject line = new JSONObject();
            try {
                line.put("title", "标清");
                line.put("url", url);
            } catch (org.json.JSONException ignored) {
            }
            lines.put(line);
        }
        return lines;
    }
}
