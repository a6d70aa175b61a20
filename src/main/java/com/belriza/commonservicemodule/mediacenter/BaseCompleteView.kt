/*
 * Player overlay that appears only once playback completes and offers replay, plus a button to
 * leave full screen when in it. The player controller calls attach first and then pushes play and
 * player state changes; every action goes through the wrapper that attach stored. The play state
 * alone decides whether the overlay shows, while the exit button also follows screen mode changes.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.belriza.commonservicemodule.databinding.BaseLayoutCompleteViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放完成界面：重播，全屏时可退出全屏
 */
class BaseCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val binding = BaseLayoutCompleteViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
        // 盖住下层控件，点击不透传
        isClickable = true
        // Clicks before attach do nothing, because the wrapper is still null.
        binding.ivReplay.setOnClickListener { mControlWrapper?.replay(true) }
        binding.stopFullscreen.setOnClickListener {
            if (mControlWrapper?.isFullScreen == true) {
                mControlWrapper?.toggleFullScreen(PlayerUtils.scanForActivity(context))
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = VISIBLE
            // Reads the current screen mode rather than relying on the last player state event, so
            // the button matches the screen at the moment the overlay opens.
            binding.stopFullscreen.visibility =
                if (mControlWrapper?.isFullScreen == true) VISIBLE else GONE
            // Raised above sibling components so the replay button is not covered.
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> binding.stopFullscreen.visibility = VISIBLE
            VideoView.PLAYER_NORMAL -> binding.stopFullscreen.visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
