/*
 * Adds a watermark danmaku built from the user's realname and account whenever the shared counter
 * is zero. It then counts ticks only while the player is playing, and resets the counter to zero
 * on the 60th tick so the watermark is added again. The player state is read on the main thread.
 */
package com.belriza.award.activity

import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 定时添加水印弹幕（计时任务），播放中计数满 60 次后再次添加
 *
 * @property countDown 计时器
 * @property activity [AwardVideoActivityNew]
 */
internal class AddWatermarkDanmakuTimerTask(
    private val countDown: AtomicInteger,
    private val activity: AwardVideoActivityNew,
) : TimerTask() {

    override fun run() {
        if (countDown.get() == 0) {
            activity.mViewModel.userInfo?.also {
                // 水印
                activity.mWatermarkDanmakuView.addWatermarkDanmaku("${it.realname}${it.account}")
            }
            // This moves the counter off zero even when userInfo is null or playback is paused, so
            // the next tick does not add the watermark again.
            countDown.also {
                it.incrementAndGet()
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            val isPlaying = activity.viewBinding.awardVideoPlayer.isPlaying
            if (isPlaying) {
                countDown.also {
                    // Paused ticks are not counted. When the counter reaches 60 it is set to 0, so
                    // the following run adds the next watermark.
                    if (it.incrementAndGet() == 60) {
                        it.set(0)
                    }
                }
            }
        }
    }
}
