/*
 * Stores a playback spot in two public fields and round-trips it through fastjson: toString writes
 * both fields as JSON, and parse reads them back, turning any runtime parse failure into null.
 */
package com.example.live.control;

import com.alibaba.fastjson.JSON;

/**
 * Where the user left a video: the position (time, ms) and the day it was watched.
 */
public class VideoPlayHistory {
    public String date;
    public long time;

    /** The history in a text as toString writes it, or null when the text is none. */
    public static VideoPlayHistory parse(String text) {
        try {
            return JSON.parseObject(text, VideoPlayHistory.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
