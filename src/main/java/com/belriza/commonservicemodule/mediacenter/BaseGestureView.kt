/*
 * Gesture feedback component. While the player reports a slide, it shows a centered icon with a
 * text value, plus a progress bar for brightness and volume. onStartSlide hides the other controls
 * through the wrapper and shows the box. The change callbacks fill the box, and onStopSlide fades
 * it out over 300 ms before removing it. The play state decides whether the whole view is shown at
 * all.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.belriza.commonservicemodule.databinding.BaseLayoutGestureControlViewBinding
import xyz.doikki.videocontroller.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IGestureComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 手势提示：滑动调节进度、亮度、音量时居中显示图标和数值
 */
class BaseGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IGestureComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val binding =
        BaseLayoutGestureControlViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.centerContainer.visibility = GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onStartSlide() {
        mControlWrapper?.hide()
        binding.centerContainer.visibility = VISIBLE
        // Alpha is reset because a fade from an earlier onStopSlide may have left it at 0 or
        // partway.
        binding.centerContainer.alpha = 1f
    }

    override fun onStopSlide() {
        // After the fade the box is set to GONE, so the hidden box takes no layout space.
        binding.centerContainer.animate().alpha(0f).setDuration(300)
            .withEndAction { binding.centerContainer.visibility = GONE }.start()
    }

    override fun onPositionChange(slidePosition: Int, currentPosition: Int, duration: Int) {
        // Seeking shows only the icon and the time text. The icon points forward when the target
        // is past the current position: a target of 90 s from 60 s gives fast forward, and equal
        // positions give rewind.
        binding.proPercent.visibility = GONE
        binding.ivIcon.setImageResource(
            if (slidePosition > currentPosition) R.drawable.dkplayer_ic_action_fast_forward
            else R.drawable.dkplayer_ic_action_fast_rewind
        )
        binding.tvPercent.text =
            "${PlayerUtils.stringForTime(slidePosition)}/${PlayerUtils.stringForTime(duration)}"
    }

    override fun onBrightnessChange(percent: Int) {
        showPercent(R.drawable.dkplayer_ic_action_brightness, percent)
    }

    override fun onVolumeChange(percent: Int) {
        showPercent(
            if (percent <= 0) R.drawable.dkplayer_ic_action_volume_off
            else R.drawable.dkplayer_ic_action_volume_up, percent
        )
    }

    private fun showPercent(icon: Int, percent: Int) {
        binding.proPercent.visibility = VISIBLE
        binding.ivIcon.setImageResource(icon)
        binding.tvPercent.text = "$percent%"
        // The percent is set on the bar unchanged, so the bar's maximum in the layout decides how
        // full it looks.
        binding.proPercent.progress = percent
    }

    override fun onPlayStateChanged(playState: Int) {
        // 只在有画面可调时响应手势
        visibility = when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR,
            VideoView.STATE_PLAYBACK_COMPLETED -> GONE
            else -> VISIBLE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
