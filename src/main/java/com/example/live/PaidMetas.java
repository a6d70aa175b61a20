/*
 * Carries the three parts as plain strings through getters and setters. Audio and video stay
 * unparsed JSON array text, so whoever reads them must parse them.
 */
package com.example.live;

/**
 * The paid part of an article: its body (content) and its audio and video lists (JSON arrays).
 */
public class PaidMetas {
    private String content;
    private String audio;
    private String video;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
