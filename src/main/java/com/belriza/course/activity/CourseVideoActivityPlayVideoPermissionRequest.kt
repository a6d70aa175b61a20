/*
 * A pending playback request handed to the rationale UI: proceed asks the system again, cancel
 * shows the denied message and grant plays the stored model. Each does nothing once the activity
 * has been collected.
 */
package com.belriza.course.activity

import androidx.core.app.ActivityCompat
import com.belriza.course.api.model.VideoModel
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CourseVideoActivityPlayVideoPermissionRequest(target: CourseVideoActivity, private val model: VideoModel) : GrantableRequest {

    /**
     * Weak, so a request kept in the file-level pending variable does not hold a finished activity
     * in memory.
     */
    private val weakTarget: WeakReference<CourseVideoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
                target,
                PERMISSION_PLAYVIDEO,
                REQUEST_PLAYVIDEO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForVideo()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.playVideo(model)
    }
}
