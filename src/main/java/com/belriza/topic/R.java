package com.belriza.topic;

public final class R {
    private R() {}

    public static final class color {

        public static final int topic_94070A = 0x7f0601a0;

        public static final int topic_EAEAEA = 0x7f0601a1;

        public static final int topic_black = 0x7f0601a2;

        public static final int topic_ff94070a = 0x7f0601a3;

        public static final int topic_ffb4afaf = 0x7f0601a4;

        public static final int topic_ffeeeeee = 0x7f0601a5;

        public static final int topic_transparent = 0x7f0601a6;

        public static final int topic_white = 0x7f0601a7;

        private color() {}
    }


    public static final class drawable {

        public static final int selector_topic_detail_collect = 0x7f08025c;

        public static final int selector_topic_detail_collect_txt = 0x7f08025d;

        public static final int selector_topic_detail_tab_color = 0x7f08025e;

        public static final int selector_topic_person_tab_bg_color = 0x7f08025f;

        public static final int selector_topic_person_tab_color = 0x7f080260;

        public static final int shape_topic_grey_radius_22 = 0x7f08027a;

        public static final int shape_topic_radius_left_grey_4 = 0x7f08027b;

        public static final int shape_topic_radius_left_red_4 = 0x7f08027c;

        public static final int shape_topic_radius_right_grey_4 = 0x7f08027d;

        public static final int shape_topic_radius_right_red_4 = 0x7f08027e;

        public static final int shape_topic_red_radius_22 = 0x7f080280;

        public static final int topic_detail_tab_line = 0x7f0802c2;

        private drawable() {}
    }


    public static final class id {
        public static final int app_bar = 0x7f0a006a;

        public static final int cl_topic_video_tab_bg = 0x7f0a00f4;

        public static final int ctb_layout = 0x7f0a0134;

        public static final int down_video_View = 0x7f0a0170;

        public static final int et_comment = 0x7f0a018b;

        public static final int et_danmu = 0x7f0a018c;

        public static final int fold = 0x7f0a01ba;

        public static final int imageview = 0x7f0a0240;

        public static final int iv_comment = 0x7f0a0273;

        public static final int iv_danmu = 0x7f0a0278;

        public static final int iv_like = 0x7f0a028c;

        public static final int iv_person_back = 0x7f0a0291;

        public static final int iv_share = 0x7f0a02a1;

        public static final int iv_topic_content_item_img = 0x7f0a02a7;

        public static final int iv_topic_content_pageview = 0x7f0a02a8;

        public static final int iv_topic_detail_preview = 0x7f0a02a9;

        public static final int iv_topic_person_child_academic_brief = 0x7f0a02aa;

        public static final int iv_topic_person_child_academic_editor = 0x7f0a02ab;

        public static final int iv_topic_person_child_academic_img = 0x7f0a02ac;

        public static final int iv_topic_person_child_academic_pub = 0x7f0a02ad;

        public static final int iv_topic_person_child_academic_pub_time = 0x7f0a02ae;

        public static final int iv_topic_person_child_academic_title = 0x7f0a02af;

        public static final int iv_topic_person_child_life = 0x7f0a02b0;

        public static final int iv_topic_person_img = 0x7f0a02b1;

        public static final int iv_topic_person_item_child_img = 0x7f0a02b2;

        public static final int iv_topic_video_thumb = 0x7f0a02b5;

        public static final int ll_bottom_comment_fuc = 0x7f0a030d;

        public static final int ll_topic_person_head_bottom = 0x7f0a031a;

        public static final int mc_topic_detail_container = 0x7f0a0366;

        public static final int resumeProgress = 0x7f0a044e;

        public static final int rl_comment = 0x7f0a045b;

        public static final int rl_home_topic_video_container = 0x7f0a0463;

        public static final int rl_topic_video_thumb = 0x7f0a046e;

        public static final int rv_person_detail = 0x7f0a048d;

        public static final int rv_topic_brief = 0x7f0a049a;

        public static final int rv_topic_content = 0x7f0a049b;

        public static final int rv_topic_person_academic = 0x7f0a049c;

        public static final int rv_topic_person_life = 0x7f0a049d;

        public static final int rv_topic_person_video = 0x7f0a049e;

        public static final int rv_topic_video = 0x7f0a049f;

        public static final int send_danmu_View = 0x7f0a04c9;

        public static final int tab_recyclerView = 0x7f0a0573;

        public static final int tablayout = 0x7f0a0574;

        public static final int tb_topic_person_sort = 0x7f0a0586;

        public static final int toolbar = 0x7f0a05b8;

        public static final int toolbar_layout = 0x7f0a05bc;

        public static final int topic_detail_tab = 0x7f0a05c3;

        public static final int topic_detail_title = 0x7f0a05c4;

        public static final int topic_person_titlebar = 0x7f0a05c5;

        public static final int topic_person_video_player = 0x7f0a05c6;

        public static final int topic_video_player = 0x7f0a05c7;

        public static final int tv_bar_title = 0x7f0a05fd;

        public static final int tv_comment_num = 0x7f0a0606;

