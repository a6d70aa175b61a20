/*
 * Holds the video for a pending permission request so that it can be resumed later. proceed() asks
 * the system again, cancel() shows the denied message, and grant() plays the video.
 */
package com.belriza.topic.activity

import androidx.core.app.ActivityCompat

import com.belriza.topic.api.model.TopicVideoModel

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class TopicVideoActivityPlayVideoPermissionRequest(target: TopicVideoActivity, private val video: TopicVideoModel) : GrantableRequest{
    /**
     * A weak reference lets a finished activity be collected while this request is still stored;
     * each method returns early when it was.
     */
    private val weakTarget = WeakReference<TopicVideoActivity>(target)

    override fun proceed() {
        val target: TopicVideoActivity = weakTarget.get()?:return
        ActivityCompat.requestPermissions(target, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
    }

    override fun cancel() {
        val target: TopicVideoActivity = weakTarget.get()?:return
        target.showDeniedForVideo()
    }

    override fun grant() {
        val target: TopicVideoActivity = weakTarget.get()?:return
        target.playVideo(video)
    }
}
