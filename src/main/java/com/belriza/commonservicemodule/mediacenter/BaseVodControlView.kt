/*
 * Bottom control bar for on-demand video in the doikki player: it implements IControlComponent, so
 * the player calls attach first and then drives the bar through onPlayStateChanged,
 * onPlayerStateChanged, onVisibilityChanged and setProgress. Portrait and landscape seek bars and
 * a thin bottom progress strip all show the same position, and user drags or clicks go back to the
 * player through the stored ControlWrapper. In full screen it also offers danmaku toggling and
 * input, speed selection and bitrate selection. Host code receives danmaku and bitrate changes
 * through optional callbacks that are invoked only after they have been set.
 */
package com.belriza.commonservicemodule.mediacenter

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.model.SpeedModel
import com.belriza.commonservicemodule.databinding.BaseLayoutVodControlViewBinding
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.commonservicemodule.ui.DanmakuPopupWindow
import com.belriza.commonservicemodule.ui.LandBottomSpeedDialog
import com.belriza.commonservicemodule.ui.LandRightSpeedDialog
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.video.VideoArr
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 点播控制栏
 */
class BaseVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent,
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Bitrate list last accepted by setCodeRateEnable; the bitrate dialog is built from it, and an
     * empty or null call leaves the previous list in place.
     */
    private var codeRateData: List<VideoArr>? = null
    /**
     * Never given a default; every read is guarded by an isInitialized check, so clicks do nothing
     * until a callback is set.
     */
    lateinit var codeRateClick: ((List<VideoArr>) -> Unit)
    /**
     * The JvmName exists because the generated setter would have the same JVM signature as
     * setDanmakuClickCallback below.
     */
    @set:JvmName("assignDanmakuClickCallback")
    lateinit var danmakuClickCallback: (Boolean) -> Unit
    @set:JvmName("assignDanmakuClickCallback2")
    lateinit var danmakuClickCallback2: (Boolean) -> Unit
    /**
     * Null until attach runs; calls using ?. are skipped before then.
     */
    protected var mControlWrapper: ControlWrapper? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so setProgress does not pull the
     * thumb back while the user drags.
     */
    private var mIsDragging = false
    internal lateinit var binding: BaseLayoutVodControlViewBinding
    /**
     * Whether the thin bottom progress strip stands in for the hidden control container; read by
     * onVisibilityChanged and the playing state.
     */
    private var mIsShowBottomProgress : Boolean = false
    /**
     * When false, full screen shows neither the danmaku toggle nor the speed button.
     */
    var isShowDanmaku : Boolean = false
    val danmakuPopupWindow  = DanmakuPopupWindow(context)

    init {
        // Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
        binding = BaseLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
        mIsShowBottomProgress = true
        isShowDanmaku = true
        // 控制栏默认隐藏
        visibility = GONE
        binding.fullscreen.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        // Both seek bars share this view as their listener, so the drag callbacks below serve
        // either bar.
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.landscapeSeekBar.setOnSeekBarChangeListener(this)
        binding.ivDanmu.setOnClickListener(this)
        binding.tvSpeed.setOnClickListener(this)
        binding.etDanmu.setOnClickListener(this)
        binding.tvCodeRate.setOnClickListener(this)
        // 低版本系统上进度条高度改为自适应
        if (Build.VERSION.SDK_INT <= 22){
            val layoutParams = binding.seekBar.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val landscapeLayoutParams = binding.landscapeSeekBar.layoutParams
            landscapeLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Only stores the flag; it takes effect at the next visibility or playing-state change.
     */
    fun showBottomProgress(isShow: Boolean){
        mIsShowBottomProgress = isShow
    }
    /**
     * 绑定ControlWrapper，内部会通过ControlWrapper来控制播放器的状态
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    /**
     * 获取当前View
     */
    override fun getView(): View? {
        return this
    }

    /**
     * 此方法一般用作实现view的隐藏和显示的过渡动画
     *
     * @param isVisible 当前View是否可见
     * @param anim      過渡動畫
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // The control container and the thin strip take turns: showing the controls hides the
        // strip, and hiding them fades the strip in over 300 ms, but only while
        // mIsShowBottomProgress is set.
        if (isVisible){
            binding.bottomContainer.visibility = VISIBLE
            anim?.let { binding.bottomContainer.startAnimation(it) }
            if (mIsShowBottomProgress){
                binding.bottomProgress.visibility = GONE
            }
        }else{
            binding.bottomContainer.visibility = GONE
            anim?.let { binding.bottomContainer.startAnimation(it) }
            if (mIsShowBottomProgress){
                binding.bottomProgress.visibility = VISIBLE
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                binding.bottomProgress.startAnimation(animation)
            }
        }
    }


    /**
     * 播放状态改变，根据播放状态更新ui
     */
    override fun onPlayStateChanged(playState: Int) {
        // Error, preparing, prepared and start-abort hide the whole bar; idle and completed also
        // zero all three bars so the next playback starts empty.
        when (playState) {
            VideoView.STATE_ERROR, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED,
            VideoView.STATE_START_ABORT -> visibility = GONE
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                binding.bottomProgress.progress = 0
                binding.bottomProgress.secondaryProgress = 0
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
                binding.landscapeSeekBar.progress = 0
                binding.landscapeSeekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                // A selected play button means playing, so the icon follows this state.
                binding.ivPlay.isSelected = true
                if (mIsShowBottomProgress) {
                    // Requires attach to have run first; otherwise the !! throws. The same holds
                    // for buffering and buffered.
                    if (mControlWrapper!!.isShowing) {
                        binding.bottomProgress.visibility = GONE
                        binding.bottomContainer.visibility = VISIBLE
                    } else {
                        binding.bottomContainer.visibility = GONE
                        binding.bottomProgress.visibility = VISIBLE
                    }
                } else {
                    binding.bottomContainer.visibility = GONE
                }
                visibility = VISIBLE

                // 开始刷新进度
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                binding.ivPlay.isSelected = false
            }
            VideoView.STATE_BUFFERING -> {
                binding.ivPlay.isSelected = mControlWrapper!!.isPlaying
                // 停止刷新进度
                mControlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                binding.ivPlay.isSelected = mControlWrapper!!.isPlaying
                // 开始刷新进度
                mControlWrapper?.startProgress()
            }
            else -> {}
        }
    }

    /**
     * 播放器状态改变，根据播放器状态更新ui
     */
    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            // Normal mode keeps the portrait seek bar and time labels and hides every
            // full-screen-only control.
            VideoView.PLAYER_NORMAL -> {
                // 非全屏播放
                binding.fullscreen.isSelected = false
                binding.seekBar.visibility = VISIBLE
                binding.currTime.visibility = VISIBLE
                binding.totalTime.visibility = VISIBLE
                binding.llLandscapeBottomProcessContainer.visibility = GONE
                binding.ivDanmu.visibility = GONE
                binding.tvSpeed.visibility = GONE
                binding.etDanmu.visibility = GONE
                binding.tvCodeRate.visibility = GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                // 全屏播放
                binding.fullscreen.isSelected = true
                // INVISIBLE rather than GONE keeps the portrait bar's space in the layout.
                binding.seekBar.visibility = INVISIBLE
                binding.currTime.visibility = GONE
                binding.totalTime.visibility = GONE
                binding.llLandscapeBottomProcessContainer.visibility = VISIBLE
                if (isShowDanmaku){
                    binding.ivDanmu.visibility = VISIBLE
                    binding.tvSpeed.visibility = VISIBLE
                    // The danmaku input follows the toggle's selection, so reopening full screen
                    // restores the earlier choice.
                    if (binding.ivDanmu.isSelected){
                        binding.etDanmu.visibility = VISIBLE
                    }else{
                        binding.etDanmu.visibility = GONE
                    }
                }
                binding.tvCodeRate.visibility = VISIBLE
            }
            else -> {}
        }
        // Cutout padding is applied only when an Activity is found and the player reports a
        // cutout.
        val activity = PlayerUtils.scanForActivity(context)
        activity?.run {
            if (mControlWrapper?.hasCutout() == true) {
                val orientation = requestedOrientation
                val cutoutHeight: Int? = mControlWrapper?.getCutoutHeight()

                // Portrait clears the padding, landscape pads the left side and reverse landscape
                // the right side by the cutout height; any other orientation keeps the current
                // padding.
                when (orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                        binding.bottomContainer.setPadding(0, 0, 0, 0)
                        binding.bottomProgress.setPadding(0, 0, 0, 0)
                    }

                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        if (cutoutHeight != null) {
                            binding.bottomContainer.setPadding(cutoutHeight, 0, 0, 0)
                            binding.bottomProgress.setPadding(cutoutHeight, 0, 0, 0)
                        }
                    }

                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        if (cutoutHeight != null) {
                            binding.bottomContainer.setPadding(0, 0, cutoutHeight, 0)
                            binding.bottomProgress.setPadding(0, 0, cutoutHeight, 0)
                        }
                    }
                }
            }

        }
    }

    /**
     * 设置进度，在此方法中更新进度条和当前播放时间以及总时长
     */
    override fun setProgress(duration: Int, position: Int) {
        // 拖动进度条时不更新进度
        if (mIsDragging) {
            return
        }
        val seekBar = binding.seekBar
        // The position is scaled to the bar's range; e.g. position 50000 of duration 200000 on a
        // max of 1000 gives 250.
        if (duration > 0) {
            seekBar.isEnabled = true
            val pos = (1.0 * position / duration * seekBar.max).toInt()
            seekBar.progress = pos
            binding.bottomProgress.progress = pos
        } else {
            // With no known duration, seeking is disabled and only the buffered amount is shown:
            // 40 percent gives 400, and 95 or more fills the bar to max.
            seekBar.isEnabled = false
            val percent = mControlWrapper?.bufferedPercentage
            if (percent != null) {
                if (percent >= 95) {
                    seekBar.secondaryProgress = seekBar.max
                    binding.bottomProgress.secondaryProgress = binding.bottomProgress.max
                } else {
                    seekBar.secondaryProgress = percent * 10
                    binding.bottomProgress.secondaryProgress = percent * 10
                }
            }
        }
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
        // The portrait labels read as "current/total", so the slash goes on the current time.
        binding.currTime.text = PlayerUtils.stringForTime(position) + "/"
        binding.landscapeTotalTime.text = PlayerUtils.stringForTime(duration)
        binding.landscapeCurrTime.text = PlayerUtils.stringForTime(position)
        // The landscape bar repeats the same scaling with its own max.
        val seekBar1 = binding.landscapeSeekBar
        if (duration > 0) {
            seekBar1.isEnabled = true
            val pos1 = (1.0 * position / duration * seekBar1.max).toInt()
            seekBar1.progress = pos1
            seekBar1.progress = pos1
        } else {
            seekBar1.isEnabled = false
            val percent = mControlWrapper?.bufferedPercentage
            if (percent != null) {
                if (percent >= 95) {
                    seekBar1.secondaryProgress = seekBar1.max
                    binding.bottomProgress.secondaryProgress = binding.bottomProgress.max
                } else {
                    seekBar1.secondaryProgress = percent * 10
                    binding.bottomProgress.secondaryProgress = percent * 10
                }
            }
        }
    }

    /**
     * 锁定状态改变，在播放过程中可能会被锁定屏幕，此处处理屏幕锁定和解锁后的ui状态更改
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the controls and unlocking shows them again, both without an animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onClick(v: View?) {
        // All buttons registered in init arrive here and are told apart by view id.
        val vid = v?.id
        if (vid == R.id.fullscreen) { // 切换全屏播放
            toggleFullScreen()
        } else if (vid == R.id.iv_play) { // 播放/暂停按钮
            mControlWrapper?.togglePlay()
        }else if (vid == R.id.iv_danmu){
            binding.ivDanmu.isSelected = !binding.ivDanmu.isSelected
            changeDanmuView(binding.ivDanmu.isSelected)
        }else if (vid == R.id.tv_speed){
            // The chosen speed is handed straight to the player; nothing is stored here.
            val dialog: LandBottomSpeedDialog? = LandBottomSpeedDialog.Builder()
                .setSpeedSelect { speedModel: SpeedModel? ->
                    mControlWrapper?.setSpeed(speedModel?.value?.toFloat()!!)
                }.create(context)
            dialog?.show()
        }else if (vid == R.id.et_danmu){
            // 未登录时跳转登录页，否则弹出弹幕输入框
           CoroutineScope(Dispatchers.IO).launch {
               val findAll: List<UserInfo>? =
                   StoreManager.getInstance(BaseApplication.getInstance()).findAll()
               if (findAll == null || findAll.isEmpty()) {
                   startSelectLoginModeActivity(context as Activity)
               }else{
                   withContext(Dispatchers.Main){
                       danmakuPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                   }
               }
           }
        }else if (vid == R.id.tv_code_rate){
            // The dialog shows codeRateData; on a choice, the label shows the tag of the entry
            // marked select (the last one if several are) before the host callback runs.
            val dialog = LandRightSpeedDialog.Builder()
                .setRateData(codeRateData)
                .setRateSelect{
                    // Without a callback set, a choice changes neither the label nor the player.
                    if (::codeRateClick.isInitialized){
                        it.forEach { content->
                            if (content.select) {
                                binding.tvCodeRate.text = content.tag
                            }
                        }
                        codeRateClick.invoke(it)
                    }
                }.create(context)
            dialog?.show()
        }
    }

    /**
     * 切换全屏
     */
    private fun toggleFullScreen() {
        // The Activity is looked up from the view's context, since the player needs it to switch
        // orientation.
        val activity = PlayerUtils.scanForActivity(context)
        mControlWrapper?.toggleFullScreen(activity)
    }

    /**
     * SeekBar 滑动回调
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags update the time labels; the real seek waits for onStopTrackingTouch.
        if (!fromUser) {
            return
        }
        val duration = mControlWrapper!!.duration
        // The duration is multiplied before dividing, so precision is kept; e.g. duration 120000
        // at progress 500 of max 1000 gives 60000.
        val newPosition = duration * progress / binding.seekBar.max
        binding.currTime.text = PlayerUtils.stringForTime(newPosition.toInt())
        binding.landscapeCurrTime.text = PlayerUtils.stringForTime(newPosition.toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Stopping both progress refresh and auto fade-out keeps the bar visible and steady during
        // the drag.
        mIsDragging = true
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The progress comes from whichever bar was dragged but is divided by the portrait bar's
        // max; if either value is null, the seek goes to 0.
        var duration = mControlWrapper?.duration
        var newPosition : Long = 0L
        if (seekBar != null && duration != null) {
            newPosition = (duration * seekBar.progress / binding.seekBar.max)
        }
        mControlWrapper?.seekTo(newPosition)
        // The drag flag is cleared only after seekTo, then refresh and fade-out start again.
        mIsDragging = false
        mControlWrapper?.startProgress()
        mControlWrapper?.startFadeOut()
    }

    /**
     * Public entry that sets the danmaku state from outside; onClick also uses it after flipping
     * the selection, then both optional callbacks are told the new state.
     */
    fun changeDanmuView(isOpen: Boolean){
        if (isOpen){
            binding.etDanmu.visibility = VISIBLE
        }else{
            binding.etDanmu.visibility = GONE
        }
        binding.ivDanmu.isSelected = isOpen
        if (::danmakuClickCallback.isInitialized){
            danmakuClickCallback.invoke(isOpen)
        }
        if (::danmakuClickCallback2.isInitialized){
            danmakuClickCallback2.invoke(isOpen)
        }
    }

    /**
     * 设置码率
     */
    fun setCodeRateEnable(codeRateData: ArrayList<VideoArr>?) {
        // Null or empty hides the label; otherwise it is not made visible here, and entering full
        // screen shows it again.
        if (codeRateData == null || codeRateData.isEmpty()){
            binding.tvCodeRate.visibility = GONE
            return
        }
        this.codeRateData = codeRateData
        // The label takes the tag of the last entry marked select; with none marked, the previous
        // text stays.
        codeRateData.forEach {
            if (it.select) {
                binding.tvCodeRate.text = it.tag
            }
        }
    }

    /**
     * 设置码率点击回调
     */
    fun setCodeRateInvoke(codeRateClick: (List<VideoArr>) -> Unit){
        // Replaces any earlier callback; the bitrate dialog reads it on each selection.
        this.codeRateClick = codeRateClick
    }

    /**
     * 码率点击回调、码率数据的属性写法
     */
    var codeRateInvoke: (MutableList<VideoArr>) -> Unit
        /**
         * Reading this before any callback is set throws, because codeRateClick is lateinit.
         */
        @JvmName("codeRateInvokeValue") get() = codeRateClick
        @JvmName("assignCodeRateInvoke") set(value) {
            // Wraps the callback so it receives a mutable copy of the chosen list.
            codeRateClick = { value(it.toMutableList()) }
        }
    var codeRateEnable: ArrayList<VideoArr>?
        @JvmName("codeRateEnableValue") get() = codeRateData?.let { ArrayList(it) }
        @JvmName("assignCodeRateEnable") set(value) = setCodeRateEnable(value)

    /**
     * Replaces the first danmaku callback; changeDanmuView calls it each time the state is set.
     */
    fun setDanmakuClickCallback(callback: (Boolean) -> Unit) {
        danmakuClickCallback = callback
    }

    fun setDanmakuClickCallback2(callback: (Boolean) -> Unit) {
        danmakuClickCallback2 = callback
    }

    /**
     * 重置播放器倍速
     */
    fun resetVideoSpeed(){
        // Stores 1.0 under "PLAYER_SPEED" through PrefService and then sets the player to 1.0 from
        // the same IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            PrefService.put(
                BaseApplication.getInstance(),
                "PLAYER_SPEED",
                1.0
            )
            mControlWrapper?.setSpeed(1.0f)
        }
    }
}
