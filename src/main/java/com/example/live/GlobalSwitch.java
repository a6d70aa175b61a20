/*
 * Process-wide static display flags; each starts as false until some code assigns it.
 */
package com.example.live;

/**
 * 全局开关设置
 */
public class GlobalSwitch {
    /**
     * 允许显示热度
     */
    public static boolean allowShowHitCount;
    /**
     * 允许显示互动量
     */
    public static boolean allowShowInteractionCount;
    /**
     * 允许显示发布时间
     */
    public static boolean allowShowPublishDate;
    /**
     * 允许显示转载来源
     */
    public static boolean allowShowSource;
    public static boolean allowShowComment;
}
