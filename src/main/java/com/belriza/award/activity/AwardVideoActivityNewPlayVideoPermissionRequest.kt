/*
 * Carries one pending playback request through the rationale flow and holds the activity weakly,
 * so a stored request does not keep it alive; each callback does nothing once it is gone. proceed
 * asks the system again, cancel reports denial, and grant plays the saved model.
 */
package com.belriza.award.activity

import androidx.core.app.ActivityCompat

import com.belriza.award.api.model.TeacherVideoModel

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class AwardVideoActivityNewPlayVideoPermissionRequest(
    target: AwardVideoActivityNew,
    private val model: TeacherVideoModel
) : GrantableRequest {

    private val weakTarget: WeakReference<AwardVideoActivityNew> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_PLAYVIDEO,
            REQUEST_PLAYVIDEO
        )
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
