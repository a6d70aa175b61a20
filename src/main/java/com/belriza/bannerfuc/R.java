package com.belriza.bannerfuc;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int fuc_94070A =  2131099822;
        public static final int fuc_B3000000 =  2131099823;
        public static final int fuc_EAEAEA =  2131099824;
        public static final int fuc_black =  2131099825;
        public static final int fuc_ff94070a =  2131099826;
        public static final int fuc_ffb4afaf =  2131099827;
        public static final int fuc_ffeeeeee =  2131099828;
        public static final int fuc_transparent =  2131099829;
        public static final int fuc_white =  2131099830;

        private color() {
        }
    }

    public static final class drawable {
        public static final int func_person_train_tab_bg_color =  2131231020;
        public static final int func_person_train_tab_color =  2131231021;
        public static final int func_seminar_tab_line =  2131231022;

        public static final int func_shape_person_train_bg_select_color =  2131231023;
        public static final int func_shape_person_train_bg_unselect_color =  2131231024;

        public static final int func_train_person_tab_line =  2131231025;


        public static final int shape_drop_down_menu =  2131231343;



        private drawable() {
        }
    }

    public static final class id {
        public static final int cl_menu_container =  2131362032;
        public static final int down_video_View =  2131362160;




        public static final int et_comment =  2131362187;
        public static final int et_danmu =  2131362188;

        public static final int fifth_seminar_category_menu =  2131362208;
        public static final int fifth_seminar_category_tab =  2131362209;
        public static final int fifth_seminar_sec_tab_category =  2131362210;
        public static final int fifth_seminar_tab =  2131362211;
        public static final int fifth_seminar_title =  2131362212;

        public static final int func_person_train_tab =  2131362248;
        public static final int func_person_train_tab_category =  2131362249;
        public static final int func_person_train_title =  2131362250;
        public static final int func_seminar_image =  2131362251;
        public static final int func_seminar_video_player =  2131362252;
        public static final int func_video_player =  2131362253;


        public static final int iv_comment =  2131362419;
        public static final int iv_danmu =  2131362424;

        public static final int iv_like =  2131362444;

        public static final int iv_person_train_component =  2131362450;
        public static final int iv_person_train_play_icon =  2131362451;
        public static final int iv_person_train_point_icon =  2131362452;
        public static final int iv_seminar_ppt_component =  2131362464;
        public static final int iv_share =  2131362465;

        public static final int ll_bottom_comment_fuc =  2131362573;
        public static final int ll_seminar_download =  2131362580;
        public static final int ll_seminar_head_container =  2131362581;
        public static final int ll_seminar_image_container =  2131362582;

        public static final int mc_default_container =  2131362659;

        public static final int player =  2131362798;


        public static final int resumeProgress =  2131362894;
        public static final int rl_comment =  2131362907;
        public static final int rl_seminar_container =  2131362923;


        public static final int rv_drop_down_menu =  2131362940;
        public static final int rv_fifth_seminar_image =  2131362941;
        public static final int rv_fifth_seminar_video =  2131362942;
        public static final int rv_func_person_train =  2131362943;

        public static final int seminar_detail_bar = 2131363015;

        public static final int send_danmu_View = 2131363017;

        public static final int sl_fifth_semina_refresh =  2131363034;
        public static final int sl_func_person_train_refresh =  2131363035;
        public static final int sl_refresh_horizontal =  2131363039;
        public static final int status_bar_view = 2131363101;

        public static final int title_tv = 2131363250;

        public static final int tv_comment_num =  2131363334;
        public static final int tv_func_video_time =  2131363359;
        public static final int tv_func_video_title =  2131363360;
        public static final int tv_func_video_view =  2131363361;

        public static final int tv_menu_name =  2131363412;

        public static final int tv_person_train_catogory_tab_name =  2131363430;
        public static final int tv_person_train_point =  2131363431;
        public static final int tv_person_train_tab_name =  2131363432;
        public static final int tv_person_train_tag =  2131363433;
        public static final int tv_person_train_title =  2131363434;
        public static final int tv_seminar_image_hint =  2131363454;
        public static final int tv_seminar_ppt_title =  2131363455;
        public static final int tv_seminar_tab_name =  2131363456;
        public static final int v_func_person_train =  2131363542;
        public static final int v_func_seminar_video_bar =  2131363543;
        public static final int v_func_video_bar =  2131363544;
        public static final int iv_item_seminar_image =  2131362443;

        private id() {
        }
    }

    public static final class layout {
        public static final int func_activity_fifth_seminar =  2131558570;
        public static final int func_activity_person_train =  2131558571;
        public static final int func_activity_seminar_detail = 2131558572;
        public static final int func_activity_video = 2131558573;

        public static final int func_item_menu = 2131558574;
        public static final int func_item_person_train_content =  2131558575;
        public static final int func_item_seminar_image =  2131558576;

        public static final int func_item_seminar_ppt =  2131558577;
        public static final int func_person_train_categoty_tabitem =  2131558578;
        public static final int func_person_train_tabitem =  2131558579;
        public static final int func_seminar_tabitem =  2131558580;
        public static final int func_view_drop_down_menu =  2131558581;
        public static final int offline_activity_video =  2131558799;



        private layout() {
        }
    }

    public static final class string {
        public static final int fuc_app_name =  2131820765;
        public static final int fuc_button_allow =  2131820766;
        public static final int fuc_button_cancel =  2131820767;
        public static final int fuc_button_exit =  2131820768;
        public static final int fuc_permission_denied =  2131820769;
        public static final int fuc_permission_video_rationale =  2131820770;
        public static final int fuc_video_no_login = 2131820771;
        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Fuc =  2131886527;


        private style() {
        }
    }
}
