/*
 * Pre-play overlay that shows the cover and start button while idle, a loading indicator while
 * preparing, and a mobile network warning when a start was aborted. onPlayStateChanged is the only
 * driver: each listed state sets which children show, and playing, paused, buffering, error and
 * completed states hide the whole overlay. Playback starts through the wrapper stored by attach,
 * either from the warning's button or from the click set up by setClickStart.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.belriza.commonservicemodule.databinding.BaseLayoutPrepareViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 准备播放界面：封面、开始按钮、加载中和移动网络提示
 */
class BasePrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val binding = BaseLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 移动网络提示里的"继续播放"：本次进程内允许移动网络播放
        binding.statusBtn.setOnClickListener {
            binding.netWarningLayout.visibility = GONE
            // Set before start, so the start call sees the new setting.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper?.start()
        }
    }

    /**
     * 点击封面开始播放
     */
    fun setClickStart() {
        // Until this is called, tapping the overlay itself starts nothing; only the warning button
        // does.
        setOnClickListener { mControlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = VISIBLE
                binding.startPlay.visibility = GONE
                binding.netWarningLayout.visibility = GONE
                binding.loading.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_ERROR,
            VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED,
            VideoView.STATE_PLAYBACK_COMPLETED -> visibility = GONE
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                bringToFront()
                binding.loading.visibility = GONE
                binding.netWarningLayout.visibility = GONE
                binding.startPlay.visibility = VISIBLE
                binding.thumb.visibility = VISIBLE
            }
            // Only the warning is forced visible here; the loading and start children keep
            // whatever the previous state left.
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                binding.netWarningLayout.visibility = VISIBLE
                binding.netWarningLayout.bringToFront()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
