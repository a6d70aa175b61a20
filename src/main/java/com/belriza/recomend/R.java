package com.belriza.recomend;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int recommend_94070A = 2131099990;
        public static final int recommend_B3000000 = 2131099991;
        public static final int recommend_EAEAEA = 2131099992;
        public static final int recommend_black = 2131099993;
        public static final int recommend_ff94070a = 2131099994;
        public static final int recommend_ffb4afaf = 2131099995;
        public static final int recommend_ffeeeeee = 2131099996;
        public static final int recommend_transparent = 2131099997;
        public static final int recommend_white = 2131099998;

        private color() {
        }
    }

    public static final class drawable {
        public static final int recommend_detail_pku_tab_line = 2131231283;
        public static final int recommend_detail_tab_line = 2131231284;
        public static final int recommend_tab_color = 2131231285;
        public static final int shape_bg_tab_head = 2131231338;
        public static final int shape_drop_down_menu = 2131231343;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cd_recommend_pku_category_menu = 2131361994;
        public static final int cl_menu_container = 2131362032;
        public static final int iv_award_index_triangle = 2131362408;
        public static final int iv_recommend_area = 2131362454;
        public static final int iv_recommend_component_course = 2131362455;
        public static final int mc_default_container = 2131362659;
        public static final int recommend_detail_tab = 2131362876;
        public static final int recommend_detail_title = 2131362877;
        public static final int recommend_pku_lecture_category_tab = 2131362878;
        public static final int rl_home_topic_video_container = 2131362915;
        public static final int rv_drop_down_menu = 2131362940;
        public static final int rv_recommend_all = 2131362960;
        public static final int rv_recommend_course = 2131362961;
        public static final int rv_recommend_detail = 2131362962;
        public static final int rv_recommend_hot_area = 2131362963;
        public static final int rv_recommend_hot_content = 2131362964;
        public static final int rv_recommend_lecture = 2131362965;
        public static final int rv_recommend_pku_lecture = 2131362966;
        public static final int sl_recommend_detail_refresh = 2131363037;
        public static final int sl_recommend_pku_lecture_refresh = 2131363038;
        public static final int tb_recommend_hot_title = 2131363205;
        public static final int tv_award_tab_name = 2131363308;
        public static final int tv_menu_name = 2131363412;
        public static final int tv_recomend_component_course_tag = 2131363438;
        public static final int tv_recommend_area_name = 2131363439;
        public static final int tv_recommend_component_course_sec_title = 2131363440;
        public static final int tv_recommend_component_course_title = 2131363441;
        public static final int tv_recommend_content_hint = 2131363442;
        public static final int tv_recommend_detail_tab_name = 2131363443;
        public static final int tv_recommend_hint = 2131363444;
        public static final int v_recommend_detail_tab_line = 2131363551;

        private id() {
        }
    }

    public static final class layout {
        public static final int recommend_activity_detail = 2131558816;
        public static final int recommend_activity_hot = 2131558817;
        public static final int recommend_activity_pku_lecture = 2131558818;
        public static final int recommend_detail_tabitem = 2131558819;
        public static final int recommend_fragment_all = 2131558820;
        public static final int recommend_fragment_course = 2131558821;
        public static final int recommend_fragment_lecture = 2131558822;
        public static final int recommend_hot_tabitem = 2131558823;
        public static final int recommend_item_area_head = 2131558824;
        public static final int recommend_item_menu = 2131558825;
        public static final int recommend_item_wonderful_content = 2131558826;
        public static final int recommend_pku_lecture_tabitem = 2131558827;
        public static final int recommend_view_drop_down_menu = 2131558828;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_recommend_hot_head = 2131689478;
        public static final int bg_recommend_pku = 2131689479;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int recommend_app_name = 2131820985;
        public static final int recommend_button_allow = 2131820986;
        public static final int recommend_button_cancel = 2131820987;
        public static final int recommend_button_exit = 2131820988;
        public static final int recommend_permission_denied = 2131820989;
        public static final int recommend_permission_video_rationale = 2131820990;
        public static final int recommend_video_no_login = 2131820991;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Recommend = 2131886583;

        private style() {
        }
    }
}
