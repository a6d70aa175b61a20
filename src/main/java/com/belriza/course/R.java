package com.belriza.course;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int course_94070A = 2131099748;
        public static final int course_EAEAEA = 2131099749;
        public static final int course_black = 2131099750;
        public static final int course_ff94070a = 2131099751;
        public static final int course_ffb4afaf = 2131099752;
        public static final int course_ffeeeeee = 2131099753;
        public static final int course_transparent = 2131099754;
        public static final int course_white = 2131099755;

        private color() {
        }
    }

    public static final class drawable {
        public static final int course_detail_tab_line = 2131230908;
        public static final int selector_course_detail_collect = 2131231316;
        public static final int selector_course_detail_collect_txt = 2131231317;
        public static final int selector_course_detail_tab_color = 2131231318;
        public static final int shape_course_grey_radius_22 = 2131231339;
        public static final int shape_course_red_radius_22 = 2131231340;

        private drawable() {
        }
    }

    public static final class id {

        public static final int cl_course_video_tab_bg = 2131362030;

        public static final int course_detail_title = 2131362093;
        public static final int course_video_player = 2131362094;
        public static final int down_video_View = 2131362160;
        public static final int et_comment = 2131362187;
        public static final int et_danmu = 2131362188;
        public static final int fold = 2131362234;
        public static final int iv_comment = 2131362419;
        public static final int iv_course_detail_preview = 2131362420;
        public static final int iv_course_dirs_item_img = 2131362421;
        public static final int iv_course_dirs_pageview = 2131362422;
        public static final int iv_course_video_thumb = 2131362423;
        public static final int iv_danmu = 2131362424;
        public static final int iv_like = 2131362444;
        public static final int iv_share = 2131362465;
        public static final int ll_bottom_comment_fuc = 2131362573;
        public static final int mc_course_detail_default_container = 2131362658;
        public static final int resumeProgress = 2131362894;
        public static final int rl_comment = 2131362907;
        public static final int rl_course_video_thumb = 2131362908;
        public static final int rl_home_topic_video_container = 2131362915;

        public static final int rv_course_brief = 2131362937;
        public static final int rv_course_dirs = 2131362938;
        public static final int rv_course_video = 2131362939;
        public static final int send_danmu_View = 2131363017;

        public static final int tab_recyclerView = 2131363187;
        public static final int tv_comment_num = 2131363334;
        public static final int tv_course_brief_name = 2131363337;
        public static final int tv_course_detail_collect = 2131363338;
        public static final int tv_course_detail_skip = 2131363339;
        public static final int tv_course_detail_tab_name = 2131363340;
        public static final int tv_course_dirs_item_tag = 2131363341;
        public static final int tv_course_dirs_name = 2131363342;
        public static final int tv_course_dirs_page_view = 2131363343;

        public static final int tv_course_item_brief_content = 2131363344;
        public static final int tv_course_item_brief_name = 2131363345;
        public static final int tv_course_video_anthology = 2131363346;
        public static final int tv_course_video_duration = 2131363347;
        public static final int tv_course_video_item_point = 2131363348;
        public static final int tv_course_video_item_title = 2131363349;
        public static final int tv_course_video_item_view = 2131363350;
        public static final int tv_course_video_list_title = 2131363351;
        public static final int tv_course_video_tab_tag = 2131363352;
        public static final int tv_course_video_tab_title = 2131363353;
        public static final int tv_course_video_time = 2131363354;
        public static final int tv_course_video_title = 2131363355;
        public static final int tv_course_video_view = 2131363356;
        public static final int v_course_video_bar = 2131363539;
        public static final int v_course_video_line = 2131363540;
        public static final int v_course_video_list_line = 2131363541;
        public static final int vp_course_detail = 2131363603;

        private id() {
        }

        public static final int contentLL = 2131362071;

        public static final int course_detail_tab = 2131362092;
    }

    public static final class layout {
        public static final int course_activity_detail = 2131558524;
        public static final int course_activity_video = 2131558525;
        public static final int course_fragment_brief = 2131558526;
        public static final int course_fragment_dir = 2131558527;
        public static final int course_item_brief = 2131558528;
        public static final int course_item_dirs = 2131558529;
        public static final int course_item_video = 2131558530;
        public static final int course_video_tabitem = 2131558531;
        public static final int course_video_tabitem2 = 2131558532;
        public static final int couse_detail_tabitem = 2131558533;


        private layout() {
        }
    }

    public static final class string {
        public static final int course_app_name = 2131820699;
        public static final int course_button_allow = 2131820700;
        public static final int course_button_cancel = 2131820701;
        public static final int course_button_exit = 2131820702;
        public static final int course_permission_denied = 2131820703;
        public static final int course_permission_video_rationale = 2131820704;
        public static final int course_video_no_login = 2131820705;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Course = 2131886520;

        private style() {
        }
    }
}
