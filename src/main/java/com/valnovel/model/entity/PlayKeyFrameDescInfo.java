/*
 * Pairs a marker's text content with a float time; toString prints both fields.
 */
package com.valnovel.model.entity;

/**
 * Module:   TCPlayKeyFrameDescInfo
 * <p>
 * 视频打点信息
 */
public class PlayKeyFrameDescInfo {

    public String content;

    public float time;

    @Override
    public String toString() {
        return "TCPlayKeyFrameDescInfo{" +
                "content='" + content + '\'' +
                ", time=" + time +
                '}';
    }
}
