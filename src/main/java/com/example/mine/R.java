package com.example.mine;

public final class R {
    private R() {}

    public static final class color {
        public static final int home_black = 2131099838;
        public static final int home_color_ad000000 = 2131099843;
        public static final int home_color_ad079415 = 2131099844;
        public static final int home_course_sec_title = 2131099846;
        public static final int home_course_tag = 2131099847;

        private color() {}
    }

    public static final class drawable {
        public static final int arrow_right = 2131230822;
        public static final int arrow_right2 = 2131230823;
        public static final int bg_dialog = 2131230851;
        public static final int bg_label = 2131230854;
        public static final int bg_label1 = 2131230855;
        public static final int bg_label2 = 2131230856;
        public static final int default_profile = 2131230941;
        public static final int icon_label = 2131231107;
        public static final int icon_play = 2131231110;
        public static final int icon_selected = 2131231112;
        public static final int logo = 2131231175;
        public static final int setting_thumb = 2131231330;
        public static final int setting_track = 2131231331;
        public static final int setting_track_close = 2131231332;
        public static final int setting_track_open = 2131231333;

        private drawable() {}
    }

    public static final class id {
        public static final int arrow = 2131361900;
        public static final int back = 2131361924;
        public static final int background = 2131361925;
        public static final int comment = 2131362045;
        public static final int container = 2131362067;
        public static final int content = 2131362070;
        public static final int cover = 2131362095;
        public static final int duration = 2131362170;
        public static final int fragmentContainer = 2131362240;
        public static final int functionSwitch = 2131362254;
        public static final int icon = 2131362348;
        public static final int iv_home_component_course = 2131362431;
        public static final int iv_home_lecture = 2131362434;
        public static final int iv_home_topic_video_item = 2131362441;
        public static final int iv_topic_video_insitution = 2131362483;
        public static final int iv_topic_video_pageview = 2131362484;
        public static final int linearLayout = 2131362551;
        public static final int name = 2131362722;
        public static final int profile = 2131362821;
        public static final int profileContainer = 2131362822;
        public static final int quote = 2131362867;
        public static final int recyclerView = 2131362882;
        public static final int refreshLayout = 2131362884;
        public static final int rl_home_lecture_iv = 2131362910;
        public static final int rl_lecture_container = 2131362918;
        public static final int root = 2131362927;
        public static final int suggest = 2131363112;
        public static final int sure = 2131363181;
        public static final int tabLayout = 2131363184;
        public static final int time = 2131363242;
        public static final int title = 2131363243;
        public static final int titleBar = 2131363244;
        public static final int tv = 2131363286;
        public static final int tv1 = 2131363287;
        public static final int tv2 = 2131363288;
        public static final int tv_home_component_course_sec_title = 2131363362;
        public static final int tv_home_component_course_tag = 2131363363;
        public static final int tv_home_component_course_title = 2131363364;
        public static final int tv_home_lecture_person = 2131363377;
        public static final int tv_home_lecture_tag = 2131363378;
        public static final int tv_home_lecture_time = 2131363379;
        public static final int tv_home_lecture_title = 2131363380;
        public static final int tv_home_topic_vide_item_tag = 2131363392;
        public static final int tv_home_topic_video_title = 2131363394;
        public static final int tv_topic_video_insitution_name = 2131363489;
        public static final int tv_topic_video_page_view = 2131363493;
        public static final int type = 2131363510;
        public static final int v = 2131363524;
        public static final int v1 = 2131363525;
        public static final int version = 2131363563;
        public static final int viewPager = 2131363582;

        private id() {}
    }

    public static final class layout {
        public static final int activity_label = 2131558452;
        public static final int activity_mine_detail = 2131558457;
        public static final int activity_suggestion = 2131558468;
        public static final int fragment_list = 2131558566;
        public static final int fragment_mine_list = 2131558567;
        public static final int home_item_child_lecture = 2131558629;
        public static final int home_item_topic_video = 2131558642;
        public static final int item_label = 2131558660;
        public static final int item_mine_comment = 2131558662;
        public static final int item_record = 2131558668;
        public static final int item_record_time = 2131558669;
        public static final int item_setting = 2131558672;
        public static final int layout_us = 2131558710;
        public static final int mine_item_course_recomend = 2131558748;

        private layout() {}
    }

    public static final class mipmap {
        public static final int home_item_child_lecture = 2131689492;
        public static final int icon_home_topic_video_insitution = 2131689547;

        private mipmap() {}
    }

    public static final class style {
        public static final int TabLayoutTheme = 2131886395;

        private style() {}
    }
}
