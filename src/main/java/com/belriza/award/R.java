package com.belriza.award;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int award_anim_rotate_triangle = 2130771980;
        public static final int award_anim_rotate_triangle_reverse = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static final int award_94070A = 2131099684;
        public static final int award_EAEAEA = 2131099685;
        public static final int award_black = 2131099686;
        public static final int award_ff94070a = 2131099687;
        public static final int award_ffb4afaf = 2131099688;
        public static final int award_ffeeeeee = 2131099689;
        public static final int award_transparent = 2131099690;
        public static final int award_white = 2131099691;

        private color() {
        }
    }

    public static final class drawable {
        public static final int award_detail_tab_line = 2131230832;
        public static final int award_teacher_tab_color = 2131230833;
        public static final int layer_award_tab_triangle = 2131231151;
        public static final int selector_award_detail_tab_color = 2131231305;
        public static final int shape_bg_tab_head = 2131231338;

        private drawable() {
        }
    }

    public static final class id {
        public static final int award_app_bar = 2131361922;
        public static final int award_video_player = 2131361923;
        public static final int cl_award_teacher_video_bg = 2131362027;
        public static final int content = 2131362070;
        public static final int down_video_View = 2131362160;
        public static final int et_comment = 2131362187;
        public static final int et_danmu = 2131362188;
        public static final int fold = 2131362234;
        public static final int iv_award_dirs_item_img = 2131362406;
        public static final int iv_award_dirs_pageview = 2131362407;
        public static final int iv_award_index_triangle = 2131362408;
        public static final int iv_award_teacher_video_bg = 2131362409;
        public static final int iv_award_video_thumb = 2131362410;
        public static final int iv_comment = 2131362419;
        public static final int iv_danmu = 2131362424;
        public static final int iv_like = 2131362444;
        public static final int iv_share = 2131362465;
        public static final int iv_ward_back = 2131362487;
        public static final int ll_award_year_bg = 2131362569;
        public static final int ll_bottom_comment_fuc = 2131362573;
        public static final int mc_award_container = 2131362656;
        public static final int multiStateContainer = 2131362718;
        public static final int preview = 2131362817;
        public static final int resumeProgress = 2131362894;
        public static final int rl_award_video = 2131362905;
        public static final int rl_award_video_thumb = 2131362906;
        public static final int rl_comment = 2131362907;
        public static final int rl_home_topic_video_container = 2131362915;
        public static final int rv_award = 2131362934;
        public static final int rv_award_video = 2131362935;
        public static final int rv_course_brief = 2131362937;
        public static final int rv_course_dirs = 2131362938;
        public static final int send_danmu_View = 2131363017;
        public static final int tabContainer = 2131363183;
        public static final int tabLayout = 2131363184;
        public static final int tabTitle = 2131363186;
        public static final int tab_recyclerView = 2131363187;
        public static final int tb_award_year = 2131363202;
        public static final int title = 2131363243;
        public static final int titleBar = 2131363244;
        public static final int toolbar = 2131363256;
        public static final int tv_award_dirs_item_tag = 2131363302;
        public static final int tv_award_dirs_name = 2131363303;
        public static final int tv_award_dirs_page_view = 2131363304;
        public static final int tv_award_item_content_brief = 2131363305;
        public static final int tv_award_item_content_name = 2131363306;
        public static final int tv_award_item_head_name = 2131363307;
        public static final int tv_award_tab_name = 2131363308;
        public static final int tv_award_teacher_tag = 2131363309;
        public static final int tv_award_unit = 2131363310;
        public static final int tv_award_video_anthology = 2131363311;
        public static final int tv_award_video_content = 2131363312;
        public static final int tv_award_video_duration = 2131363313;
        public static final int tv_award_video_item_point = 2131363314;
        public static final int tv_award_video_item_title = 2131363315;
        public static final int tv_award_video_item_view = 2131363316;
        public static final int tv_award_video_list_title = 2131363317;
        public static final int tv_award_video_tab_tag = 2131363318;
        public static final int tv_award_video_tab_title = 2131363319;
        public static final int tv_award_video_time = 2131363320;
        public static final int tv_award_video_title = 2131363321;
        public static final int tv_award_video_type = 2131363322;
        public static final int tv_award_video_view = 2131363323;
        public static final int tv_bar_title = 2131363325;
        public static final int tv_comment_num = 2131363334;
        public static final int tv_course_brief_name = 2131363337;
        public static final int v_award_title_line = 2131363532;
        public static final int v_award_video = 2131363533;
        public static final int v_award_video_bar = 2131363534;
        public static final int v_award_video_line = 2131363535;
        public static final int v_award_video_list_line = 2131363536;
        public static final int viewPager = 2131363582;
        public static final int views = 2131363592;

        private id() {
        }
    }

    public static final class layout {
        public static final int award_activity_detail = 2131558472;
        public static final int award_activity_teacher = 2131558473;
        public static final int award_activity_video = 2131558474;
        public static final int award_activity_video_new = 2131558475;
        public static final int award_detail_tab_item = 2131558476;
        public static final int award_fragment_brief = 2131558477;
        public static final int award_fragment_dir = 2131558478;
        public static final int award_item_brief = 2131558479;
        public static final int award_item_dirs = 2131558480;
        public static final int award_item_teacher_content = 2131558481;
        public static final int award_item_teacher_head = 2131558482;
        public static final int award_item_video = 2131558483;
        public static final int award_item_video_tab = 2131558484;
        public static final int award_teacher_tabitem = 2131558485;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_award_head_ = 2131689474;
        public static final int icon_base_triangle_down_black = 2131689537;
        public static final int icon_base_triangle_right_black = 2131689538;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int award_app_name = 2131820640;
        public static final int award_button_allow = 2131820641;
        public static final int award_button_cancel = 2131820642;
        public static final int award_button_exit = 2131820643;
        public static final int award_permission_denied = 2131820644;
        public static final int award_permission_video_rationale = 2131820645;
        public static final int award_video_no_login = 2131820646;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Award = 2131886518;

        private style() {
        }
    }
}
