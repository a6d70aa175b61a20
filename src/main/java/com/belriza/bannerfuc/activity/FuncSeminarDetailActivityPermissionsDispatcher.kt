/*
 * Checks for storage permission before FuncSeminarDetailActivity plays a seminar video.
 * playVideoWithPermissionCheck plays at once when both storage permissions are held. Otherwise it
 * stores a pending request that holds the video and either shows the activity's rationale or asks
 * the system directly. The activity must pass its permission result to onRequestPermissionsResult.
 * That function plays through the pending request, or shows the denied or never-ask message, and
 * then clears the request. The pending request is a file-level variable shared by both paths.
 */
@file:JvmName("FuncSeminarDetailActivityPermissionsDispatcher")

package com.belriza.bannerfuc.activity

import androidx.core.app.ActivityCompat
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_PLAYVIDEO = 0
/**
 * There is one slot for the pending request, so a second check before the result arrives replaces
 * the first request and its video.
 */
private var PENDING_PLAYVIDEO: GrantableRequest? = null
private val PERMISSION_PLAYVIDEO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")

fun FuncSeminarDetailActivity.playVideoWithPermissionCheck(video: FucTrainCategroyModel) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)) {
        this.playVideo(video)
    } else {
        PENDING_PLAYVIDEO = FuncSeminarDetailActivityPlayVideoPermissionRequest(this, video)
        // With a rationale, the system dialog opens only if the activity later calls proceed on
        // the request it was given.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)) {
             PENDING_PLAYVIDEO?.let {
                 this.showRationaleForVideo(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }
    }
}

/**
 * Request codes other than REQUEST_PLAYVIDEO are ignored. After a denial, a missing rationale flag
 * is read as the user having chosen never to be asked again.
 */
fun FuncSeminarDetailActivity.onRequestPermissionsResult(requestCode: Int,grantResults: IntArray) {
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
            // The request is cleared whether or not permission was granted, so a late grant cannot
            // replay an old video.
            PENDING_PLAYVIDEO = null
        }
        else -> {
        }
    }
}

private class FuncSeminarDetailActivityPlayVideoPermissionRequest(
    target: FuncSeminarDetailActivity,
    private val video: FucTrainCategroyModel
) : GrantableRequest {
    /**
     * Because the reference is weak, a request that outlives the activity keeps nothing alive, and
     * each callback does nothing once the activity is gone.
     */
    private val weakTarget: WeakReference<FuncSeminarDetailActivity> = WeakReference(target)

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