        public static final int tv_course_detail_skip = 0x7f0a060b;

        public static final int tv_course_video_item_view = 0x7f0a0616;

        public static final int tv_topic_brief_name = 0x7f0a068a;

        public static final int tv_topic_content_item_tag = 0x7f0a068b;

        public static final int tv_topic_content_name = 0x7f0a068c;

        public static final int tv_topic_content_page_view = 0x7f0a068d;

        public static final int tv_topic_detail_collect = 0x7f0a068e;

        public static final int tv_topic_detail_tab_name = 0x7f0a068f;

        public static final int tv_topic_item_brief_content = 0x7f0a0690;

        public static final int tv_topic_item_brief_name = 0x7f0a0691;

        public static final int tv_topic_persion_name = 0x7f0a0692;

        public static final int tv_topic_persion_points = 0x7f0a0693;

        public static final int tv_topic_persion_time = 0x7f0a0694;

        public static final int tv_topic_person_academic_title = 0x7f0a0695;

        public static final int tv_topic_person_content = 0x7f0a0696;

        public static final int tv_topic_person_life_title = 0x7f0a0697;

        public static final int tv_topic_person_tab_name = 0x7f0a0698;

        public static final int tv_topic_person_teach_content = 0x7f0a0699;

        public static final int tv_topic_person_teach_title = 0x7f0a069a;

        public static final int tv_topic_person_title = 0x7f0a069b;

        public static final int tv_topic_person_video_time = 0x7f0a069c;

        public static final int tv_topic_person_video_title = 0x7f0a069d;

        public static final int tv_topic_person_video_view = 0x7f0a069e;

        public static final int tv_topic_video_anthology = 0x7f0a069f;

        public static final int tv_topic_video_duration = 0x7f0a06a0;

        public static final int tv_topic_video_item_point = 0x7f0a06a2;

        public static final int tv_topic_video_item_title = 0x7f0a06a3;

        public static final int tv_topic_video_list_title = 0x7f0a06a4;

        public static final int tv_topic_video_tab_tag = 0x7f0a06a6;

        public static final int tv_topic_video_tab_title = 0x7f0a06a7;

        public static final int tv_topic_video_time = 0x7f0a06a8;

        public static final int tv_topic_video_title = 0x7f0a06a9;

        public static final int tv_topic_video_view = 0x7f0a06aa;

        public static final int v_topic_person_life_line = 0x7f0a06e4;

        public static final int v_topic_person_line = 0x7f0a06e5;

        public static final int v_topic_person_teach_line = 0x7f0a06e6;

        public static final int v_topic_person_video_bar = 0x7f0a06e7;

        public static final int v_topic_video_bar = 0x7f0a06e8;

        public static final int v_topic_video_line = 0x7f0a06e9;

        public static final int v_topic_video_list_line = 0x7f0a06ea;

        public static final int viewpage = 0x7f0a0707;

        public static final int vp_topic_detail = 0x7f0a0715;

        public static final int vp_topic_person = 0x7f0a0716;

        private id() {}
    }

    public static final class layout {
        public static final int topic_activity_detail = 0x7f0d01e9;

        public static final int topic_activity_person = 0x7f0d01ea;

        public static final int topic_activity_person_video = 0x7f0d01eb;

        public static final int topic_activity_test = 0x7f0d01ec;

        public static final int topic_activity_video = 0x7f0d01ed;

        public static final int topic_child_item_person_academic = 0x7f0d01ee;

        public static final int topic_child_item_person_life = 0x7f0d01ef;

        public static final int topic_detail_tabitem = 0x7f0d01f0;

        public static final int topic_fragment_brief = 0x7f0d01f1;

        public static final int topic_fragment_content = 0x7f0d01f2;

        public static final int topic_fragment_person_brief = 0x7f0d01f3;

        public static final int topic_fragment_person_video = 0x7f0d01f4;

        public static final int topic_item_brief = 0x7f0d01f5;

        public static final int topic_item_child_person_life = 0x7f0d01f6;

        public static final int topic_item_dirs = 0x7f0d01f7;

        public static final int topic_item_person_academic = 0x7f0d01f8;

        public static final int topic_item_person_brief = 0x7f0d01f9;

        public static final int topic_item_person_life = 0x7f0d01fa;

        public static final int topic_item_person_tech = 0x7f0d01fb;

        public static final int topic_item_video = 0x7f0d01fc;

        public static final int topic_person_tabitem = 0x7f0d01fd;

        public static final int topic_video_tabitem = 0x7f0d01fe;

        public static final int topic_video_tabitem2 = 0x7f0d01ff;

        private layout() {}
    }

    public static final class string {
        public static final int topic_app_name = 0x7f110231;

        public static final int topic_button_allow = 0x7f110232;

        public static final int topic_button_cancel = 0x7f110233;

        public static final int topic_button_exit = 0x7f110234;

        public static final int topic_permission_denied = 0x7f110235;

        public static final int topic_permission_video_rationale = 0x7f110236;

        public static final int topic_video_no_login = 0x7f110237;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Topic = 0x7f1201fb;

        private style() {}
    }
}
