/*
 * Pending play request passed to the rationale and to the result handler; it holds the activity
 * weakly so a waiting request does not keep a finished activity alive, and each action does
 * nothing once that activity is gone.
 */
package com.belriza.topic.activity

import androidx.core.app.ActivityCompat
import com.belriza.topic.api.model.TopicVideoModel
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class TopicPersonVideoActivityPlayVideoPermissionRequest(target: TopicPersonVideoActivity, private val video: TopicVideoModel) : GrantableRequest {

    private val weakTarget: WeakReference<TopicPersonVideoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Reuses REQUEST_PLAYVIDEO so the answer reaches the same result branch in the dispatcher.
        ActivityCompat.requestPermissions(target, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForVideo()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.playVideo(video)
    }
}
