/*
 * Top bar of the player, with back, title and a menu button that opens shareMenuDialog. The dialog
 * is built once per view, and picking a speed in it sets that speed on the player through the
 * wrapper. danmakuButton and cachesButton expose two of the dialog's rows for other code to wire
 * up. The bar's visibility is overwritten by both play state and lock state, so whichever was
 * reported last wins. The title row inside toggles with the controller's show and hide events.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.belriza.commonservicemodule.databinding.BaseLayoutTitleViewBinding
import com.belriza.commonservicemodule.ui.ShareMenuDialog
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放器标题栏：返回、标题、更多菜单（倍速、弹幕开关、缓存）
 */
class BaseTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val binding = BaseLayoutTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 更多菜单，选中的倍速直接设给播放器
     */
    val shareMenuDialog: ShareMenuDialog = ShareMenuDialog.Builder()
        .setSpeedSelect { speedModel ->
            speedModel?.let { mControlWrapper?.setSpeed(it.value.toFloat()) }
        }.create(context)

    /**
     * 菜单里的弹幕开关（含 iv_base_player_danmu_icon），PlayerController 接管它的点击
     */
    val danmakuButton: View = shareMenuDialog.shareMenuBinding.llBasePlayerDanmu

    /**
     * 菜单里的缓存入口，由页面设置点击
     */
    val cachesButton: View = shareMenuDialog.shareMenuBinding.cachesContainer

    init {
        binding.ivMenu.setOnClickListener { shareMenuDialog.show() }
        binding.back.setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            // 全屏时先退出全屏，否则关闭页面
            if (mControlWrapper?.isFullScreen == true) {
                mControlWrapper?.toggleFullScreen(activity)
            } else {
                activity?.finish()
            }
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Only the inner container toggles, so the view keeps its place and the passed animation
        // runs on that container.
        binding.titleContainer.visibility = if (isVisible) VISIBLE else GONE
        anim?.let { binding.titleContainer.startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {
        // 出错和播放完成时由对应界面接管
        visibility = when (playState) {
            VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> GONE
            else -> VISIBLE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        visibility = if (isLocked) GONE else VISIBLE
    }
}
