package com.example.download.model

import com.google.gson.annotations.SerializedName

/**
 * 可选集列表页数据
 */
data class SelectableListBean(
    //当前视频信息
    var videoInfo: VideoInfo = VideoInfo(),
    //视频集数列表
    var lists: MutableList<Lists> = ArrayList()
) {

    //视频信息
    data class VideoInfo (
        //视频Id
        var id: Long = 0,
        //视频名称
        @SerializedName(value = "name", alternate = ["subject", "title"])
        var name: String = "",
        //当前集数视频地址
        var video: String = "",
        //视频封面
        @SerializedName(value = "thumb", alternate = ["cover"])
        var thumb: String = ""
    )

    //视频集数列表
    data class Lists (
        //视频Id
        var id: Long = 0,
        //视频集数：如第一集、第二集、第三集
        var name: String = "",
        //任务状态
        var taskStatus: Int = -100
    )

}
