/*
 * Gates playVideo on the two storage permissions for TopicPersonVideoActivity. If both are held,
 * the video plays at once. Otherwise a pending request is stored, and either the rationale is
 * shown or the system dialog is opened. The activity must forward its result to
 * onRequestPermissionsResult, which grants the pending request or shows the never-ask or denied
 * message, then clears it.
 */
@file:JvmName("TopicPersonVideoActivityPermissionsDispatcher")

package com.belriza.topic.activity

import androidx.core.app.ActivityCompat
import com.belriza.topic.api.model.TopicVideoModel
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_PLAYVIDEO = 0

/**
 * File-level and single, so a newer request replaces an older one; it is cleared after every
 * result for REQUEST_PLAYVIDEO.
 */
private var PENDING_PLAYVIDEO: GrantableRequest? = null

internal val PERMISSION_PLAYVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

internal fun TopicPersonVideoActivity.playVideoWithPermissionCheck(video: TopicVideoModel) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)) {
        playVideo(video)
    } else {
        PENDING_PLAYVIDEO = TopicPersonVideoActivityPlayVideoPermissionRequest(this, video)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
            PENDING_PLAYVIDEO?.let { showRationaleForVideo(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }
    }
}

internal fun TopicPersonVideoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PLAYVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_PLAYVIDEO?.grant()
            } else {
                // A denial with no rationale to show is treated as the user having chosen not to
                // be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }
            }
            PENDING_PLAYVIDEO = null
        }
    }
}
