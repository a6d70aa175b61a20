package com.belriza.splash;

public final class R {
    private R() {}

    public static final class color {
        public static final int splash_app_transparent = 0x7f060171;
        public static final int splash_black = 0x7f060172;
        public static final int splash_half_transparent = 0x7f060173;
        public static final int splash_style_blue = 0x7f060174;
        public static final int splash_white = 0x7f060175;

        private color() {}
    }

    public static final class drawable {
        public static final int splash_dialog_bg_agree = 0x7f080285;
        public static final int splash_dialog_bg_not_agree = 0x7f080286;
        public static final int splash_shape_experience_now = 0x7f080287;
        public static final int splash_theme_full_transparent = 0x7f080288;
        public static final int splash_user_agreement_border = 0x7f080289;

        private drawable() {}
    }

    public static final class id {
        public static final int frame_content = 0x7f0a01c3;
        public static final int iv_splash_guide = 0x7f0a02a4;
        public static final int privacy_frame_content = 0x7f0a0402;
        public static final int privacy_titlebar = 0x7f0a0403;
        public static final int rp_progress = 0x7f0a0474;
        public static final int splash_experience_now = 0x7f0a04f7;
        public static final int splash_guide = 0x7f0a04f8;
        public static final int splash_img = 0x7f0a04f9;
        public static final int splash_privacy_container = 0x7f0a04fa;
        public static final int splash_vp = 0x7f0a04fb;
        public static final int text_not_agree = 0x7f0a059a;
        public static final int text_privacy = 0x7f0a059c;
        public static final int tv_i_known = 0x7f0a0643;
        public static final int tv_title = 0x7f0a0687;

        private id() {}
    }

    public static final class layout {
        public static final int splash_activity_content = 0x7f0d01bc;
        public static final int splash_activity_guide = 0x7f0d01bd;
        public static final int splash_activity_privacy = 0x7f0d01be;
        public static final int splash_dialog_agree_and_privace = 0x7f0d01bf;
        public static final int splash_fragment_guide = 0x7f0d01c0;
        public static final int splash_fragment_main = 0x7f0d01c1;
        public static final int splash_fragment_privacy = 0x7f0d01c2;

        private layout() {}
    }

    public static final class string {
        public static final int splash_app_name = 0x7f1101ed;
        public static final int splash_experience_now = 0x7f1101ee;
        public static final int splash_start_ad_shap = 0x7f1101ef;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Splash = 0x7f1201f9;
        public static final int red_envelope_theme_dialog = 0x7f120303;

        private style() {}
    }
}
