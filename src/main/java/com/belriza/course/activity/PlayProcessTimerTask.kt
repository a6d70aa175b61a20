/*
 * Adds a user watermark whenever the shared counter is zero, while ticks during playback advance
 * the counter on the main thread until it wraps.
 */
package com.belriza.course.activity

import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayProcessTimerTask(
    private val countDown: AtomicInteger,
    private val activity: CourseVideoActivity,
) : TimerTask() {
    override fun run() {
        if (countDown.get() == 0) {
            activity.mViewModel.userInfo?.let {
                activity.mWatermarkDanmakuView.addWatermarkDanmaku(it.realname + it.account)
            }
            countDown.incrementAndGet()
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (activity.viewBinding.courseVideoPlayer.isPlaying) {
                val count = countDown.incrementAndGet()
                // Under continuous playback the first run leaves the counter at 2 and the 59th run
                // reaches 60, so the watermark recurs every 59 runs.
                if (count == 60) {
                    countDown.set(0)
                }
            }
        }
    }
}
