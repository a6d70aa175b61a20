/*
 * Overlay that floats viewer text across the picture as faint watermarks and keeps a small
 * elapsed-time tip in the top right corner. Every public setter posts its work to the view's
 * message queue, so callers on any thread only queue changes. Each call adds a new watermark
 * TextView, moves it right to left over 10 s at a random height, and removes it when the move
 * ends. The tip is one TextView made at construction; callers set its text and visibility
 * separately, and idle play state hides it.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.belriza.commonservicemodule.utils.Utils
import kotlin.random.Random
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 水印层：观看者信息以半透明文字在随机高度飘过画面，右上角显示已播放时长提示。
 * 页面从计时器线程调用，所以都转到主线程执行
 */
class BaseWatermarkDanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val tipsView = TextView(context).apply {
        // An alpha of 0xb0 out of 0xff makes the tip about 69% opaque white; the watermarks use
        // 0x60, about 38%.
        setTextColor(Color.argb(0xb0, 0xff, 0xff, 0xff))
        textSize = 12f
        visibility = GONE
    }

    init {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
        )
        val margin = Utils.dp2px(context, 10f)
        // The top margin is four times the 10 dp side margin, 40 dp, so the tip sits below the top
        // edge.
        params.setMargins(margin, margin * 4, margin, margin)
        addView(tipsView, params)
    }

    fun addWatermarkDanmaku(content: String) {
        post {
            val textView = TextView(context).apply {
                text = content
                setTextColor(Color.argb(0x60, 0xff, 0xff, 0xff))
                textSize = 13f
                maxLines = 1
            }
            // Height is 0 before layout, so 200 dp is used instead. The top margin is drawn from 0
            // up to height minus 20 dp: a 300 px view with 20 dp at 60 px gives margins from 0 to
            // 239. maxOf keeps the bound at least 1 for tiny views.
            val h = if (height > 0) height else Utils.dp2px(context, 200f)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = Random.nextInt(maxOf(1, h - Utils.dp2px(context, 20f)))
            addView(textView, params)
            val distance = (if (width > 0) width else resources.displayMetrics.widthPixels).toFloat()
            val animation = TranslateAnimation(distance, -distance, 0f, 0f)
            animation.duration = 10000
            animation.interpolator = LinearInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    post { removeView(textView) }
                }
            })
            textView.startAnimation(animation)
        }
    }

    /**
     * 播放位置（毫秒），开始播放后才显示时长提示
     */
    fun setPlayProgress(progress: Long) {
        post { tipsView.visibility = if (progress > 0) VISIBLE else GONE }
    }

    fun setPlayTips(timeStr: String) {
        post { tipsView.text = timeStr }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_IDLE) tipsView.visibility = GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
