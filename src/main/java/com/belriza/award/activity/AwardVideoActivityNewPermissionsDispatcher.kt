/*
 * Gates video playback behind two storage permissions. playVideoWithPermissionCheck plays at once
 * when both are held; otherwise it stores a pending request and either shows a rationale or asks
 * the system directly. The activity must pass its permission result to onRequestPermissionsResult,
 * which then grants or reports the denial and clears the pending request.
 */
@file:JvmName("AwardVideoActivityNewPermissionsDispatcher")

package com.belriza.award.activity

import androidx.core.app.ActivityCompat

import com.belriza.award.api.model.TeacherVideoModel

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_PLAYVIDEO = 0

internal val PERMISSION_PLAYVIDEO: Array<String> = arrayOf(
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
)

/**
 * Only one request is held at a time, so a second call before the result replaces the first model.
 */
private var PENDING_PLAYVIDEO: GrantableRequest? = null

fun AwardVideoActivityNew.playVideoWithPermissionCheck(model: TeacherVideoModel) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)) {
        playVideo(model)
    } else {
        // Stored before either branch so the rationale dialog and the later result callback reach
        // the same model.
        PENDING_PLAYVIDEO =
                AwardVideoActivityNewPlayVideoPermissionRequest(this, model)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
            PENDING_PLAYVIDEO?.let {
                showRationaleForVideo(it)
            }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }
    }
}

fun AwardVideoActivityNew.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PLAYVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_PLAYVIDEO?.grant()
            } else {
                // A denial with no rationale to show means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_PLAYVIDEO
                    )
                ) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }
            }
            // Cleared after every outcome so a later result cannot replay this request.
            PENDING_PLAYVIDEO = null
        }
    }
}
