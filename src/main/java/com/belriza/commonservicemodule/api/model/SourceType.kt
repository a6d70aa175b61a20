package com.belriza.commonservicemodule.api.model

/**
 * The int codes run 1 to 9 in declaration order.
 */
enum class SourceType(val type: Int) {
    COURSE(1),  //课程
    LECTURE(2),
    TOPIC_PEOPLE(3), //人物
    TOPIC_VIDEO(4), //视频库
    TEACHER(5), //名师
    ANNIVERSARY(6), //周年庆
    IDEOLOGY(7), //新思政
    TALENT(8), //新计划
    CLASS(9) //公开课视频直播
}
