/*
 * Style codes for list layouts, kept as constants and grouped by news type: topic, link, image
 * set, video, image-text and live. Each type has a SystemDefaultStyle class of String codes and an
 * ExtraCustomStyle class of mostly int codes; TotoalStyle holds two String codes for image
 * placement. The same values repeat across groups, so a code only has meaning together with the
 * group it is checked against. The classes hold constants only and have no behavior.
 */
package com.example.live;

public final class ListStyle {
    /**
     * Two String codes for the side the image is placed on: "1" is left, "2" is right.
     */
    public static final class TotoalStyle {
        public static final String RIGHT_IMAGE = "2";
        public static final String LEFT_IMAGE = "1";
    }

    /**
     * 自定义的列表布局类型设置
     */
    public static final class NewsListStyle {

        /**
         * 专题类型新闻的各个样式定义
         */
        public static class TopicStyle {
            /**
             * String codes, so comparisons should use equals rather than ==.
             */
            public static class SystemDefaultStyle {
                /**
                 * 标题+描述+RightImg
                 */
                public static final String TitleWithDes = "1";
                /**
                 * 单独标题
                 */
                public static final String OnlyTitle = "2";
            }

            /**
             * Mixes types: codes 1 to 3 are ints while 4 and 5 are Strings, so each check must use
             * the type of the constant it tests.
             */
            public static class ExtraCustomStyle {
                /**
                 * 标题+描述+RightImg
                 */
                public static final int ExtraStyle1 = 1;
                /**
                 * 单独标题
                 */
                public static final int ExtraStyle2 = 2;
                /**
                 * 单独标题
                 */
                public static final int ExtraStyle3 = 3;

                /**
                 * 有的专题不允许直接点赞的
                 */
                public static final String ExtraStyle4 = "4";

                /**
                 * 点击专题弹出层
                 */
                public static final String ExtraStyle5 = "5";
            }
        }

        /**
         * 链接类型新闻的各个样式定义
         */
        public static class LinkStyle {
            /**
             * Codes "1" to "3". Here "3" means title only, while in TopicStyle title only is "2".
             */
            public static class SystemDefaultStyle {
                /**
                 * 标题+有描述+有图片
                 */
                public static final String TitleWitdhImgDes = "1";
                /**
                 * 标题+无描述+有图片
                 */
                public static final String TitleWitdhImgNoDes = "2";
                /**
                 * 单独标题
                 */
                public static final String OnlyTitle = "3";
            }

            /**
             * Empty: link items define no extra custom codes.
             */
            public static class ExtraCustomStyle {

            }
        }

        /**
         * 图集类型新闻的各个样式定义
         */
        public static class GroupImgStyle {
            /**
             * Codes "1" to "4". They match ExtraStyle1 to ExtraStyle4 below in meaning but not in
             * type.
             */
            public static class SystemDefaultStyle {
                /**
                 * 标题+描述+标签+六张图片
                 */
                public static final String TitleWithDesLabel = "1";
                /**
                 * 标题+无描述+标签+六张图片
                 */
                public static final String TitleWidthLabelNoDes = "2";
                /**
                 * 单独标题
                 */
                public static final String OnlyTitle = "3";
                /**
                 * 大图标题
                 */
                public static final String BigImage = "4";

            }

            /**
             * int counterparts of the default codes above. The int 1 and the String "1" are never
             * equal, so the two sets cannot be mixed in one comparison.
             */
            public static class ExtraCustomStyle {
                /**
                 * 标题+描述+标签+六张图片
                 */
                public static final int ExtraStyle1 = 1;
                /**
                 * 标题+无描述+标签+六张图片
                 */
                public static final int ExtraStyle2 = 2;
                /**
                 * 单独标题
                 */
                public static final int ExtraStyle3 = 3;
                /**
                 * 大图标题
                 */
                public static final int ExtraStyle4 = 4;
            }
        }


        /**
         * 视频类型新闻的各个样式定义
         */
        public static class VodStyle {
            /**
             * Codes "1" to "4" combine description, label and duration in different ways; "5"
             * stands for a named style of its own.
             */
            public static class SystemDefaultStyle {
                /**
                 * 标题+描述+标签+右下角时长
                 */
                public static final String TitleWithDesLabelNoDuraton = "1";
                /**
                 * 标题+无描述+标签+右下角时长
                 */
                public static final String OnlyTitleLabelNoDuraton = "2";
                /**
                 * 标题+描述+右下角时长
                 */
                public static final String TitleWithDesDurationNoLabel = "3";

                /**
                 * 标题+右下角时长
                 */
                public static final String TitleWithDurationNoLabel = "4";

                /**
                 * 闪视频样式
                 */
                public static final String ShanShiPinVideoStyle = "5";
            }

            /**
             * There is no code 2, and ExtraStyle1 and Style3 carry the same description although
             * they are different codes.
             */
            public static class ExtraCustomStyle {
                /**
                 * 标题+标签+描述+右下角时长
                 */
                public static final int ExtraStyle1 = 1;
                /**
                 * 标题+标签+描述+右下角时长
                 */
                public static final int Style3 = 3;
            }
        }

        /**
         * String codes "1" to "3" with an empty extra group, the same layout of groups as
         * LinkStyle.
         */
        public static class ImgTxtStyle {
            public static class SystemDefaultStyle {
                /**
                 * 标题+描述+右上角有图片
                 */
                public static final String TitleWithDes = "1";
                /**
                 * 单独标题
                 */
                public static final String OnlyTitle = "2";

                /**
                 * 如前样式，只是样式样子不一样 点击用fw打开webview加载样式，其他同样式1
                 */
                public static final String ShanShiPinStyle = "3";
            }

            public static class ExtraCustomStyle {

            }
        }

        /**
         * 直播类型新闻的各个样式定义
         */
        public static class LiveStyle {
            /**
             * Two String codes that differ only in whether a description is shown.
             */
            public static class SystemDefaultStyle {
                /**
                 * 标题+描述+标签+右边直播显示（图片和文字）
                 */
                public static final String TitleWithDesLabel = "1";
                /**
                 * 标题+标签+右边直播显示（图片和文字）
                 */
                public static final String OnlyTitleLabelNoDes = "2";
            }

            /**
             * Ints 1 and 2 mirror the two default codes, while 3 has no default counterpart.
             */
            public static class ExtraCustomStyle {
                /**
                 * 标题+描述+标签+自定义直播显示
                 */
                public static final int ExtraStyle1 = 1;
                /**
                 * 标题+标签+自定义直播显示
                 */
                public static final int ExtraStyle2 = 2;
                /**
                 * 顶部直播样式
                 */
                public static final int NavPlayerStyle = 3;
            }
        }
    }
}
