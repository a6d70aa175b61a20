/*
 * Wraps playVideo in a runtime permission check. When PERMISSION_PLAYVIDEO is already held, the
 * video plays at once. Otherwise a pending request is stored in a file-level variable, and the
 * code either shows the rationale or asks the system directly. The pending request only runs when
 * onRequestPermissionsResult is called with REQUEST_PLAYVIDEO, which grants it or shows the
 * never-ask or denied message and then clears it.
 */
@file:JvmName("TopicVideoActivityPermissionsDispatcher")

package com.belriza.topic.activity

import androidx.core.app.ActivityCompat

import com.belriza.topic.api.model.TopicVideoModel

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

// REQUEST_PLAYVIDEO and PERMISSION_PLAYVIDEO are the package's own, declared once in
// TopicPersonVideoActivityPermissionsDispatcher.kt and shared with the request's proceed().

private var PENDING_PLAYVIDEO: GrantableRequest? = null

fun TopicVideoActivity.playVideoWithPermissionCheck(video: TopicVideoModel){
    if(PermissionUtils.hasSelfPermissions(this, *PERMISSION_PLAYVIDEO)){
        playVideo(video)
    }else{
        // Stored before either branch so the rationale's proceed() and the later result callback
        // can reach the video; a second call before the result replaces the first.
        PENDING_PLAYVIDEO =  TopicVideoActivityPlayVideoPermissionRequest(this,video)
        if(PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)){
            PENDING_PLAYVIDEO?.let {
                showRationaleForVideo(it)
            }
        }else{
            ActivityCompat.requestPermissions(this, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO)
        }

    }
}

fun TopicVideoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray){
    when(requestCode){
        REQUEST_PLAYVIDEO ->{
            if(PermissionUtils.verifyPermissions(*grantResults)){
                PENDING_PLAYVIDEO?.grant()
            }else{
                // After a denial, a false rationale flag means the user has chosen not to be asked
                // again.
                if(!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PLAYVIDEO)){
                    showNeverAskForVideo()

                }else{
                    showDeniedForVideo()
                }
            }
            // Cleared on grant and on denial alike.
            PENDING_PLAYVIDEO = null
        }
    }
}
