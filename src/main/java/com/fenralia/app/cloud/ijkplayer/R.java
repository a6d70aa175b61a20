package com.fenralia.app.cloud.ijkplayer;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int quality_list_hide = 2130772008;
        public static final int quality_list_show = 2130772009;

        private anim() {
        }
    }

    public static final class attr {
        public static final int isMusic = 2130969127;
        public static final int sizePercent = 2130969534;

        private attr() {
        }
    }

    public static final class bool {
        public static final int list_mode = 2131034114;
        public static final int time_stretching_default = 2131034116;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2131099721;
        public static final int danmu_blue = 2131099757;
        public static final int danmu_green = 2131099758;
        public static final int danmu_light_blue = 2131099759;
        public static final int danmu_light_yellow = 2131099760;
        public static final int danmu_red = 2131099761;
        public static final int danmu_size_nor = 2131099762;
        public static final int danmu_white = 2131099763;
        public static final int danmu_white_cirle = 2131099764;
        public static final int danmu_write_bg = 2131099765;

        public static final int danmu_yellow = 2131099766;
        public static final int player_control_barbg = 2131099973;
        public static final int quality_blue = 2131099986;
        public static final int radio_screen = 2131099987;
        public static final int trans_black = 2131100072;
        public static final int transparent = 2131100074;
        public static final int unselected_line_color = 2131100077;
        public static final int white = 2131100080;



        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165273;
        public static final int activity_vertical_margin = 2131165275;
        public static final int ad_count_margint = 2131165276;
        public static final int adclose_btn_sise = 2131165277;
        public static final int bottom_controlbar_padding_bottom = 2131165382;
        public static final int bottom_controlbar_padding_top = 2131165383;
        public static final int bottom_seekbar_maxHeight = 2131165384;
        public static final int bottom_seekbar_minHeight = 2131165385;
        public static final int bottom_seekbar_paddingleft = 2131165386;
        public static final int bottom_seekbar_paddingright = 2131165387;
        public static final int bottom_seekbar_thumb_offset = 2131165388;
        public static final int close_btn_margin = 2131165405;
        public static final int danmu_color_size = 2131165417;
        public static final int daojishi_pl = 2131165418;
        public static final int daojishi_tb = 2131165419;
        public static final int dimen0_0_1 = 2131165504;
        public static final int dimen0_1 = 2131165505;
        public static final int dimen1 = 2131165506;
        public static final int dimen10 = 2131165507;
        public static final int dimen100 = 2131165508;
        public static final int dimen12 = 2131165530;
        public static final int dimen13 = 2131165542;
        public static final int dimen14 = 2131165553;
        public static final int dimen146 = 2131165560;
        public static final int dimen15 = 2131165564;
        public static final int dimen150 = 2131165565;
        public static final int dimen16 = 2131165575;
        public static final int dimen17 = 2131165587;
        public static final int dimen18 = 2131165599;
        public static final int dimen20 = 2131165626;
        public static final int dimen23 = 2131165661;
        public static final int dimen25 = 2131165683;
        public static final int dimen26 = 2131165694;
        public static final int dimen2 = 2131165625;
        public static final int dimen3 = 2131165738;
        public static final int dimen30 = 2131165739;
        public static final int dimen300 = 2131165740;
        public static final int dimen32 = 2131165762;
        public static final int dimen36 = 2131165797;
        public static final int dimen40 = 2131165803;
        public static final int dimen42 = 2131165805;
        public static final int dimen46 = 2131165809;
        public static final int dimen5 = 2131165813;
        public static final int dimen50 = 2131165814;
        public static final int dimen6 = 2131165825;
        public static final int dimen60 = 2131165826;
        public static final int dimen64 = 2131165830;
        public static final int dimen7 = 2131165837;
        public static final int dimen70 = 2131165838;
        public static final int dimen8 = 2131165848;
        public static final int dimen80 = 2131165849;
        public static final int dimen_123dp = 2131165873;
        public static final int dimen_14sp = 2131165875;
        public static final int height_300 = 2131165901;
        public static final int height_500 = 2131165902;
        public static final int ijk_dimen10dp = 2131165911;
        public static final int ijk_dimen4dp = 2131165912;
        public static final int sbplayer_center_btnsize = 2131166175;
        public static final int share_grideview_top = 2131166176;
        public static final int size_16 = 2131166179;
        public static final int size_18 = 2131166180;
        public static final int size_20 = 2131166181;
        public static final int timelabel_paddingleft = 2131166210;
        public static final int timelabel_paddingright = 2131166211;
        public static final int top_controlbar_padding_bottom = 2131166222;
        public static final int top_controlbar_padding_left = 2131166223;
        public static final int top_controlbar_padding_top = 2131166224;
        public static final int width_10 = 2131166228;

        public static final int defaultloading_roundradius = 2131165422;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int aappfactory_itemliststyle_type_playicon_bg = 2131230726;
        public static final int ad_close_icon = 2131230812;
        public static final int appfactory_top_back_img = 2131230817;
        public static final int appfactory_top_more_img = 2131230818;
        public static final int appfacytory_bottom_backbtn = 2131230819;
        public static final int audio_bg = 2131230825;
        public static final int bottom_sheet_encounter_problems_bg2 = 2131230865;
        public static final int close_tv_screen = 2131230888;


        public static final int damu_blue_selector = 2131230909;
        public static final int damu_full = 2131230910;
        public static final int damu_green_selector = 2131230911;
        public static final int damu_light_blue_selector = 2131230912;
        public static final int damu_light_yellow_selector = 2131230913;
        public static final int damu_red_selector = 2131230914;
        public static final int damu_white_selector = 2131230915;
        public static final int damu_write = 2131230916;
        public static final int danmu_buttom = 2131230917;
        public static final int danmu_edit_bg = 2131230918;
        public static final int danmu_off = 2131230919;
        public static final int danmu_on = 2131230920;
        public static final int danmu_oval_blue = 2131230921;
        public static final int danmu_oval_blue_cirle = 2131230922;
        public static final int danmu_oval_green = 2131230923;
        public static final int danmu_oval_green_cirle = 2131230924;
        public static final int danmu_oval_light_blue = 2131230925;
        public static final int danmu_oval_light_green_cirle = 2131230926;
        public static final int danmu_oval_light_yellow = 2131230927;
        public static final int danmu_oval_light_yellow_cirle = 2131230928;
        public static final int danmu_oval_red = 2131230929;
        public static final int danmu_oval_red_cirle = 2131230930;
        public static final int danmu_oval_white = 2131230931;
        public static final int danmu_oval_white_cirle = 2131230932;
        public static final int danmu_size_nor = 2131230933;
        public static final int danmu_size_pre = 2131230934;
        public static final int danmu_size_selector = 2131230935;
        public static final int default_advertise_image = 2131230938;
        public static final int full_screen = 2131231017;
        public static final int full_screen_cancel = 2131231018;
        public static final int fullscreen_ad_timetext_background = 2131231019;
        public static final int hebei_danmu = 2131231034;


        public static final int hebei_danmu_close = 2131231035;
        public static final int hebei_danmu_selector_button = 2131231036;

        public static final int hebei_icon_component_live_status_huikan = 2131231039;
        public static final int hebei_icon_component_live_status_zhibozhong = 2131231040;
        public static final int horn_light = 2131231060;
        public static final int horn_normal = 2131231061;
        public static final int horn_normal_0 = 2131231062;
        public static final int ic_launcher = 2131231076;
        public static final int icon_exit_audio = 2131231100;
        public static final int icon_hot_detial = 2131231103;
        public static final int icon_image_model_video = 2131231105;
        public static final int icon_image_video = 2131231106;
        public static final int icon_pause_junhao = 2131231109;
        public static final int icon_play_junhao = 2131231111;
        public static final int icon_time_exit = 2131231114;
        public static final int image_tv_screen = 2131231122;
        public static final int img_pull_scorll = 2131231125;
        public static final int img_video_close = 2131231126;
        public static final int list_quality = 2131231165;
        public static final int loading_icon = 2131231169;
        public static final int loading_icon_drawable = 2131231170;
        public static final int loading_progress_background = 2131231171;
        public static final int loading_progress_frontground = 2131231172;
        public static final int loading_progressbar = 2131231173;
        public static final int micro_live_play_state_bg = 2131231189;
        public static final int micro_live_play_state_bg_2dp = 2131231190;
        public static final int more_light = 2131231197;
        public static final int more_sound = 2131231198;
        public static final int more_sound_0 = 2131231199;
        public static final int mute_ico0 = 2131231214;
        public static final int mute_ico1 = 2131231215;
        public static final int new_full_screen = 2131231220;
        public static final int new_full_screen_button = 2131231221;
        public static final int new_full_screen_cancel = 2131231222;
        public static final int new_mute_button = 2131231223;
        public static final int new_play_button = 2131231224;
        public static final int new_player_button0 = 2131231225;


        public static final int new_player_button1 = 2131231226;
        public static final int nowifi_notice_shape = 2131231245;
        public static final int nowifi_shape = 2131231246;
        public static final int on_off_selector = 2131231247;

        public static final int pay_button_shape = 2131231254;
        public static final int pay_shape_frame = 2131231255;


        public static final int play_center = 2131231258;
        public static final int player_lock0 = 2131231260;
        public static final int player_lock1 = 2131231261;
        public static final int player_lock_bg = 2131231262;
        public static final int player_lock_selecter = 2131231263;
        public static final int program_point_blue = 2131231270;
        public static final int program_point_white = 2131231271;


        public static final int program_progress_thumb = 2131231272;
        public static final int program_progress_thumb_white = 2131231273;
        public static final int progressbar_touchseek = 2131231274;
        public static final int read_news_ico = 2131231278;


        public static final int rote_background = 2131231291;
        public static final int screen_radio_selector = 2131231293;
        public static final int seek_advance = 2131231298;
        public static final int seek_back = 2131231299;
        public static final int seek_thumb_normal = 2131231300;
        public static final int seekbar_img = 2131231301;
        public static final int shanshipin_topback = 2131231334;
        public static final int shape_dialog_pause = 2131231342;
        public static final int stop_center = 2131231372;
        public static final int theme_full_transparent2 = 2131231418;
        public static final int thumb = 2131231419;
        public static final int toggle_btn_selector = 2131231422;
        public static final int touch_seek_text_bg = 2131231432;
        public static final int trans = 2131231433;
        public static final int tv_screen_gide1 = 2131231435;
        public static final int tv_screen_gide2 = 2131231436;
        public static final int video_ad_full_screen = 2131231440;
        public static final int video_back = 2131231441;
        public static final int videoplayer_control_bg = 2131231442;
        public static final int videoplayer_control_bg_top = 2131231443;
        public static final int videoplayer_seekbar_info = 2131231444;
        public static final int videoplayer_volume_info = 2131231445;
        public static final int white_corner = 2131231460;
        public static final int yellow_stroke = 2131231462;

        private drawable() {
        }
    }

    public static final class id {
        public static final int VideoClose = 2131361821;
        public static final int VideofullScreen = 2131361822;
        public static final int ad_close_img_btn = 2131361882;
        public static final int ad_image = 2131361883;
        public static final int ad_time_count_textview = 2131361884;
        public static final int bar_TouchSeekTips = 2131361940;
        public static final int bottomControllerContainer = 2131361952;
        public static final int btn = 2131361959;
        public static final int btn_back = 2131361963;
        public static final int btn_back_see = 2131361964;
        public static final int btn_errorback = 2131361968;
        public static final int btn_loadingback = 2131361969;
        public static final int bufferTVLogo = 2131361975;
        public static final int damu_write = 2131362106;
        public static final int danmu_color_blue = 2131362108;
        public static final int danmu_color_green = 2131362109;
        public static final int danmu_color_light_blue = 2131362110;


        public static final int danmu_color_red = 2131362111;
        public static final int danmu_color_white = 2131362112;
        public static final int danmu_color_yellow = 2131362113;
        public static final int danmu_edit = 2131362114;
        public static final int danmu_group_color = 2131362115;
        public static final int danmu_group_postion = 2131362116;

        public static final int danmu_group_size = 2131362117;
        public static final int danmu_postion_buttom = 2131362118;
        public static final int danmu_postion_center = 2131362119;
        public static final int danmu_postion_full = 2131362120;
        public static final int danmu_postion_top = 2131362121;
        public static final int danmu_size_L = 2131362122;
        public static final int danmu_size_m = 2131362123;
        public static final int danmu_size_s = 2131362124;

        public static final int full_screen_btn = 2131362246;
        public static final int gridView = 2131362268;
        public static final int group_screen = 2131362299;
        public static final int image_close_tv_screen = 2131362360;
        public static final int image_tv_screen = 2131362367;
        public static final int img = 2131362369;
        public static final int img_audio = 2131362373;
        public static final int img_audio_status = 2131362374;
        public static final int img_close = 2131362376;
        public static final int img_light = 2131362378;
        public static final int img_logo = 2131362380;
        public static final int img_seekTips_time = 2131362383;
        public static final int img_sound = 2131362384;
        public static final int img_touchsound = 2131362386;
        public static final int is_play_or_pause = 2131362395;
        public static final int iv_danmu = 2131362424;
        public static final int iv_play = 2131362453;
        public static final int layout_TouchSeekTips_time = 2131362508;
        public static final int layout_audio = 2131362509;
        public static final int layout_damu = 2131362510;
        public static final int layout_danmu_s_c_P = 2131362511;
        public static final int layout_danmu_write = 2131362512;
        public static final int layout_frame = 2131362514;
        public static final int layout_imga = 2131362515;
        public static final int layout_light = 2131362516;
        public static final int layout_main = 2131362517;
        public static final int layout_seek_time = 2131362520;
        public static final int layout_sound_light = 2131362521;
        public static final int layout_time = 2131362522;
        public static final int layout_top_right = 2131362523;
        public static final int layout_touchSound = 2131362524;
        public static final int liveQualityTitle = 2131362560;
        public static final int liveTextView = 2131362561;
        public static final int live_full_screen_btn = 2131362563;
        public static final int live_play_timelabel = 2131362564;
        public static final int live_seekbar = 2131362565;
        public static final int loading_icon = 2131362593;
        public static final int lockView = 2131362597;
        public static final int mProgramListBar = 2131362619;
        public static final int mute_btn = 2131362720;
        public static final int newPlayButton = 2131362734;
        public static final int no_program_textview = 2131362740;
        public static final int notice_toast = 2131362746;
        public static final int pauseTips = 2131362780;
        public static final int pay_how_much = 2131362781;
        public static final int playGoOn_Button = 2131362789;
        public static final int playNotice = 2131362791;
        public static final int playTimeList = 2131362792;
        public static final int playTimes = 2131362793;
        public static final int playVideoTitle = 2131362794;
        public static final int playView = 2131362795;
        public static final int player_bottom_control = 2131362800;
        public static final int player_play_timelabel = 2131362801;
        public static final int player_top_control = 2131362802;
        public static final int player_top_control_bar = 2131362803;
        public static final int player_totoal_timelabel = 2131362804;
        public static final int playtvNameInfo = 2131362806;
        public static final int poster = 2131362815;
        public static final int posterTopBack = 2131362816;
        public static final int programScrollView = 2131362825;


        public static final int progress = 2131362826;
        public static final int progress_light = 2131362831;
        public static final int radio_100 = 2131362869;
        public static final int radio_full = 2131362870;
        public static final int readPlayView = 2131362874;
        public static final int repeat_center_btn = 2131362890;
        public static final int rl_layout = 2131362917;
        public static final int seekbar = 2131363005;
        public static final int seekbar_info = 2131363006;

        public static final int seekbar_light = 2131363007;
        public static final int seekbar_sound = 2131363008;
        public static final int shareIco = 2131363019;
        public static final int share_img = 2131363022;
        public static final int share_tv_content = 2131363024;
        public static final int stateLayout = 2131363093;
        public static final int stateText = 2131363094;

        public static final int streamLine = 2131363107;
        public static final int text_time_close = 2131363233;
        public static final int titleLayout = 2131363246;
        public static final int toggleButton = 2131363254;
        public static final int touchSoundLabel = 2131363275;
        public static final int tvXmlHot = 2131363293;
        public static final int tv_TouchSeekTips_postion = 2131363295;
        public static final int tv_TouchSeekTips_total = 2131363296;
        public static final int tv_anthology_item = 2131363300;
        public static final int tv_backtolive = 2131363324;
        public static final int tv_cancel = 2131363331;
        public static final int tv_content = 2131363336;
        public static final int tv_danmu_cancel = 2131363357;
        public static final int tv_danmu_top_center = 2131363358;
        public static final int tv_light = 2131363411;
        public static final int tv_pay_tips = 2131363428;
        public static final int tv_program = 2131363435;
        public static final int tv_send = 2131363457;
        public static final int tv_sound = 2131363458;
        public static final int tv_time = 2131363461;
        public static final int tv_vip_pay_how_much = 2131363499;
        public static final int tx_error_info = 2131363505;
        public static final int tx_title = 2131363509;
        public static final int videoPlayer = 2131363567;
        public static final int videoQualityTitle = 2131363568;
        public static final int videoTracksInfo = 2131363570;
        public static final int video_ad_back = 2131363571;
        public static final int video_ad_timetext = 2131363572;
        public static final int video_detail_full = 2131363573;
        public static final int video_detail_text = 2131363574;
        public static final int videoanthology = 2131363580;
        public static final int videoprogramme = 2131363581;
        public static final int volume_info = 2131363601;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ceshi = 2131558450;
        public static final int activity_multi_infos = 2131558458;
        public static final int activity_multi_play = 2131558459;
        public static final int activity_multi_playorpause = 2131558460;
        public static final int activity_play = 2131558462;
        public static final int activity_play_ad = 2131558463;
        public static final int anthology_item = 2131558471;
        public static final int back_img = 2131558486;
        public static final int dialog_ios = 2131558552;
        public static final int dialog_pause = 2131558553;
        public static final int ijkplayer_not_wifi = 2131558647;
        public static final int layout_ad_time_counter = 2131558680;
        public static final int layout_damu_send = 2131558685;
        public static final int layout_danmuwrite = 2131558686;


        public static final int layout_error = 2131558692;
        public static final int layout_fullscreen_advertisement = 2131558695;
        public static final int layout_light_sound = 2131558696;
        public static final int layout_loading = 2131558697;
        public static final int layout_new_live_controller = 2131558698;
        public static final int layout_new_vod_controller = 2131558699;
        public static final int layout_no_program = 2131558701;
        public static final int layout_player_control = 2131558702;
        public static final int layout_share = 2131558704;
        public static final int layout_stop_backbg = 2131558705;
        public static final int layout_video_ad = 2131558711;

        public static final int my_toast_layout = 2131558778;

        public static final int pay_amount_notice_layout = 2131558800;
        public static final int player_layout_bottom_live = 2131558801;
        public static final int program_group_item = 2131558809;
        public static final int program_item = 2131558810;
        public static final int quality_item = 2131558815;
        public static final int share_item = 2131558842;
        public static final int touch_seek_tips = 2131558912;
        public static final int video_player_in_tv_screen = 2131558913;


        private layout() {
        }

    }

    public static final class string {
        public static final int action_settings = 2131820597;
        public static final int ad_count_down_text = 2131820598;
        public static final int app_name = 2131820637;
        public static final int bofang = 2131820651;
        public static final int cancel = 2131820663;
        public static final int choose_quality = 2131820673;
        public static final int current_language = 2131820706;
        public static final int damu_send = 2131820707;
        public static final int damu_send_hint = 2131820708;
        public static final int danghong_accessKey = 2131820709;
        public static final int danghong_appKey = 2131820710;
        public static final int danghong_secretKey = 2131820711;
        public static final int error_notice = 2131820742;
        public static final int hardware_acceleration_error = 2131820790;
        public static final int hello_world = 2131820792;
        public static final int hint_send = 2131820795;
        public static final int huikan = 2131820802;
        public static final int img_referer_key = 2131820805;
        public static final int is_dangjian = 2131820810;
        public static final int is_quancheng = 2131820812;
        public static final int language_cn = 2131820822;
        public static final int large = 2131820825;
        public static final int middle = 2131820886;
        public static final int next_program_time = 2131820934;
        public static final int no_program_notice = 2131820937;
        public static final int not_wifi = 2131820941;
        public static final int open_image_refere = 2131820948;
        public static final int open_video_refere = 2131820950;
        public static final int outgunned = 2131820951;
        public static final int pay_watch = 2131820960;
        public static final int play_goOn = 2131820964;
        public static final int play_notice = 2131820965;
        public static final int player_hardware_decode = 2131820966;
        public static final int player_loding_tips = 2131820967;
        public static final int quality = 2131820981;
        public static final int shangyishou = 2131821025;
        public static final int share_title = 2131821027;
        public static final int show_video_codec = 2131821029;
        public static final int skip_ads = 2131821033;
        public static final int small = 2131821034;
        public static final int tenant_jiangxi = 2131821087;
        public static final int tenant_jinan_dangjian = 2131821088;
        public static final int tenant_jinan_quancheng = 2131821089;
        public static final int tenant_jinan_quanchenghuidu = 2131821090;
        public static final int tenant_qingdao_lanjing = 2131821091;
        public static final int tenantid = 2131821092;
        public static final int time_label = 2131821094;
        public static final int tingzhi = 2131821095;
        public static final int tv_light = 2131821113;
        public static final int tv_size = 2131821114;
        public static final int tv_sound = 2131821115;
        public static final int use_danghong = 2131821121;
        public static final int video_know_detail = 2131821126;
        public static final int video_referer_key = 2131821127;
        public static final int video_screen_100 = 2131821128;
        public static final int video_screen_full = 2131821129;
        public static final int videoanthology = 2131821130;
        public static final int videoprogramme = 2131821131;
        public static final int vip_pay_watch = 2131821135;
        public static final int xiayishou = 2131821144;
        public static final int zanting = 2131821159;

        private string() {
        }
    }

    public static final class style {
        public static final int danmu_color_style = 2131886849;
        public static final int danmu_size_style = 2131886850;
        public static final int red_envelope_theme_dialog_wy = 2131886852;
        public static final int videotitleStyle = 2131886854;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] IJKVideoPlayer = {2130969127, 2130969534};
        public static final int IJKVideoPlayer_isMusic = 0;
        public static final int IJKVideoPlayer_sizePercent = 1;

        private styleable() {
        }
    }
}
