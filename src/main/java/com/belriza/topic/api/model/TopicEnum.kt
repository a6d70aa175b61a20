package com.belriza.topic.api.model

/**
 * 人物介绍各段的类型，也是列表的 view type；取值都不为 0（0 是空条目的缺省）
 */
enum class TopicEnum(val vaule: Int) {
    //人物概况
    PERSONBRIEF(1),
    //生平图集
    PERSIONLIFE(2),
    //教学生涯
    PERSIONTEACH(3),
    //学术著作
    PERSIONACADEMIC(4)
}
