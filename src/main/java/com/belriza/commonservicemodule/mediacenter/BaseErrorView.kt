/*
 * Player overlay shown only in the error state, with a retry button and a back button. It moves to
 * the front and becomes visible on STATE_ERROR and hides on any other play state. Both buttons act
 * through the wrapper stored by attach, so they do nothing before attach.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.belriza.commonservicemodule.databinding.BaseLayoutErrorViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放出错界面：重试，返回（全屏时先退出全屏）
 */
class BaseErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val binding = BaseLayoutErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
        isClickable = true
        binding.statusBtn.setOnClickListener {
            // Hidden at once instead of waiting for the next play state event.
            visibility = GONE
            mControlWrapper?.replay(false)
        }
        binding.back.setOnClickListener {
            // In full screen the click only leaves full screen and keeps the page. Outside full
            // screen, if no activity is found, the click does nothing.
            val activity = PlayerUtils.scanForActivity(context)
            if (mControlWrapper?.isFullScreen == true) {
                mControlWrapper?.toggleFullScreen(activity)
            } else {
                activity?.finish()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR) {
            bringToFront()
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
