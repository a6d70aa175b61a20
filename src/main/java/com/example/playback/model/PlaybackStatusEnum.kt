package com.example.playback.model

/**
 * desc   :回放状态枚举类
 */
enum class PlaybackStatusEnum(val status: String) {
    /**
     * Each status is a numeric string code from 1 to 6.
     */
    LIVING("1"), // 直播中
    NOT_START("2"), // 未上课
    END("3"), // 已结课
    NOT_ACCESS("4"), // 未进入
    NOT_PLAYBACK("5"), // 未开启回放
    PLAYBACK("6"), // 已开启回放
}
