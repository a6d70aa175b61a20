/*
 * Holds one teacher video record as a data class whose mutable properties all have defaults, so an
 * instance can be created with no arguments.
 */
package com.belriza.award.api.model

import com.belriza.commonservicemodule.video.VideoArr
import java.util.ArrayList

/**
 * equals, hashCode and copy cover all sixteen properties; videoArr may be null but starts as an
 * empty list.
 */
data class TeacherVideoModel(
    var thumb:String="",
    var id:Long=0,
    var tvscid:Long=0,
    var name:String="",
    var duration:String="",
    var sort:Int=0,
    var video:String="",
    var resourceid:Long=0,
    var status:Int=0,
    var addtime:Long =0,
    var updatetime:Long=0,
    var points:Int=0,
    var commentCount:String="",
    var supportNumber:String="",
    var support:Boolean=false,
    var videoArr:ArrayList<VideoArr>? = ArrayList()
)
