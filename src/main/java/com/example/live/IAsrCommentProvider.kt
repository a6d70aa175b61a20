/*
 * ARouter service contract for speech recognition: init with a listener, start with an offline
 * path, then stop, cancel or release.
 */
package com.example.live

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IAsrCommentProvider : IProvider {
    fun init(context: Context?, listener: AsrEventListener?)
    fun start(asrOfflinePath: String?)
    fun sendStop()
    fun sendCancel()
    fun release()
}
