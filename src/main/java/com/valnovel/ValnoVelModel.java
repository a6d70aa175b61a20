/*
 * A plain data holder with public fields, read by ValnoVelView.playWithModel.
 */
package com.valnovel;

import java.util.List;

/**
 * What to play: a URL, several URLs by quality (multiURLs, starting at playDefaultIndex), or a
 * cloud file id (appId and videoId).
 */
public class ValnoVelModel {
    public int appId;
    public ValnoVelVideoId videoId;
    /**
     * Empty by default, which playWithModel treats like no URL and then tries audioUrl.
     */
    public String url = "";
    public String title = "";
    public List<ValnoVelURL> multiURLs;
    /**
     * Out-of-range values are clamped by playWithModel rather than rejected.
     */
    public int playDefaultIndex;

    public static class ValnoVelURL {
        public String url;
        public String qualityName;

        public ValnoVelURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
