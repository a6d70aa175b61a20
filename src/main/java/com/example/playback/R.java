package com.example.playback;

public final class R {

    public static final class attr {
        public static final int currentItemPosition = 2130968886;
        public static final int endYear = 2130968956;
        public static final int halfVisibleItemCount = 2130969069;
        public static final int indicatorText = 2130969116;
        public static final int indicatorTextColor = 2130969117;
        public static final int indicatorTextSize = 2130969118;
        public static final int itemHeightSpace = 2130969143;
        public static final int itemMaximumWidthText = 2130969150;
        public static final int itemTextColor = 2130969166;
        public static final int itemTextSize = 2130969167;
        public static final int itemWidthSpace = 2130969168;
        public static final int selectedTextColor = 2130969506;
        public static final int selectedTextSize = 2130969507;
        public static final int startYear = 2130969627;
        public static final int textGradual = 2130969735;
        public static final int wheelCurtain = 2130969848;
        public static final int wheelCurtainBorder = 2130969849;
        public static final int wheelCurtainBorderColor = 2130969850;
        public static final int wheelCurtainColor = 2130969851;
        public static final int wheelCyclic = 2130969852;
        public static final int zoomInSelectedItem = 2130969902;

        private attr() {
        }
    }

    public static final class color {
        public static final int datepicker_divider = 2131099767;
        public static final int datepicker_selectedTextColor = 2131099768;

        private color() {
        }
    }

    public static final class dimen {
        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemHeightSpace = 2131165185;
        public static final int WheelItemSpace = 2131165186;
        public static final int WheelItemTextSize = 2131165187;
        public static final int WheelItemWidthSpace = 2131165188;
        public static final int WheelMargins = 2131165189;
        public static final int WheelSelectedItemTextSize = 2131165190;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_dialog_date = 2131230852;
        public static final int bg_top = 2131230861;
        public static final int date = 2131230936;
        public static final int date2 = 2131230937;
        public static final int download = 2131230994;
        public static final int drawable_date = 2131231000;
        public static final int drawable_date2 = 2131231001;
        public static final int drawable_location = 2131231002;
        public static final int drawable_name = 2131231003;
        public static final int drawable_search = 2131231004;
        public static final int drawable_source = 2131231005;
        public static final int icon_back = 2131231099;
        public static final int location = 2131231174;
        public static final int name = 2131231217;
        public static final int search = 2131231294;
        public static final int source = 2131231361;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131361924;
        public static final int date = 2131362126;
        public static final int datePicker = 2131362127;
        public static final int dayPicker_layout_date = 2131362130;
        public static final int down_video_View = 2131362160;
        public static final int et_danmu = 2131362188;
        public static final int iv_danmu = 2131362424;
        public static final int lesson = 2131362537;
        public static final int monthPicker_layout_date = 2131362682;
        public static final int name = 2131362722;
        public static final int negative = 2131362731;
        public static final int playback = 2131362797;
        public static final int positive = 2131362813;
        public static final int recyclerView = 2131362882;
        public static final int refreshLayout = 2131362884;
        public static final int resumeProgress = 2131362894;
        public static final int root = 2131362927;
        public static final int search = 2131362987;
        public static final int send_danmu_View = 2131363017;
        public static final int source = 2131363049;
        public static final int stateContainer = 2131363092;
        public static final int status = 2131363097;
        public static final int tabLayout = 2131363184;
        public static final int text = 2131363212;
        public static final int title = 2131363243;
        public static final int tv1 = 2131363287;
        public static final int v1 = 2131363525;
        public static final int videoBar = 2131363565;
        public static final int videoPlayer = 2131363567;
        public static final int viewPager = 2131363582;
        public static final int yearPicker_layout_date = 2131363655;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_playback = 2131558464;
        public static final int activity_playback_video = 2131558465;
        public static final int dialog_date = 2131558551;
        public static final int fragment_playback_course = 2131558568;
        public static final int fragment_playback_date = 2131558569;
        public static final int item_playback_course = 2131558663;
        public static final int item_playback_date = 2131558664;
        public static final int item_playback_video_first = 2131558665;
        public static final int item_playback_video_second = 2131558666;
        public static final int layout_date = 2131558687;
        public static final int tab_playback = 2131558868;

        private layout() {
        }
    }

    public static final class string {
        public static final int datepicker_cancel = 2131820712;
        public static final int datepicker_decide = 2131820713;
        public static final int datepicker_hour = 2131820714;
        public static final int datepicker_minute = 2131820715;
        public static final int datepicker_second = 2131820716;

        private string() {
        }
    }

