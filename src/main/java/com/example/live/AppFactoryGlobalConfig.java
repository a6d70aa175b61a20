/*
 * Lazily builds one shared ServerAppConfigInfo of display settings. getAppServerConfigInfo is
 * synchronized, so concurrent first calls build only one instance. Only mainColor comes from
 * resources; every other field keeps the default set in its declaration. All callers get the same
 * mutable object.
 */
package com.example.live;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's look-and-feel settings that the live and news screens read (main colour, which
 * article fields show, image cut mode, ...). Created with the app's defaults on the first call of
 * getAppServerConfigInfo and shared afterwards.
 */
public class AppFactoryGlobalConfig {

    /**
     * Null until the first getAppServerConfigInfo call. After that every caller receives this same
     * object, so a change made by one caller is seen by all.
     */
    private static ServerAppConfigInfo serverAppConfigInfo;

    public static synchronized ServerAppConfigInfo getAppServerConfigInfo(Context context) {
        if (serverAppConfigInfo == null) {
            ServerAppConfigInfo info = new ServerAppConfigInfo();
            // Uses the application context so the cached config keeps no Activity alive. The
            // colour is resolved once, so later configuration changes do not update it.
            info.mainColor = ContextCompat.getColor(context.getApplicationContext(),
                    com.belriza.commonservicemodule.R.color.base_color_ad94070a);
            // Assigned only after mainColor is set, so no caller gets an instance without its
            // colour.
            serverAppConfigInfo = info;
        }
        return serverAppConfigInfo;
    }

    public static class ServerAppConfigInfo {
        public int mainColor;
        /** "1": list placeholders of style 21, else style 22. */
        public String content_list = "1";
        /** 1: content_list_title is the detail title text; 2: it is a header image URL. */
        public int content_list_title_type;
        public String content_list_title = "";
        public String customDetailNavigateBgColor = "";
        public String content_show_top_color = "#333333";
        /** Configured state images (no content, loading, network); empty uses the bundled ones. */
        public String noContent = "";
        public String loading = "";
        public String network = "";
        public int base;
        public String content_show = "1";
        public NewsDetailStyleConfig newsDetailConfig = new NewsDetailStyleConfig();
        public OtherFunctionBean otherFunction = new OtherFunctionBean();
        /**
         * The only object field left null by default, so getImgtxtNewsBar can return null.
         */
        public NavigateBarStyle imgtxtNewsBar;
        /** 0: a like can't be taken back. */
        public int cancelSupport = 1;
        public int touristSupport;
        public String area_type = "";
        public int is_area;
        /**
         * Defaults are 1 for hit count, publish date and source and 0 for responsible editor, so a
         * fresh config turns on three of the four article fields.
         */
        public int content_show_hit_count = 1;
        public int content_show_publish_date = 1;
        public int content_show_responsible_editor;
        public int content_show_source = 1;
        public int show_author = 1;
        public int show_author_bold;
        /**
         * Each show_*_color defaults to #999999 and each matching _bold flag to 0.
         */
        public String show_author_color = "#999999";
        public int show_hit_count_bold;
        public String show_hit_count_color = "#999999";
        public int show_publish_date_bold;
        public String show_publish_date_color = "#999999";
        public int show_responsible_editor_bold;
        public String show_responsible_editor_color = "#999999";
        public int show_source_bold;
        public String show_source_color = "#999999";
        public int show_text_audio = 1;
        /** The client's code name; "zgjh" shows an article's summary above it. */
        public String code_method = "";

        /**
         * The getters mirror fields one to one. cancelSupport, the content_show_* and show_*
         * fields, the area fields and code_method have no getter and are reached only as public
         * fields.
         */
        public int getMainColor() {
            return mainColor;
        }

        public String getContent_list() {
            return content_list;
        }

        public int getContent_list_title_type() {
            return content_list_title_type;
        }

        public String getContent_list_title() {
            return content_list_title;
        }

        public String getCustomDetailNavigateBgColor() {
            return customDetailNavigateBgColor;
        }

        public String getContent_show_top_color() {
            return content_show_top_color;
        }

        public String getNoContent() {
            return noContent;
        }

        public String getLoading() {
            return loading;
        }

        public String getNetwork() {
            return network;
        }

        public int getBase() {
            return base;
        }

        public String getContent_show() {
            return content_show;
        }

        public NewsDetailStyleConfig getNewsDetailConfig() {
            return newsDetailConfig;
        }

        public OtherFunctionBean getOtherFunction() {
            return otherFunction;
        }

        public NavigateBarStyle getImgtxtNewsBar() {
            return imgtxtNewsBar;
        }

        public int getTouristSupport() {
            return touristSupport;
        }

        /** How a detail page's navigation bar shows: title_type 0 default, 1 column name,
         *  2 news title, 3 title image, 4 background image (value), 5 custom text (value). */
        public static class NavigateBarStyle {
            public int title_type;
            public String value;

            public int getTitle_type() {
                return title_type;
            }

            public String getValue() {
                return value;
            }
        }

        /** Keys and switches that come with the server's other settings; empty by default. */
        public static class OtherConfig {
            /**
             * These fields are static, so they are shared by the whole process rather than held
             * per ServerAppConfigInfo instance.
             */
            public static String vms_cdn_key = "";
            public static String vms_cdn_iv = "";
            /** 0 original image, 1 thumbnail parameter, 2 picturesize scaled by img_cut_2_param. */
            public static int img_cut;
            /**
             * Starts at 1f, so with img_cut 2 a picture size of 300 stays 300 until this is
             * changed.
             */
            public static float img_cut_2_param = 1f;
            public static String title_align = "";
            public static String source_time_align = "";
            public static String xinzhi_token = "";
            public static String weimob_client_id = "";
            public static String morefun_secret = "";
            public static String app_api = "";
        }
    }
}
