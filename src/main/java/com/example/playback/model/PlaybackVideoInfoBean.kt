/*
 * Nested mutable data classes hold one playback video record: Data carries the course and title
 * strings, a list of VideoArr entries and a Sub_content, which groups timing, source, status,
 * saved-playback, playback-location, download and file-list details. Every property has a default
 * value, so each class can be built with no arguments.
 */
package com.example.playback.model

import com.belriza.commonservicemodule.video.VideoArr

data class PlaybackVideoInfoBean(
    var data: Data = Data()
) {
    data class Data(
        var title: String = "",
        var course_id: String = "",
        var sub_content: Sub_content = Sub_content(),
        var sub_id: String = "",
        var course_name: String = "",//课程名称
        var play_time: String = "",
        var videoArr: ArrayList<VideoArr> = ArrayList()
    )

    data class Sub_content(
        var auto_task: Auto_task = Auto_task(),
        var firm_source: Firm_source = Firm_source(),
        var content_error_info: String = "",
        var playback_status: Int = 0,
        var save_playback: Save_playback = Save_playback(),
        var playback: Playback = Playback(),
        var download_url: String = "",
        var file_list: List<File_list> = ArrayList()
    )

    /**
     * startlive and endlive default to 0.
     */
    data class Auto_task(
        var startlive: Long = 0,
        var endlive: Long = 0
    )

    data class Firm_source(
        var contents: String = ""
    )

    data class Save_playback(
        var contents: String = "",
        var contents_duration: String = ""
    )

    /**
     * url and path are typed Any? and start as null, so readers must check for null and the actual
     * type before use.
     */
    data class Playback(
        var url: Any? = null,
        var path: Any? = null
    )

    data class File_list(
        var file_type: String = "",
        var file_name: String = "",
        var file_path: String = ""
    )
}
