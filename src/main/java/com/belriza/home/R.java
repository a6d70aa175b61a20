package com.belriza.home;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int home_app_transparent=0x7f0600bb;

        public static final int home_banner_indic_normol_color=0x7f0600bc;

        public static final int home_banner_indic_select_color=0x7f0600bd;

        public static final int home_black=0x7f0600be;

        public static final int home_color_D9D9D9=0x7f0600c1;

        public static final int home_color_EAEAEA=0x7f0600c2;

        public static final int home_color_ad000000=0x7f0600c3;

        public static final int home_color_ad079415=0x7f0600c4;

        public static final int home_color_ffeeeeee=0x7f0600c5;

        public static final int home_course_sec_title=0x7f0600c6;

        public static final int home_course_tag=0x7f0600c7;

        public static final int home_half_transparent=0x7f0600c8;

        public static final int home_mine_avator_bg_color=0x7f0600c9;

        public static final int home_news_title=0x7f0600ca;

        public static final int home_style_blue=0x7f0600cb;

        public static final int home_tab_text_selected=0x7f0600cc;

        public static final int home_tab_text_unselected=0x7f0600cd;

        public static final int home_white=0x7f0600ce;
        private color() {
        }

    }

    public static final class drawable {
        public static final int home_course_bg=0x7f080146;

        public static final int home_course_bg_drawable=0x7f080147;

        public static final int home_course_sort_tab=0x7f080148;

        public static final int home_course_tab_color=0x7f080149;

        public static final int home_horizontal_scroll_rect=0x7f08014a;

        public static final int home_nav_tab_color=0x7f08014b;

        public static final int home_nav_tab_course=0x7f08014c;

        public static final int home_nav_tab_home=0x7f08014d;

        public static final int home_nav_tab_lecture=0x7f08014e;

        public static final int home_nav_tab_mine=0x7f08014f;

        public static final int home_nav_tab_topic=0x7f080150;

        public static final int home_topic_column_tab_color=0x7f080151;

        public static final int home_topic_column_tab_line=0x7f080152;

        public static final int home_topic_video_tab_bg=0x7f080153;

        public static final int shape_home_course_advert=0x7f080270;

        public static final int shape_home_item_news=0x7f080271;

        public static final int shape_home_lecture_pre_time=0x7f080272;

        public static final int shape_home_mine_avator=0x7f080273;

        public static final int shape_home_mine_edit=0x7f080274;

        public static final int shape_topic_rect=0x7f08027f;
        private drawable() {
        }

    }

    public static final class id {
        public static final int cb_home_lecture_course_default_container=0x7f0a00c6;

        public static final int cb_home_lecture_default_container=0x7f0a00c7;

        public static final int cd_home_lecture_pre=0x7f0a00c9;

        public static final int cv_home_mine_avator_container=0x7f0a0139;

        public static final int home_banner=0x7f0a020b;

        public static final int home_banner_news=0x7f0a020c;

        public static final int home_container=0x7f0a020d;

        public static final int home_course_outer=0x7f0a020e;

        public static final int home_horizontal_component_more=0x7f0a020f;

        public static final int home_horizontal_component_rect=0x7f0a0210;

        public static final int home_horizontal_component_title=0x7f0a0211;

        public static final int home_lecture_more=0x7f0a0212;

        public static final int home_lecture_pre=0x7f0a0213;

        public static final int home_lecture_rect=0x7f0a0214;

        public static final int home_lecture_sort_more=0x7f0a0215;

        public static final int home_lecture_sort_title=0x7f0a0216;

        public static final int home_lecture_title=0x7f0a0217;

        public static final int home_lecture_titlebar=0x7f0a0218;

        public static final int home_leture_rect=0x7f0a0219;

        public static final int home_mine_title=0x7f0a021a;

        public static final int home_rv_horizontal_component=0x7f0a021b;

        public static final int home_rv_leture=0x7f0a021c;

        public static final int home_titlebar=0x7f0a021d;

        public static final int home_topic_banner=0x7f0a021e;

        public static final int home_topic_column_refresh=0x7f0a021f;

        public static final int home_topic_column_tab=0x7f0a0220;

        public static final int home_topic_more=0x7f0a0221;

        public static final int home_topic_tab=0x7f0a0222;

        public static final int home_topic_title=0x7f0a0223;

        public static final int home_topic_title_rect=0x7f0a0224;

        public static final int home_topic_video_refresh=0x7f0a0225;

        public static final int home_topic_video_tab=0x7f0a0226;

        public static final int home_topic_vp=0x7f0a0227;

        public static final int iv_district_pku_live=0x7f0a0279;

        public static final int iv_district_recomend=0x7f0a027a;

        public static final int iv_district_room_record=0x7f0a027b;

        public static final int iv_district_teacher=0x7f0a027c;

        public static final int iv_home_component_course=0x7f0a027f;

        public static final int iv_home_component_live=0x7f0a0280;

        public static final int iv_home_course_advert=0x7f0a0281;

        public static final int iv_home_lecture=0x7f0a0282;

        public static final int iv_home_lecture_bg=0x7f0a0283;

        public static final int iv_home_mine_avator=0x7f0a0284;

        public static final int iv_home_mine_icon=0x7f0a0285;

        public static final int iv_home_news_tag=0x7f0a0286;

        public static final int iv_home_topic_banner=0x7f0a0287;

        public static final int iv_home_topic_check=0x7f0a0288;

        public static final int iv_home_topic_video_item=0x7f0a0289;

        public static final int iv_topic_video_insitution=0x7f0a02b3;

        public static final int iv_topic_video_pageview=0x7f0a02b4;

        public static final int ll_home_component_child_live=0x7f0a030e;

        public static final int ll_home_lecture_pre_time=0x7f0a030f;

        public static final int ll_home_mine_name_container=0x7f0a0310;

        public static final int mc_category_detault_container=0x7f0a0361;

        public static final int mc_default_container=0x7f0a0363;

        public static final int mc_topic_person_list_container=0x7f0a0367;

        public static final int mc_topic_video_list_container=0x7f0a0368;

        public static final int menu_course=0x7f0a036b;

        public static final int menu_home=0x7f0a036d;

        public static final int menu_lecture=0x7f0a036e;

        public static final int menu_mine=0x7f0a036f;

        public static final int menu_topic=0x7f0a0370;

        public static final int nav_bottom=0x7f0a03a4;

        public static final int refreshLayout=0x7f0a0444;

        public static final int rl_home_lecture_iv=0x7f0a045e;

        public static final int rl_home_lecture_sort=0x7f0a045f;

        public static final int rl_home_mine_container=0x7f0a0460;

        public static final int rl_home_mine_header=0x7f0a0461;

        public static final int rl_home_topic_video=0x7f0a0462;

        public static final int rl_home_topic_video_container=0x7f0a0463;

        public static final int rl_homen_mine_login=0x7f0a0464;

        public static final int rl_lecture_container=0x7f0a0466;

        public static final int rv_home=0x7f0a0481;

        public static final int rv_home_column_video=0x7f0a0482;

        public static final int rv_home_course=0x7f0a0483;

        public static final int rv_home_course_sort=0x7f0a0484;

        public static final int rv_home_mine=0x7f0a0485;

        public static final int rv_home_topic_video=0x7f0a0486;

        public static final int search=0x7f0a04ab;

        public static final int tb_home_course_sort=0x7f0a0583;

        public static final int tv_home_component_course_sec_title=0x7f0a0622;

        public static final int tv_home_component_course_tag=0x7f0a0623;

        public static final int tv_home_component_course_title=0x7f0a0624;

        public static final int tv_home_component_live_sec_title=0x7f0a0625;

        public static final int tv_home_component_live_status=0x7f0a0626;

        public static final int tv_home_component_live_title=0x7f0a0628;

        public static final int tv_home_course_recommend=0x7f0a0629;

        public static final int tv_home_course_sort_title=0x7f0a062a;

        public static final int tv_home_course_title=0x7f0a062b;

        public static final int tv_home_lecture_notice_day=0x7f0a062c;

        public static final int tv_home_lecture_notice_name=0x7f0a062d;

        public static final int tv_home_lecture_notice_teach=0x7f0a062e;

        public static final int tv_home_lecture_notice_time=0x7f0a062f;

        public static final int tv_home_lecture_notice_year=0x7f0a0630;

        public static final int tv_home_lecture_person=0x7f0a0631;

        public static final int tv_home_lecture_tag=0x7f0a0632;

        public static final int tv_home_lecture_time=0x7f0a0633;

        public static final int tv_home_lecture_title=0x7f0a0634;

        public static final int tv_home_live_tag=0x7f0a0635;

        public static final int tv_home_mine_arrow=0x7f0a0636;

        public static final int tv_home_mine_name=0x7f0a0637;

        public static final int tv_home_mine_person_brief=0x7f0a0638;

        public static final int tv_home_news_content=0x7f0a0639;

        public static final int tv_home_news_date=0x7f0a063a;

        public static final int tv_home_top_banner_tag=0x7f0a063b;

        public static final int tv_home_topic_column_tab_name=0x7f0a063c;

        public static final int tv_home_topic_content=0x7f0a063d;

        public static final int tv_home_topic_indicator=0x7f0a063e;

        public static final int tv_home_topic_tab_name=0x7f0a063f;

        public static final int tv_home_topic_vide_item_tag=0x7f0a0640;

        public static final int tv_home_topic_video_tab_name=0x7f0a0641;

        public static final int tv_home_topic_video_title=0x7f0a0642;

        public static final int tv_notice_title=0x7f0a0663;

        public static final int tv_topic_video_insitution_name=0x7f0a06a1;

        public static final int tv_topic_video_page_view=0x7f0a06a5;

        public static final int v_home_topic_column_tab_line=0x7f0a06d9;

        public static final int v_home_topic_vertical_line=0x7f0a06da;

        public static final int v_home_vertical_line=0x7f0a06db;
        private id() {
        }

    }

    public static final class layout {
        public static final int home_activity_content=0x7f0d00da;

        public static final int home_course_recomend=0x7f0d00db;

        public static final int home_course_sort_tabitem=0x7f0d00dc;

        public static final int home_fragment_charcter_column=0x7f0d00dd;

        public static final int home_fragment_course=0x7f0d00de;

        public static final int home_fragment_home=0x7f0d00df;

        public static final int home_fragment_lecture=0x7f0d00e0;

        public static final int home_fragment_mine=0x7f0d00e1;

        public static final int home_fragment_topic=0x7f0d00e2;

        public static final int home_fragment_topic_video=0x7f0d00e3;

        public static final int home_item_banner=0x7f0d00e4;

        public static final int home_item_child_lecture=0x7f0d00e5;

        public static final int home_item_component_scroll_course=0x7f0d00e6;

        public static final int home_item_component_scroll_live=0x7f0d00e7;

        public static final int home_item_course_advert=0x7f0d00e8;

        public static final int home_item_course_recomend=0x7f0d00e9;

        public static final int home_item_course_sort=0x7f0d00ea;

        public static final int home_item_district=0x7f0d00eb;

        public static final int home_item_horizontal_scroll_component=0x7f0d00ec;

        public static final int home_item_lecture=0x7f0d00ed;

        public static final int home_item_mine=0x7f0d00ee;

        public static final int home_item_news=0x7f0d00ef;

        public static final int home_item_news_content=0x7f0d00f0;

        public static final int home_item_topic=0x7f0d00f1;

        public static final int home_item_topic_video=0x7f0d00f2;

        public static final int home_topic_banner=0x7f0d00f3;

        public static final int home_topic_column_tabitem=0x7f0d00f4;

        public static final int home_topic_tabitem=0x7f0d00f5;

        public static final int home_topic_video_tabitem=0x7f0d00f6;
        private layout() {
        }

    }

    public static final class menu {
        public static final int navigation_item=0x7f0e0003;
        private menu() {
        }

    }

    public static final class mipmap {
        public static final int home_check_topic=0x7f0f000e;

        public static final int home_course_advert_bg=0x7f0f000f;

        public static final int home_district_pku_live=0x7f0f0010;

        public static final int home_district_recomend=0x7f0f0011;

        public static final int home_district_room_record=0x7f0f0012;

        public static final int home_district_teacher_elegant=0x7f0f0013;

        public static final int home_item_child_lecture=0x7f0f0014;

        public static final int home_lecture_bg=0x7f0f0015;

        public static final int home_lecture_dash_line=0x7f0f0016;

        public static final int home_mine_bg=0x7f0f0017;

        public static final int home_topic_video_selected_bg=0x7f0f0018;

        public static final int home_topic_video_unselected_bg=0x7f0f0019;

        public static final int icon_base_message=0x7f0f002f;

        public static final int icon_course_selected=0x7f0f0045;

        public static final int icon_course_unselected=0x7f0f0046;

        public static final int icon_home_live=0x7f0f0047;

        public static final int icon_home_mine_avatar=0x7f0f0048;

        public static final int icon_home_news=0x7f0f0049;

        public static final int icon_home_selected=0x7f0f004a;

        public static final int icon_home_topic_video_insitution=0x7f0f004b;

        public static final int icon_home_unselected=0x7f0f004c;

        public static final int icon_lecture_selected=0x7f0f004d;

        public static final int icon_lecture_unselected=0x7f0f004e;

        public static final int icon_mine_selected=0x7f0f0050;

        public static final int icon_mine_unselected=0x7f0f0051;

        public static final int icon_topic_selected=0x7f0f0055;

        public static final int icon_topic_unselected=0x7f0f0056;
        private mipmap() {
        }

    }

    public static final class string {
        public static final int home_app_name=0x7f1100fc;

        public static final int home_title=0x7f1100fe;

        public static final int menu_course=0x7f11013f;

        public static final int menu_home=0x7f110140;

        public static final int menu_lecture=0x7f110141;

        public static final int menu_mine=0x7f110142;

        public static final int menu_topic=0x7f110143;
        private string() {
        }

    }

    public static final class style {
        public static final int Theme_Home=0x7f1201c0;

        public static final int bottom_tab_title_active=0x7f1202ff;

        public static final int bottom_tab_title_inactive=0x7f120300;

        private style() {
        }
    }

}
