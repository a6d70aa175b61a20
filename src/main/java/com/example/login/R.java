package com.example.login;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_login_mdoe_top = 2131230857;
        public static final int bg_login_mode_bottom = 2131230858;
        public static final int icon_back = 2131231099;
        public static final int icon_logo = 2131231108;
        public static final int mode_education = 2131231193;
        public static final int mode_local = 2131231194;
        public static final int mode_school = 2131231195;

        private drawable() {}
    }

    public static final class id {
        public static final int back = 2131361924;
        public static final int bg_bottom = 2131361946;
        public static final int captcha = 2131361986;
        public static final int captchaImage = 2131361987;
        public static final int login = 2131362598;
        public static final int logo = 2131362599;
        public static final int mode_education = 2131362679;
        public static final int mode_local = 2131362680;
        public static final int mode_school = 2131362681;
        public static final int password = 2131362776;
        public static final int titleBar = 2131363244;
        public static final int tv1 = 2131363287;
        public static final int tv2 = 2131363288;
        public static final int tv3 = 2131363289;
        public static final int userName = 2131363522;
        public static final int v1 = 2131363525;
        public static final int v2 = 2131363526;
        public static final int v3 = 2131363528;
        public static final int v4 = 2131363529;
        public static final int v5 = 2131363530;
        public static final int v6 = 2131363531;

        private id() {}
    }

    public static final class layout {
        public static final int activity_login = 2131558454;
        public static final int activity_login_mode = 2131558455;

        private layout() {}
    }

    public static final class string {
        public static final int passport_host = 2131821211;

        private string() {}
    }
}