    public static final class style {
        public static final int DatePickerBottomDialog = 2131886321;
        public static final int PlayBackDetailActivityTabLayoutTextSelectedTheme = 2131886350;
        public static final int PlayBackDetailActivityTabLayoutTextUnSelectedTheme = 2131886351;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DatePicker_halfVisibleItemCount = 0;
        public static final int DatePicker_itemHeightSpace = 1;
        public static final int DatePicker_itemTextColor = 2;
        public static final int DatePicker_itemTextSize = 3;
        public static final int DatePicker_itemWidthSpace = 4;
        public static final int DatePicker_selectedTextColor = 5;
        public static final int DatePicker_selectedTextSize = 6;
        public static final int DatePicker_textGradual = 7;
        public static final int DatePicker_wheelCurtain = 8;
        public static final int DatePicker_wheelCurtainBorder = 9;
        public static final int DatePicker_wheelCurtainBorderColor = 10;
        public static final int DatePicker_wheelCurtainColor = 11;
        public static final int DatePicker_wheelCyclic = 12;
        public static final int DatePicker_zoomInSelectedItem = 13;
        public static final int HourAndMinutePicker_halfVisibleItemCount = 0;
        public static final int HourAndMinutePicker_itemHeightSpace = 1;
        public static final int HourAndMinutePicker_itemTextColor = 2;
        public static final int HourAndMinutePicker_itemTextSize = 3;
        public static final int HourAndMinutePicker_itemWidthSpace = 4;
        public static final int HourAndMinutePicker_selectedTextColor = 5;
        public static final int HourAndMinutePicker_selectedTextSize = 6;
        public static final int HourAndMinutePicker_textGradual = 7;
        public static final int HourAndMinutePicker_wheelCurtain = 8;
        public static final int HourAndMinutePicker_wheelCurtainBorder = 9;
        public static final int HourAndMinutePicker_wheelCurtainBorderColor = 10;
        public static final int HourAndMinutePicker_wheelCurtainColor = 11;
        public static final int HourAndMinutePicker_wheelCyclic = 12;
        public static final int HourAndMinutePicker_zoomInSelectedItem = 13;
        public static final int HourMinuteSecondPicker_halfVisibleItemCount = 0;
        public static final int HourMinuteSecondPicker_itemHeightSpace = 1;
        public static final int HourMinuteSecondPicker_itemTextColor = 2;
        public static final int HourMinuteSecondPicker_itemTextSize = 3;
        public static final int HourMinuteSecondPicker_itemWidthSpace = 4;
        public static final int HourMinuteSecondPicker_selectedTextColor = 5;
        public static final int HourMinuteSecondPicker_selectedTextSize = 6;
        public static final int HourMinuteSecondPicker_textGradual = 7;
        public static final int HourMinuteSecondPicker_wheelCurtain = 8;
        public static final int HourMinuteSecondPicker_wheelCurtainBorder = 9;
        public static final int HourMinuteSecondPicker_wheelCurtainBorderColor = 10;
        public static final int HourMinuteSecondPicker_wheelCurtainColor = 11;
        public static final int HourMinuteSecondPicker_wheelCyclic = 12;
        public static final int HourMinuteSecondPicker_zoomInSelectedItem = 13;
        public static final int[] DatePicker = {2130969069, 2130969143, 2130969166, 2130969167, 2130969168, 2130969506, 2130969507, 2130969735, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969902};
        public static final int[] HourAndMinutePicker = {2130969069, 2130969143, 2130969166, 2130969167, 2130969168, 2130969506, 2130969507, 2130969735, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969902};
        public static final int[] HourMinuteSecondPicker = {2130969069, 2130969143, 2130969166, 2130969167, 2130969168, 2130969506, 2130969507, 2130969735, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969902};
        public static final int[] MonthPicker = new int[0];
        public static final int WheelPicker_currentItemPosition = 0;
        public static final int WheelPicker_halfVisibleItemCount = 1;
        public static final int WheelPicker_indicatorText = 2;
        public static final int WheelPicker_indicatorTextColor = 3;
        public static final int WheelPicker_indicatorTextSize = 4;
        public static final int WheelPicker_itemHeightSpace = 5;
        public static final int WheelPicker_itemMaximumWidthText = 6;
        public static final int WheelPicker_itemTextColor = 7;
        public static final int WheelPicker_itemTextSize = 8;
        public static final int WheelPicker_itemWidthSpace = 9;
        public static final int WheelPicker_selectedTextColor = 10;
        public static final int WheelPicker_selectedTextSize = 11;
        public static final int WheelPicker_textGradual = 12;
        public static final int WheelPicker_wheelCurtain = 13;
        public static final int WheelPicker_wheelCurtainBorder = 14;
        public static final int WheelPicker_wheelCurtainBorderColor = 15;
        public static final int WheelPicker_wheelCurtainColor = 16;
        public static final int WheelPicker_wheelCyclic = 17;
        public static final int WheelPicker_zoomInSelectedItem = 18;
        public static final int[] WheelPicker = {2130968886, 2130969069, 2130969116, 2130969117, 2130969118, 2130969143, 2130969150, 2130969166, 2130969167, 2130969168, 2130969506, 2130969507, 2130969735, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969902};
        public static final int YearPicker_endYear = 0;
        public static final int YearPicker_startYear = 1;
        public static final int[] YearPicker = {2130968956, 2130969627};

        private styleable() {
        }
    }

    private R() {
    }
}
