package com.belriza.lecture.api.model

import com.belriza.commonservicemodule.video.VideoArr

/**
 * Every field except videoArr is a read-only val, so equality and copy() compare all of them.
 * videoArr alone is a mutable, nullable var and is the only field that may be absent or replaced
 * after construction.
 */
data class LectureModel(
    val id: Long,//公告的主键id
    val noticeid: Int,//公告id
    val resourceid: Long,//资源id
    val subject: String,//标题
    val place: String,//地点
    val begintime: String,//开始时间
    val endtime: String,//结束时间
    val categoryid: String,//分类id
    val seriesid: Int,//系列讲座id
    val language: String,//语言
    val host: String,//主持
    val auth: Int,//权限
    val cover: String,//封面图
    val description: String,//简介
    val tags: String,//标签
    val speaker: String,//主讲人
    val speakerrank: String,//主讲人职称
    val unit: String,//主讲人单位
    val speakerintro: String,//主讲人简介
    val points: Int,//积分
    val status: Int,//状态
    val addtime: Long,//创建时间
    val updatetime: Long,//修改时间
    val recommend: Int,// 是否推荐
    val shootid: Int,
    val category: List<Model>,

    val series: Model,

    val allowuser: List<String>,

    val video: String,//视频id
    val commentCount: String,//评论总数
    val collect: Boolean,//是否收藏
    val supportNumber: Int,
    val support: Boolean,
    var videoArr: ArrayList<VideoArr>?
)
