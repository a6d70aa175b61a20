/*
 * Holds one live as public fields read from JSON, either from the detail API or from the data of
 * socket message 7. Getters cover the title, the cover and both stream paths.
 */
package com.example.live;

/**
 * A live (micro-live) as the detail API gives it: times, stream paths, replay, flags and the
 * author. appCustomParams is its extra settings as a JSON string, read into
 * appCustomParamsObject.
 */
public class ListData {
    public long articleId;
    public String title;
    public String imagepath;
    public String textIntro;
    public String liveNotice;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String startTime;
    public String endTime;
    public String livePath;
    public String pclivePath;
    public int playbackFlag;
    public String playbackUrl;
    public int commentFlag;
    public int bulletScreenFlag;
    public String hot_number_format;
    public long authorId;
    public String userPic;
    public String userNick;
    public String appCustomParams;
    /**
     * transient makes Gson skip this field, so it stays null after parsing until appCustomParams
     * is read into it.
     */
    public transient AppCustomParams appCustomParamsObject;

    public String getTitle() {
        return title;
    }

    public String getImagepath() {
        return imagepath;
    }

    public String getLivePath() {
        return livePath;
    }

    public String getPclivePath() {
        return pclivePath;
    }

    public static class AppCustomParams {
        /** Count down to the start on the pre-live screen (default on). */
        public Boolean downCountFlag;
        /**
         * Null when the settings have no foreShow.
         */
        public ForeShow foreShow;
    }

    /** A preview stream played before the live starts; foreShowFlag loops it. */
    public static class ForeShow {
        public String foreShowUrl;
        /**
         * A primitive, so false when the key is absent.
         */
        public boolean foreShowFlag;
    }
}
