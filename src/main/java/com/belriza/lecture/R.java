package com.belriza.lecture;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int lecture_94070A = 2131099857;
        public static final int lecture_EAEAEA = 2131099858;
        public static final int lecture_black = 2131099859;
        public static final int lecture_ff94070a = 2131099860;
        public static final int lecture_ffb4afaf = 2131099861;
        public static final int lecture_ffeeeeee = 2131099862;
        public static final int lecture_transparent = 2131099863;
        public static final int lecture_white = 2131099864;

        private color() {
        }
    }

    public static final class drawable {
        public static final int lecture_common_tab_line = 2131231152;
        public static final int lecutre_common_tab_color = 2131231153;
        public static final int selector_lecture_detail_collect = 2131231320;
        public static final int selector_lecture_detail_collect_txt = 2131231321;
        public static final int selector_lecturel_label_meun = 2131231322;
        public static final int shape_lecture_advance_notice_time = 2131231349;
        public static final int shape_lecture_grey_radius_22 = 2131231350;
        public static final int shape_lecture_notice_detail = 2131231351;
        public static final int shape_lecture_red_radius_22 = 2131231352;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int lecture_activity_advance_notice = 2131558713;
        public static final int lecture_activity_category_label = 2131558714;
        public static final int lecture_activity_common_list = 2131558715;
        public static final int lecture_activity_detail = 2131558716;
        public static final int lecture_activity_notice_detail = 2131558717;
        public static final int lecture_common_tabitem = 2131558718;
        public static final int lecture_item_advance_notice = 2131558719;
        public static final int lecture_item_brief = 2131558720;
        public static final int lecture_item_common = 2131558721;
        public static final int lecture_item_menu = 2131558722;
        public static final int lecture_item_menu_child = 2131558723;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int lecture_item_common_bg = 2131689559;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int lecture_app_name = 2131820826;
        public static final int lecture_button_allow = 2131820827;
        public static final int lecture_button_cancel = 2131820828;
        public static final int lecture_button_exit = 2131820829;
        public static final int lecture_video_no_login = 2131820830;

        private string() {
        }
    }

    public static final class id {
        public static final int cd_home_lecture_pre = 2131361993;
        public static final int cl_lecture_label_container = 2131362031;
        public static final int down_video_View = 2131362160;
        public static final int et_comment = 2131362187;
        public static final int et_danmu = 2131362188;
        public static final int iv_comment = 2131362419;
        public static final int iv_danmu = 2131362424;
        public static final int iv_home_lecture = 2131362434;
        public static final int iv_like = 2131362444;
        public static final int iv_share = 2131362465;
        public static final int lecture_advance_notice_refresh = 2131362526;
        public static final int lecture_advance_notice_title = 2131362527;
        public static final int lecture_common_refresh = 2131362528;
        public static final int lecture_common_title = 2131362529;
        public static final int lecture_detail_player = 2131362530;
        public static final int lecture_label_title = 2131362531;
        public static final int lecture_notice_detail_title = 2131362532;
        public static final int ll_bottom_comment_fuc = 2131362573;
        public static final int ll_lecture_advance_notice = 2131362578;
        public static final int ll_speaker_content = 2131362583;
        public static final int ll_speaker_intro_container = 2131362584;
        public static final int mc_advance_notice_container = 2131362655;
        public static final int mc_lecture_common_container = 2131362660;
        public static final int mc_lecture_common_list_container = 2131362661;
        public static final int resumeProgress = 2131362894;
        public static final int rl_comment = 2131362907;
        public static final int rl_home_lecture_iv = 2131362910;
        public static final int rl_home_topic_video_container = 2131362915;
        public static final int rl_lecture_container = 2131362918;
        public static final int rl_lecture_detail_brief = 2131362919;
        public static final int rv_lecture_advance_notic = 2131362951;
        public static final int rv_lecture_brief_detail = 2131362952;
        public static final int rv_lecture_common = 2131362953;
        public static final int rv_lecture_label_menu = 2131362954;
        public static final int rv_lecture_label_tag = 2131362955;
        public static final int send_danmu_View = 2131363017;
        public static final int tb_lecture_common_tab = 2131363204;
        public static final int tv_comment_num = 2131363334;
        public static final int tv_home_lecture_person = 2131363377;
        public static final int tv_home_lecture_tag = 2131363378;
        public static final int tv_home_lecture_time = 2131363379;
        public static final int tv_home_lecture_title = 2131363380;
        public static final int tv_lecture_advance_notice_day = 2131363396;
        public static final int tv_lecture_advance_notice_name = 2131363397;
        public static final int tv_lecture_advance_notice_teach = 2131363398;
        public static final int tv_lecture_advance_notice_time = 2131363399;
        public static final int tv_lecture_advance_notice_year = 2131363400;
        public static final int tv_lecture_brief_name = 2131363401;
        public static final int tv_lecture_brief_title = 2131363402;
        public static final int tv_lecture_common_tab_name = 2131363403;
        public static final int tv_lecture_detail_collect = 2131363404;
        public static final int tv_lecture_detail_skip = 2131363405;
        public static final int tv_lecture_item_brief_content = 2131363406;
        public static final int tv_lecture_item_brief_name = 2131363407;
        public static final int tv_lecture_menu_child_name = 2131363408;
        public static final int tv_lecture_menu_label_name = 2131363409;
        public static final int tv_notice_detail_content_intro = 2131363416;
        public static final int tv_notice_detail_end_time = 2131363417;
        public static final int tv_notice_detail_name = 2131363418;
        public static final int tv_notice_detail_place = 2131363419;
        public static final int tv_notice_detail_point = 2131363420;
        public static final int tv_notice_detail_pub_time = 2131363421;
        public static final int tv_notice_detail_speaker = 2131363422;
        public static final int tv_notice_detail_speakerintro = 2131363423;
        public static final int tv_notice_detail_start_time = 2131363424;
        public static final int tv_notice_detail_structure = 2131363425;
        public static final int tv_notice_detail_tag = 2131363426;
        public static final int v_lecture_detail_bar = 2131363548;
        public static final int v_lecture_detail_line = 2131363549;
        public static final int v_lecture_menu_line = 2131363550;

        private id() {
        }
    }

    public static final class style {
        public static final int Theme_Lecture = 2131886529;

        private style() {
        }
    }
}
