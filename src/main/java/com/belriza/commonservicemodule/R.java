package com.belriza.commonservicemodule;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772010;
        public static final int slide_in_right = 2130772011;
        public static final int slide_out_bottom = 2130772012;
        public static final int slide_out_right = 2130772013;

        private anim() {
        }
    }

    public static final class array {
        public static final int week_date_names = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int mediacloudapp_max = 2130969326;
        public static final int mediacloudapp_roundColor = 2130969327;
        public static final int mediacloudapp_roundProgressColor = 2130969328;
        public static final int mediacloudapp_roundProgressWidth = 2130969329;
        public static final int mediacloudapp_style = 2130969335;
        public static final int mediacloudapp_textColor = 2130969336;
        public static final int mediacloudapp_textIsDisplayable = 2130969337;
        public static final int mediacloudapp_textSize = 2130969338;
        public static final int titlebar_background = 2130969787;
        public static final int titlebar_isLeftTextBold = 2130969788;
        public static final int titlebar_isRightTextBold = 2130969789;
        public static final int titlebar_isTitleTextBold = 2130969790;
        public static final int titlebar_leftAndRightTextColor = 2130969791;
        public static final int titlebar_leftAndRightTextSize = 2130969792;
        public static final int titlebar_leftDrawable = 2130969793;
        public static final int titlebar_leftText = 2130969794;
        public static final int titlebar_rightDrawable = 2130969795;
        public static final int titlebar_rightText = 2130969796;
        public static final int titlebar_showBottomLine = 2130969797;
        public static final int titlebar_titleText = 2130969798;
        public static final int titlebar_titleTextColor = 2130969799;
        public static final int titlebar_titleTextSize = 2130969800;

        private attr() {
        }
    }

    public static final class color {
        public static final int base_color_52000000 = 2131099696;
        public static final int base_color_80000000 = 2131099697;
        public static final int base_color_94ffffff = 2131099698;
        public static final int base_color_99000000 = 2131099699;
        public static final int base_color_D9D9D9 = 2131099700;
        public static final int base_color_EEEEEE = 2131099701;
        public static final int base_color_EFEFEF = 2131099702;
        public static final int base_color_F4F2F2 = 2131099703;
        public static final int base_color_F5F5F5 = 2131099704;
        public static final int base_color_ad000000 = 2131099705;
        public static final int base_color_ad079415 = 2131099706;
        public static final int base_color_ad94070a = 2131099707;
        public static final int base_color_bf000000 = 2131099708;
        public static final int base_color_c4000000 = 2131099709;
        public static final int base_color_fedddf = 2131099710;
        public static final int base_color_ff2878ff = 2131099711;
        public static final int base_color_ffb4afaf = 2131099712;
        public static final int base_color_fff3f3f3 = 2131099713;
        public static final int base_color_fff4f4f4 = 2131099714;
        public static final int base_color_fff7f7f7 = 2131099715;
        public static final int base_color_fff9f9f9 = 2131099716;
        public static final int base_ff000000 = 2131099717;
        public static final int base_white = 2131099718;
        public static final int black = 2131099721;
        public static final int like = 2131099865;
        public static final int purple_200 = 2131099983;
        public static final int purple_500 = 2131099984;
        public static final int purple_700 = 2131099985;
        public static final int teal_200 = 2131100047;
        public static final int teal_700 = 2131100048;
        public static final int type_public = 2131100075;

        private color() {
        }
    }

    public static final class dimen {
        public static final int base_dimen_1 = 2131165282;
        public static final int base_dimen_10 = 2131165283;
        public static final int base_dimen_102 = 2131165284;
        public static final int base_dimen_110 = 2131165285;
        public static final int base_dimen_113 = 2131165286;
        public static final int base_dimen_114 = 2131165287;
        public static final int base_dimen_115 = 2131165288;
        public static final int base_dimen_12 = 2131165289;
        public static final int base_dimen_120 = 2131165290;
        public static final int base_dimen_123 = 2131165291;
        public static final int base_dimen_13 = 2131165292;
        public static final int base_dimen_130 = 2131165293;
        public static final int base_dimen_132 = 2131165294;
        public static final int base_dimen_134 = 2131165295;
        public static final int base_dimen_14 = 2131165296;
        public static final int base_dimen_140 = 2131165297;
        public static final int base_dimen_148 = 2131165298;
        public static final int base_dimen_15 = 2131165299;
        public static final int base_dimen_150 = 2131165300;
        public static final int base_dimen_16 = 2131165301;
        public static final int base_dimen_160 = 2131165302;
        public static final int base_dimen_170 = 2131165303;
        public static final int base_dimen_172 = 2131165304;
        public static final int base_dimen_18 = 2131165305;
        public static final int base_dimen_184 = 2131165306;
        public static final int base_dimen_19 = 2131165307;
        public static final int base_dimen_193 = 2131165308;
        public static final int base_dimen_197 = 2131165309;
        public static final int base_dimen_2 = 2131165310;
        public static final int base_dimen_20 = 2131165311;
        public static final int base_dimen_200 = 2131165312;
        public static final int base_dimen_21 = 2131165313;
        public static final int base_dimen_210 = 2131165314;
        public static final int base_dimen_211 = 2131165315;
        public static final int base_dimen_217 = 2131165316;
        public static final int base_dimen_22 = 2131165317;
        public static final int base_dimen_220 = 2131165318;
        public static final int base_dimen_223 = 2131165319;
        public static final int base_dimen_23 = 2131165320;
        public static final int base_dimen_232 = 2131165321;
        public static final int base_dimen_24 = 2131165322;
        public static final int base_dimen_240 = 2131165323;
        public static final int base_dimen_25 = 2131165324;
        public static final int base_dimen_258 = 2131165325;
        public static final int base_dimen_268 = 2131165326;
        public static final int base_dimen_27 = 2131165327;
        public static final int base_dimen_3 = 2131165328;
        public static final int base_dimen_30 = 2131165329;
        public static final int base_dimen_300 = 2131165330;
        public static final int base_dimen_312 = 2131165331;
        public static final int base_dimen_314 = 2131165332;
        public static final int base_dimen_32 = 2131165333;
        public static final int base_dimen_330 = 2131165334;
        public static final int base_dimen_334 = 2131165335;
        public static final int base_dimen_35 = 2131165336;
        public static final int base_dimen_36 = 2131165337;
        public static final int base_dimen_38 = 2131165338;
        public static final int base_dimen_4 = 2131165339;
        public static final int base_dimen_40 = 2131165340;
        public static final int base_dimen_45 = 2131165341;
        public static final int base_dimen_46 = 2131165342;
        public static final int base_dimen_48 = 2131165343;
        public static final int base_dimen_5 = 2131165344;
        public static final int base_dimen_50 = 2131165345;
        public static final int base_dimen_51 = 2131165346;
        public static final int base_dimen_55 = 2131165347;
        public static final int base_dimen_56 = 2131165348;
        public static final int base_dimen_58 = 2131165349;
        public static final int base_dimen_6 = 2131165350;
        public static final int base_dimen_60 = 2131165351;
        public static final int base_dimen_66 = 2131165352;
        public static final int base_dimen_7 = 2131165353;
        public static final int base_dimen_70 = 2131165354;
        public static final int base_dimen_71 = 2131165355;
        public static final int base_dimen_75 = 2131165356;
        public static final int base_dimen_76 = 2131165357;
        public static final int base_dimen_78 = 2131165358;
        public static final int base_dimen_8 = 2131165359;
        public static final int base_dimen_80 = 2131165360;
        public static final int base_dimen_85 = 2131165361;
        public static final int base_dimen_86 = 2131165362;
        public static final int base_dimen_9 = 2131165363;
        public static final int base_dimen_90 = 2131165364;
        public static final int base_dimen_95 = 2131165365;
        public static final int base_dimen_98 = 2131165366;
        public static final int base_sp_10 = 2131165367;
        public static final int base_sp_11 = 2131165368;
        public static final int base_sp_12 = 2131165369;
        public static final int base_sp_13 = 2131165370;
        public static final int base_sp_14 = 2131165371;
        public static final int base_sp_15 = 2131165372;
        public static final int base_sp_16 = 2131165373;
        public static final int base_sp_17 = 2131165374;
        public static final int base_sp_18 = 2131165375;
        public static final int base_sp_19 = 2131165376;
        public static final int base_sp_20 = 2131165377;
        public static final int base_sp_22 = 2131165378;
        public static final int base_sp_24 = 2131165379;
        public static final int base_sp_26 = 2131165380;
        public static final int base_title_h = 2131165381;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow = 2131230820;
        public static final int arrow_down = 2131230821;
        public static final int arrow_up = 2131230824;
        public static final int base_dialog_background = 2131230834;
        public static final int base_dialog_background_grey = 2131230835;
        public static final int base_grid_line_divider = 2131230836;
        public static final int base_layer_progress_bar = 2131230837;
        public static final int base_line_divider = 2131230838;
        public static final int base_line_divider_no_color = 2131230839;
        public static final int base_player_danmu_send = 2131230840;
        public static final int base_selector_play_button = 2131230841;
        public static final int base_shape_play_bg = 2131230842;
        public static final int base_shape_standard_controller_top_bg = 2131230843;
        public static final int base_shape_stardard_controller_bottom_bg = 2131230844;
        public static final int base_shape_status_view_btn = 2131230845;
        public static final int base_video_tab_color = 2131230846;
        public static final int dm_selector = 2131230992;
        public static final int down_video_icon = 2131230993;
        public static final int micro_live_play_state_bg = 2131231189;
        public static final int popup_danmaku_bg = 2131231268;
        public static final int resume_progress = 2131231288;
        public static final int resume_progress_bg = 2131231289;
        public static final int resume_progress_icon = 2131231290;
        public static final int selector_base_player_danmu_img = 2131231306;
        public static final int selector_base_player_danmu_img_land = 2131231307;
        public static final int selector_base_player_land_porit = 2131231308;
        public static final int selector_base_player_speed = 2131231309;
        public static final int selector_base_player_speed_land = 2131231310;
        public static final int selector_base_player_speed_txt_color = 2131231311;
        public static final int selector_base_player_speed_txt_color_land = 2131231312;
        public static final int selector_base_video_tab_bg = 2131231313;
        public static final int send_danmu_shape = 2131231329;
        public static final int shape_base_player_speed = 2131231335;
        public static final int shape_base_radius_23_grey = 2131231336;
        public static final int shape_base_red_circle_point = 2131231337;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FILL = 2131361801;
        public static final int STROKE = 2131361814;
        public static final int av_base_empty_content = 2131361919;
        public static final int av_base_wait_loading = 2131361920;
        public static final int back = 2131361924;
        public static final int bottom_container = 2131361954;
        public static final int bottom_progress = 2131361955;
        public static final int cachesContainer = 2131361980;
        public static final int cachesIcon = 2131361981;
        public static final int cancel = 2131361982;
        public static final int center_container = 2131361999;
        public static final int cl_base_player_land_container = 2131362028;
        public static final int cl_base_player_right_land_container = 2131362029;
        public static final int complete_container = 2131362058;
        public static final int content = 2131362070;
        public static final int curr_time = 2131362101;
        public static final int editText = 2131362175;
        public static final int et_danmu = 2131362188;
        public static final int fullscreen = 2131362247;
        public static final int glide_itemview_cached = 2131362262;
        public static final int glide_itemview_id = 2131362263;
        public static final int iv_base_error_content = 2131362412;
        public static final int iv_base_no_permission = 2131362413;
        public static final int iv_base_no_permission_back = 2131362414;
        public static final int iv_base_player_danmu_icon = 2131362415;
        public static final int iv_danmu = 2131362424;
        public static final int iv_icon = 2131362442;
        public static final int iv_menu = 2131362446;
        public static final int iv_play = 2131362453;
        public static final int iv_replay = 2131362458;
        public static final int iv_share_menu_close = 2131362466;
        public static final int iv_share_spend_back = 2131362467;
        public static final int iv_title_left = 2131362469;
        public static final int iv_title_right = 2131362470;
        public static final int landscape_curr_time = 2131362503;
        public static final int landscape_seekBar = 2131362504;
        public static final int landscape_total_time = 2131362505;
        public static final int ll_base_player_danmu = 2131362571;
        public static final int ll_base_player_speed = 2131362572;
        public static final int ll_landscape_bottom_process_container = 2131362577;
        public static final int loading = 2131362591;
        public static final int message = 2131362673;
        public static final int negative = 2131362731;
        public static final int net_warning_layout = 2131362732;
        public static final int positive = 2131362813;
        public static final int pro_percent = 2131362820;
        public static final int rl_title_bg = 2131362924;
        public static final int rl_title_head = 2131362925;
        public static final int rv_base_player_speed = 2131362936;
        public static final int rv_player_code_rate_land = 2131362958;
        public static final int rv_player_speed_land = 2131362959;
        public static final int seekBar = 2131363004;
        public static final int srl_tag = 2131363082;
        public static final int start_play = 2131363090;
        public static final int status_btn = 2131363102;
        public static final int stop_fullscreen = 2131363106;
        public static final int submit = 2131363110;
        public static final int thumb = 2131363241;
        public static final int title = 2131363243;
        public static final int title_container = 2131363248;
        public static final int total_time = 2131363274;
        public static final int tv_base_error_msg = 2131363326;
        public static final int tv_base_error_retry = 2131363327;
        public static final int tv_base_player_rate_land = 2131363328;
        public static final int tv_base_player_speed = 2131363329;
        public static final int tv_base_player_speed_land = 2131363330;
        public static final int tv_code_rate = 2131363332;
        public static final int tv_percent = 2131363429;
        public static final int tv_speed = 2131363459;
        public static final int tv_speed_title = 2131363460;
        public static final int tv_title = 2131363463;
        public static final int tv_title_left = 2131363464;
        public static final int tv_title_right = 2131363465;
        public static final int v1 = 2131363525;
        public static final int v_base_player_rate_line = 2131363537;
        public static final int v_base_player_speed_line = 2131363538;
        public static final int v_title_bottom_line = 2131363555;
        public static final int vp_base_bottom_dialog = 2131363602;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_layout_bottom_menu = 2131558488;
        public static final int base_layout_code_rate = 2131558489;
        public static final int base_layout_complete_view = 2131558490;
        public static final int base_layout_error_view = 2131558491;
        public static final int base_layout_gesture_control_view = 2131558492;
        public static final int base_layout_item_player_rate_land = 2131558493;
        public static final int base_layout_item_player_speed = 2131558494;
        public static final int base_layout_item_player_speed_land = 2131558495;
        public static final int base_layout_player_speed_land = 2131558496;
        public static final int base_layout_prepare_view = 2131558497;
        public static final int base_layout_share_menu = 2131558498;
        public static final int base_layout_share_speed = 2131558499;
        public static final int base_layout_title_view = 2131558500;
        public static final int base_layout_vod_control_view = 2131558501;
        public static final int base_title_bar = 2131558502;
        public static final int base_view_empty = 2131558503;
        public static final int base_view_error = 2131558504;
        public static final int base_view_permisson = 2131558505;
        public static final int base_view_wait = 2131558506;
        public static final int dialog_common = 2131558550;
        public static final int popup_comment = 2131558805;
        public static final int popup_danmaku = 2131558806;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_bg_splash = 2131689472;
        public static final int app_icon_launcher = 2131689473;
        public static final int bg_base_default_error = 2131689475;
        public static final int bg_base_default_permission = 2131689476;
        public static final int bg_base_empty_content = 2131689477;
        public static final int dkplayer_ic_action_brightness = 2131689480;
        public static final int dkplayer_ic_action_fast_forward = 2131689481;
        public static final int dkplayer_ic_action_fast_rewind = 2131689482;
        public static final int dkplayer_ic_action_volume_off = 2131689483;
        public static final int dkplayer_ic_action_volume_up = 2131689484;
        public static final int icon_base_about = 2131689499;
        public static final int icon_base_arraw_right_gray = 2131689500;
        public static final int icon_base_arraw_white = 2131689501;
        public static final int icon_base_cache = 2131689502;
        public static final int icon_base_close_black = 2131689503;
        public static final int icon_base_close_grey = 2131689504;
        public static final int icon_base_collect = 2131689505;
        public static final int icon_base_comment = 2131689506;
        public static final int icon_base_comment_black = 2131689507;
        public static final int icon_base_danmu_close = 2131689508;
        public static final int icon_base_danmu_open = 2131689509;
        public static final int icon_base_danmu_white_close = 2131689510;
        public static final int icon_base_danmu_white_open = 2131689511;
        public static final int icon_base_delete = 2131689512;
        public static final int icon_base_download_blue = 2131689513;
        public static final int icon_base_drop_down_menu = 2131689514;
        public static final int icon_base_insitution = 2131689515;
        public static final int icon_base_left_arraw = 2131689516;
        public static final int icon_base_like_black = 2131689517;
        public static final int icon_base_like_red = 2131689518;
        public static final int icon_base_munu_white = 2131689520;
        public static final int icon_base_pageview = 2131689521;
        public static final int icon_base_placeholder = 2131689522;
        public static final int icon_base_placeholder_16_9 = 2131689523;
        public static final int icon_base_placeholder_course = 2131689524;
        public static final int icon_base_player_fullscreen = 2131689525;
        public static final int icon_base_player_pause = 2131689526;
        public static final int icon_base_player_play = 2131689527;
        public static final int icon_base_player_porit = 2131689528;
        public static final int icon_base_player_speed = 2131689529;
        public static final int icon_base_player_thumb = 2131689530;
        public static final int icon_base_right_arraw = 2131689531;
        public static final int icon_base_search_grey = 2131689532;
        public static final int icon_base_setting = 2131689533;
        public static final int icon_base_share_black = 2131689534;
        public static final int icon_base_skip_history = 2131689535;
        public static final int icon_base_triangel_white = 2131689536;
        public static final int icon_base_video_process = 2131689539;
        public static final int icon_caches = 2131689540;
        public static final int icon_live_huikan_tag = 2131689551;
        public static final int icon_pageview_white = 2131689554;
        public static final int icon_search = 2131689555;
        public static final int icon_submit = 2131689556;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int apihost = 2131820632;
        public static final int app_id = 2131820633;
        public static final int app_language_chinese_simple = 2131820634;
        public static final int app_language_hayu = 2131820635;
        public static final int app_language_weiyu = 2131820636;
        public static final int app_name = 2131820637;
        public static final int cancel = 2131820663;
        public static final int channel = 2131820666;
        public static final int error = 2131820740;
        public static final int http_api_version = 2131820800;
        public static final int language_arabic = 2131820821;
        public static final int language_hayu = 2131820823;
        public static final int language_weiyu = 2131820824;
        public static final int salt = 2131821006;
        public static final int sure = 2131821081;
        public static final int tenantid = 2131821092;
        public static final int umeng_appkey = 2131821117;

        private string() {
        }
    }

    public static final class style {
        public static final int Animation_Bottom_Rising = 2131886091;
        public static final int Animation_Bottom_Rising_Right = 2131886092;
        public static final int Theme_Light_NoTitle_Dialog = 2131886530;
        public static final int Theme_Light_NoTitle_Dialog_Land = 2131886531;
        public static final int Theme_Light_NoTitle_NoShadow_Dialog = 2131886532;
        public static final int Theme_Studious = 2131886586;

        private style() {
        }
    }

    public static final class styleable {
        public static final int HqyRoundProgressBar_mediacloudapp_max = 0;
        public static final int HqyRoundProgressBar_mediacloudapp_roundColor = 1;
        public static final int HqyRoundProgressBar_mediacloudapp_roundProgressColor = 2;
        public static final int HqyRoundProgressBar_mediacloudapp_roundProgressWidth = 3;
        public static final int HqyRoundProgressBar_mediacloudapp_style = 4;
        public static final int HqyRoundProgressBar_mediacloudapp_textColor = 5;
        public static final int HqyRoundProgressBar_mediacloudapp_textIsDisplayable = 6;
        public static final int HqyRoundProgressBar_mediacloudapp_textSize = 7;
        public static final int TitleBar_titlebar_background = 0;
        public static final int TitleBar_titlebar_isLeftTextBold = 1;
        public static final int TitleBar_titlebar_isRightTextBold = 2;
        public static final int TitleBar_titlebar_isTitleTextBold = 3;
        public static final int TitleBar_titlebar_leftAndRightTextColor = 4;
        public static final int TitleBar_titlebar_leftAndRightTextSize = 5;
        public static final int TitleBar_titlebar_leftDrawable = 6;
        public static final int TitleBar_titlebar_leftText = 7;
        public static final int TitleBar_titlebar_rightDrawable = 8;
        public static final int TitleBar_titlebar_rightText = 9;
        public static final int TitleBar_titlebar_showBottomLine = 10;
        public static final int TitleBar_titlebar_titleText = 11;
        public static final int TitleBar_titlebar_titleTextColor = 12;
        public static final int TitleBar_titlebar_titleTextSize = 13;
        public static final int[] HqyRoundProgressBar = {
            R.attr.mediacloudapp_max, R.attr.mediacloudapp_roundColor, R.attr.mediacloudapp_roundProgressColor, R.attr.mediacloudapp_roundProgressWidth, R.attr.mediacloudapp_style, R.attr.mediacloudapp_textColor, R.attr.mediacloudapp_textIsDisplayable, R.attr.mediacloudapp_textSize
        };
        public static final int[] TitleBar = {
            R.attr.titlebar_background, R.attr.titlebar_isLeftTextBold, R.attr.titlebar_isRightTextBold, R.attr.titlebar_isTitleTextBold, R.attr.titlebar_leftAndRightTextColor, R.attr.titlebar_leftAndRightTextSize, R.attr.titlebar_leftDrawable, R.attr.titlebar_leftText, R.attr.titlebar_rightDrawable, R.attr.titlebar_rightText, R.attr.titlebar_showBottomLine, R.attr.titlebar_titleText, R.attr.titlebar_titleTextColor, R.attr.titlebar_titleTextSize
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017154;

        private xml() {
        }
    }
}
