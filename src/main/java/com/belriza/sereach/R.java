package com.belriza.sereach;

public final class R {

    public static final class color {
        public static final int search_94070A = 2131100003;
        public static final int search_B3000000 = 2131100004;
        public static final int search_EAEAEA = 2131100005;
        public static final int search_black = 2131100006;
        public static final int search_ff94070a = 2131100007;
        public static final int search_ffb4afaf = 2131100008;
        public static final int search_ffeeeeee = 2131100009;
        public static final int search_transparent = 2131100010;
        public static final int search_white = 2131100011;

        private color() {
        }
    }

    public static final class drawable {

        public static final int search_result_tab_color = 2131231295;

        public static final int search_result_tab_line = 2131231296;

        private drawable() {
        }
    }

    public static final class id {

        public static final int cl_search_header = 2131362033;

        public static final int cl_search_history_container = 2131362034;

        public static final int cl_search_result_header = 2131362035;

        public static final int et_search = 2131362189;

        public static final int et_search_result = 2131362190;

        public static final int iv_clear_search_content = 2131362417;

        public static final int iv_clear_search_result_content = 2131362418;

        public static final int iv_search_delete = 2131362459;

        public static final int iv_search_item = 2131362460;

        public static final int iv_search_topic_video_insitution = 2131362461;

        public static final int iv_search_topic_video_item = 2131362462;

        public static final int iv_search_topic_video_pageview = 2131362463;

        public static final int rl_delete_container = 2131362909;

        public static final int rl_search_item_container = 2131362921;

        public static final int rl_search_item_iv = 2131362922;

        public static final int rv_history_search = 2131362944;

        public static final int rv_result_course = 2131362967;

        public static final int rv_result_lecture = 2131362968;

        public static final int rv_result_topic = 2131362969;

        public static final int search_result_tab = 2131362997;

        public static final int sl_result_course = 2131363040;

        public static final int sl_result_lecture = 2131363041;

        public static final int sl_result_topic = 2131363042;

        public static final int tv__search_item_person = 2131363297;

        public static final int tv__search_item_time = 2131363298;

        public static final int tv__search_item_title = 2131363299;

        public static final int tv_search_cancel = 2131363445;

        public static final int tv_search_history_name = 2131363446;

        public static final int tv_search_item_tag = 2131363447;

        public static final int tv_search_result_cancel = 2131363448;

        public static final int tv_search_result_tab_name = 2131363449;

        public static final int tv_search_topic_vide_item_tag = 2131363450;

        public static final int tv_search_topic_video_insitution_name = 2131363451;

        public static final int tv_search_topic_video_page_view = 2131363452;

        public static final int tv_search_topic_video_title = 2131363453;

        public static final int v_search_header = 2131363552;

        public static final int v_search_result_header = 2131363553;

        public static final int v_search_result_tab_line = 2131363554;

        public static final int vp_search_result = 2131363604;

        private id() {
        }
    }

    public static final class layout {

        public static final int search_activity_main = 2131558829;

        public static final int search_activity_result = 2131558830;

        public static final int search_fragment_course = 2131558831;

        public static final int search_fragment_lecture = 2131558832;

        public static final int search_fragment_topic = 2131558833;

        public static final int search_item_history = 2131558834;

        public static final int search_item_result = 2131558835;

        public static final int search_item_topic_video = 2131558836;

        public static final int search_result_tabitem = 2131558837;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int search_item_result = 2131689560;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int search_app_name = 2131821008;

        public static final int search_button_allow = 2131821009;

        public static final int search_button_cancel = 2131821010;

        public static final int search_button_exit = 2131821011;

        public static final int search_permission_denied = 2131821014;

        public static final int search_permission_video_rationale = 2131821015;

        public static final int search_video_no_login = 2131821016;

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_Search = 2131886584;

        private style() {
        }
    }

    private R() {
    }
}
