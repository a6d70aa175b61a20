package com.example.download;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 0x7F06005C;
        public static final int colorPrimary = 0x7F06005D;
        public static final int colorPrimaryDark = 0x7F06005E;
        public static final int disabled = 0x7F0600A5;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7F070059;
        public static final int activity_padding_top = 0x7F07005A;
        public static final int activity_vertical_margin = 0x7F07005B;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_queue_delete_file = 0x7F08008B;
        public static final int close = 0x7F0800A6;
        public static final int download_error = 0x7F080113;
        public static final int download_progress_drawable = 0x7F080114;
        public static final int downloaded = 0x7F080115;
        public static final int downloading = 0x7F080116;
        public static final int drawable_close = 0x7F080117;
        public static final int icon_play = 0x7F080186;
        public static final int item_selectable_bg = 0x7F08019E;
        public static final int not_select = 0x7F0801FF;
        public static final int not_select2 = 0x7F080200;
        public static final int select = 0x7F080246;
        public static final int selected = 0x7F080247;
        public static final int selected2 = 0x7F080248;
        public static final int shape_del_video_pop = 0x7F08026D;
        public static final int spectrum = 0x7F080282;
        public static final int task_start = 0x7F0802B5;
        public static final int task_start2 = 0x7F0802B6;
        public static final int total_pause = 0x7F0802C3;
        public static final int total_pause2 = 0x7F0802C4;
        public static final int total_start = 0x7F0802C5;
        public static final int total_start2 = 0x7F0802C6;
        public static final int total_start_pause = 0x7F0802C7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionLayout = 0x7F0A0042;
        public static final int actionView = 0x7F0A0043;
        public static final int cacheAll = 0x7F0A00B9;
        public static final int caches = 0x7F0A00BB;
        public static final int cancelTv = 0x7F0A00BF;
        public static final int container = 0x7F0A0113;
        public static final int cover = 0x7F0A012F;
        public static final int deleteActionTv = 0x7F0A0158;
        public static final int downloadingIv = 0x7F0A0172;
        public static final int duration = 0x7F0A017A;
        public static final int g1 = 0x7F0A01CF;
        public static final int menu_github = 0x7F0A036C;
        public static final int nameTv = 0x7F0A03A3;
        public static final int number = 0x7F0A03BF;
        public static final int numberContainer = 0x7F0A03C0;
        public static final int okTv = 0x7F0A03C2;
        public static final int percent = 0x7F0A03E0;
        public static final int playIcon = 0x7F0A03E6;
        public static final int progressBar = 0x7F0A040B;
        public static final int recyclerView = 0x7F0A0442;
        public static final int remain = 0x7F0A0447;
        public static final int select = 0x7F0A04C1;
        public static final int spectrum = 0x7F0A04EF;
        public static final int speed = 0x7F0A04F0;
        public static final int split_view = 0x7F0A04FE;
        public static final int state = 0x7F0A0513;
        public static final int statusTv = 0x7F0A051B;
        public static final int title = 0x7F0A05AB;
        public static final int titleBar = 0x7F0A05AC;
        public static final int titleTv = 0x7F0A05AF;
        public static final int total = 0x7F0A05C8;
        public static final int v1 = 0x7F0A06C5;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_selectable = 0x7F0D0042;
        public static final int activity_selected = 0x7F0D0043;
        public static final int item_selectable = 0x7F0D010E;
        public static final int item_selected = 0x7F0D010F;
        public static final int layout_del_tip_pop = 0x7F0D0120;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 0x7F0E0002;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7F11005D;
        public static final int block_title = 0x7F11006A;
        public static final int bunch_download_desc = 0x7F110072;
        public static final int bunch_download_title = 0x7F110073;
        public static final int cancel = 0x7F110077;
        public static final int cancel_download = 0x7F110079;
        public static final int choose_file = 0x7F110080;
        public static final int comprehensive_case_desc = 0x7F11008F;
        public static final int comprehensive_case_title = 0x7F110090;
        public static final int connect_end = 0x7F110091;
        public static final int connect_start = 0x7F110092;
        public static final int connect_trial_end = 0x7F110093;
        public static final int connect_trial_start = 0x7F110094;
        public static final int content_uri_desc = 0x7F110097;
        public static final int delete_files = 0x7F1100AE;
        public static final int download_from_beginning = 0x7F1100BB;
        public static final int download_from_breakpoint = 0x7F1100BC;
        public static final int each_block_progress_desc = 0x7F1100C0;
        public static final int each_block_progress_title = 0x7F1100C1;
        public static final int fetch_end = 0x7F1100D6;
        public static final int fetch_progress = 0x7F1100D7;
        public static final int fetch_start = 0x7F1100D8;
        public static final int get_status = 0x7F1100E4;
        public static final int github = 0x7F1100E7;
        public static final int github_url = 0x7F1100E8;
        public static final int info_ready = 0x7F110108;
        public static final int notification_desc = 0x7F110190;
        public static final int parallel = 0x7F110198;
        public static final int priority = 0x7F1101AC;
        public static final int queue_download_desc = 0x7F1101B6;
        public static final int queue_download_title = 0x7F1101B7;
        public static final int serial = 0x7F1101DF;
        public static final int single_download_desc = 0x7F1101E7;
        public static final int single_download_title = 0x7F1101E8;
        public static final int start = 0x7F110202;
        public static final int start_download = 0x7F110203;
        public static final int start_same_file_task = 0x7F110204;
        public static final int start_same_task = 0x7F110205;
        public static final int state_idle = 0x7F110206;
        public static final int state_pending = 0x7F110207;
        public static final int state_running = 0x7F110208;
        public static final int state_unknown = 0x7F110209;
        public static final int task_manager_desc = 0x7F11021A;
        public static final int task_manager_title = 0x7F11021B;
        public static final int task_start = 0x7F11021C;
        public static final int task_title = 0x7F11021D;
        public static final int title_content_uri = 0x7F110228;
        public static final int title_multiple = 0x7F110229;
        public static final int title_notification = 0x7F11022A;
        public static final int title_queue = 0x7F11022B;
        public static final int title_single = 0x7F11022C;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7F12000F;
        public static final int CardView_Sample = 0x7F1200F0;

        private style() {
        }
    }
}
