/*
 * Gates video playback behind the two storage permissions. playVideoWithPermissionCheck plays at
 * once when both are held; otherwise it stores a pending request and either shows the activity's
 * rationale or asks the system directly. The activity must pass results for REQUEST_PLAYVIDEO to
 * onRequestPermissionsResult, which grants the stored request or picks the never-ask or denied
 * message, then clears it.
 */
@file:JvmName("CourseVideoActivityPermissionsDispatcher")

package com.belriza.course.activity

import androidx.core.app.ActivityCompat
import com.belriza.course.api.model.VideoModel
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_PLAYVIDEO = 0

/** The permission the activity's @NeedsPermission and related callbacks name. */
internal const val STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"

internal val PERMISSION_PLAYVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

/**
 * File-level, so one pending request is shared by every activity instance, and each new check that
 * lacks permission overwrites it.
 */
private var PENDING_PLAYVIDEO: GrantableRequest? = null

fun CourseVideoActivity.playVideoWithPermissionCheck(model: VideoModel) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)) {
        playVideo(model)
    } else {
        PENDING_PLAYVIDEO = CourseVideoActivityPlayVideoPermissionRequest(this, model)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
            PENDING_PLAYVIDEO?.let {
                showRationaleForVideo(it)
            }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }
    }
}

fun CourseVideoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PLAYVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_PLAYVIDEO?.grant()
            } else {
                // After a denial, Android reports no rationale when the user chose not to be asked
                // again, so that case gets the never-ask message.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }
            }
            // Cleared after every result for this code, whether granted or denied.
            PENDING_PLAYVIDEO = null
        }
    }
}
