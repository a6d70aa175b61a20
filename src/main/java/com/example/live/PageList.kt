package com.example.live

/**
 * One record of an image-text live (the live tab's list and socket message 6): who posted it and
 * when, its text, its images (imagepath, comma separated) or video (videopath). type 1 is text and
 * images, 2 video; status 0 means the record was withdrawn.
 */
data class PageList(
    var id: Long = 0,
    var status: Int = 1,
    var type: Int = 1,
    var publishdate: String = "",
    var content: String? = null,
    var imagepath: String? = null,
    var videopath: String? = null,
    var userPic: String? = null,
    var userNick: String? = null
)
