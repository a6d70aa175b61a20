package com.example.playback.model

/**
 * desc   :上传回放记录实体类
 */
data class PlaybackRecordBean(
    var course_id: String="",
    var sub_id: String="",
    var enter_time: String="",
    var start_time: String="",
    var last_time: String="",
    var learn_live_duration: String="",
    var learn_video_duration: String="",
    var play_time: String=""
)
