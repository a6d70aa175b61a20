/*
 * Overlay that releases scrolling comments in step with playback. The player reports the position
 * through setProgress, and each time the whole second changes, every danmakuList entry whose
 * seconds field parses to that second flies across once. addDanmaku sends one extra yellow line at
 * once. Both paths use fly, which places lines in three rotating rows and removes each TextView
 * when its animation ends; fly drops lines while the view is not visible. Idle play state and hide
 * both clear the screen.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.belriza.commonservicemodule.api.model.DanmakuModel
import com.belriza.commonservicemodule.utils.Utils
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 弹幕层：按播放进度逐秒放出 danmakuList 里对应秒数的弹幕，从右向左飘过；
 * addDanmaku 立即放出一条（自己刚发的）
 */
class BaseDanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null

    /**
     * 当前视频的弹幕，页面拿到列表后整体替换
     */
    val danmakuList: MutableList<DanmakuModel.Lists> = mutableListOf()
    /**
     * Last whole second handled; starting at -1 lets the first progress report fire, even at 0 ms.
     */
    private var lastSecond = -1
    private var line = 0

    fun addDanmaku(content: String) {
        // 可能在非主线程调用
        post { fly(content, Color.YELLOW) }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
        clearDanmaku()
    }

    private fun fly(content: String, color: Int) {
        if (visibility != VISIBLE) return
        val textView = TextView(context).apply {
            text = content
            setTextColor(color)
            textSize = 14f
            maxLines = 1
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        // 三行轮流，避免重叠
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The row is line mod 3, so lines sit 30, 54 and 78 dp from the top in turn and then
        // repeat.
        params.topMargin = Utils.dp2px(context, 24f) * (line++ % 3) + Utils.dp2px(context, 30f)
        addView(textView, params)
        // Width is 0 before the first layout, so the screen width is used instead; each line
        // starts one width to the right and ends one width to the left, taking 8 s at constant
        // speed.
        val distance = (if (width > 0) width else resources.displayMetrics.widthPixels).toFloat()
        val animation = TranslateAnimation(distance, -distance, 0f, 0f)
        animation.duration = 8000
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

    private fun clearDanmaku() {
        for (i in 0 until childCount) getChildAt(i).clearAnimation()
        removeAllViews()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_IDLE) {
            lastSecond = -1
            clearDanmaku()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // Integer division: 2000 and 2999 ms both give second 2, so entries fire once per second
        // reached; seeking back to an earlier second releases them again.
        val second = position / 1000
        if (second == lastSecond) return
        lastSecond = second
        danmakuList.filter { it.seconds.toIntOrNull() == second }
            .forEach { fly(it.content, Color.WHITE) }
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
