/*
 * Checks for storage permission before FuncVideoActivity plays a video. The flow is the same as
 * the seminar dispatcher's, but this file has its own pending slot and uses request code 1. A
 * video plays at once when both storage permissions are granted. Otherwise a pending request
 * holding the video is stored, and the activity shows its rationale or the system dialog appears.
 * The activity must pass its result to onRequestPermissionsResult, which plays through the pending
 * request or reports the denial, then clears the request.
 */
@file:JvmName("FuncVideoActivityPermissionsDispatcher")

package com.belriza.bannerfuc.activity

import androidx.core.app.ActivityCompat
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_PLAYVIDEO = 1
/**
 * There is one slot per file, so a repeated check before the result arrives replaces the earlier
 * video.
 */
private var PENDING_PLAYVIDEO: GrantableRequest? = null
private val PERMISSION_PLAYVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")

fun FuncVideoActivity.playVideoWithPermissionCheck(video: FucTrainCategroyModel) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)) {
        this.playVideo(video)
    } else {
        PENDING_PLAYVIDEO = FuncVideoActivityPlayVideoPermissionRequest(this, video)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
            PENDING_PLAYVIDEO?.let {
                this.showRationaleForVideo(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }
    }
}

/**
 * Any other request code is ignored. An empty or partly denied grantResults counts as a denial,
 * and a missing rationale flag then selects the never-ask message.
 */
fun FuncVideoActivity.onRequestPermissionsResult(requestCode: Int,grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PLAYVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_PLAYVIDEO?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
                    this.showNeverAskForVideo()
                } else {
                    this.showDeniedForVideo()
                }
            }
            // The request is cleared on every outcome so it cannot be granted twice.
            PENDING_PLAYVIDEO = null
        }
        else -> {
        }
    }
}

private class FuncVideoActivityPlayVideoPermissionRequest(target: FuncVideoActivity,private val video: FucTrainCategroyModel) : GrantableRequest {
    /**
     * The request holds the activity weakly, so proceed, cancel and grant return quietly once the
     * activity has been collected.
     */
    private val weakTarget: WeakReference<FuncVideoActivity> = WeakReference(target)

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
        target.playVideo(video)
    }
}
