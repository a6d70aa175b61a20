package com.example.comment;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int comment_like = 2131231463;

        private drawable() {}
    }

    public static final class id {
        public static final int comment = 2131362045;
        public static final int content = 2131362070;
        public static final int like = 2131363656;
        public static final int name = 2131362722;
        public static final int profile = 2131362821;
        public static final int recyclerView = 2131362882;
        public static final int refreshLayout = 2131362884;
        public static final int stateContainer = 2131363092;
        public static final int time = 2131363242;
        public static final int titleBar = 2131363244;

        private id() {}
    }

    public static final class layout {
        public static final int activity_comment = 2131558914;
        public static final int item_comment = 2131558915;
        public static final int item_comment_second = 2131558916;

        private layout() {}
    }
}
