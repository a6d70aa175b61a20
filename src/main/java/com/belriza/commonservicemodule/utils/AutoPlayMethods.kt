/*
 * Starts a VideoView when the stored "auto" preference is true. The preference is read on an IO
 * coroutine; then, on the main thread, the player is released if it is already playing and then
 * started.
 */
package com.belriza.commonservicemodule.utils

import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.doikki.videoplayer.player.VideoView

const val AUTO : String = "auto"

fun autoPlayVideo(player : VideoView) {
    CoroutineScope(Dispatchers.IO).launch {
        val isAutoPlay = PrefService.get(BaseApplication.instance, AUTO, false)
        if (isAutoPlay)
            // Player calls switch to Dispatchers.Main because the preference read ran on an IO
            // thread.
            withContext(Dispatchers.Main) {
                if (player.isPlaying) {
                    player.release()
                }
                player.start()
            }
    }
}

/** Receiver form of [autoPlayVideo], as the player screens call it. */
@JvmName("autoPlayVideoOf")
fun VideoView.autoPlayVideo() = autoPlayVideo(this)
