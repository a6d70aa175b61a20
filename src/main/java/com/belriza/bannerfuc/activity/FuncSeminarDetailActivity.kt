/*
 * Shows one seminar entry from its intent "id" and "type" extras, either as a still image or as a
 * video with comments, likes, danmaku, downloads and a resume-progress prompt. Each onResume shows
 * a waiting state and asks FuncSeminarDetailViewModel for the detail. The seminarLiveData observer
 * then passes the result through the storage-permission check into playVideo, while errorLiveData
 * picks a permission, login or retry state. Player views are built once in processView. Playback
 * state callbacks then drive the resume prompt, the timed watermark and the reset of the
 * remembered position.
 */
package com.belriza.bannerfuc.activity

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.bannerfuc.R
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.databinding.FuncActivitySeminarDetailBinding
import com.belriza.bannerfuc.viewmodel.FuncSeminarDetailViewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.mediacenter.BaseDanmakuView
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.mediacenter.BaseTitleView
import com.belriza.commonservicemodule.mediacenter.BaseVodControlView
import com.belriza.commonservicemodule.mediacenter.BaseWatermarkDanmakuView
import com.belriza.commonservicemodule.mediacenter.PlayerController
import com.belriza.commonservicemodule.mediacenter.ProxyVideoCacheManager
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.ui.CommentPopupWindow
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BasePermissionState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.video.VideoArr
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.ProgressManager
import xyz.doikki.videoplayer.player.VideoView
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * PermissionsDispatcher generates playVideoWithPermissionCheck and the
 * onRequestPermissionsResult(requestCode, grantResults) helper from the annotated methods below.
 * The route path lets ARouter open this screen.
 */
@RuntimePermissions
@Route(path = "/func/seminar")
class FuncSeminarDetailActivity : BaseActivity<FuncActivitySeminarDetailBinding>() {
    private lateinit var mViewModel: FuncSeminarDetailViewModel
    private lateinit var controller: PlayerController
    private lateinit var prepareView: BasePrepareView
    private lateinit var vodControlView: BaseVodControlView
    private lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    /**
     * Guards addWatermarkDanmaku so the watermark timer is created only on the first
     * STATE_PLAYING. Later pauses and resumes reuse that timer.
     */
    private var mIsFirstPlay: Boolean = true   //第一次是否是开始播放
    /**
     * Kept so onDestroy can cancel the non-daemon timer. Otherwise it would keep ticking after the
     * screen closes.
     */
    private var mWatermarkDanmakuTimer: Timer? = null
    /**
     * Filled by getSavedProgress from preferences and read by prepareProcess to offer a resume.
     * completeProcess resets it to 0 so a finished video offers nothing.
     */
    private var mLastPlayProgress = 0L

    /**
     * Returns true for every type except "video", including a missing extra. The video layout
     * hides the normal title bar and uses its own dark bar.
     */
    override fun getStatusBarFont(): Boolean = intent.getStringExtra("type") != "video"

    /**
     * Registers observers only; the request itself is sent from onResume. Each new detail result
     * replays the whole playVideo setup.
     */
    override fun processLogic() {
        mViewModel.seminarLiveData.observe(this) {
            // Success is shown first so the loading layer is cleared, and a null detail then
            // replaces it with the empty state.
            multiStateActivityRoot.show(SuccessState::class.java)
            if (it == null) {
                multiStateActivityRoot.show(BaseEmptyState::class.java)
            } else {
                playVideoWithPermissionCheck(it)
            }
        }
        // Only ApiError codes 2 and 3 get special screens. Any other API code shows its message
        // with a retry, and network or unknown errors show a fixed retry message.
        mViewModel.errorLiveData.observe(this) {
            if (it is HttpResult.ApiError) {
                when (it.code) {
                    2 -> multiStateActivityRoot.show(BasePermissionState::class.java) {
                        exit {
                            finish()
                        }
                    }
                    3 -> gotoLogin()
                    else -> {
                        errorDefaultHandler(it.message)
                    }
                }
            } else if (it is HttpResult.NetworkError || it is HttpResult.UnknownError) {
                errorDefaultHandler("服务异常,请重新刷新")
            }
        }
    }

    /**
     * The retry repeats the onResume request with the same intent id. A missing id falls back to
     * 0.
     */
    private fun errorDefaultHandler(msg: String?) {
        multiStateActivityRoot.show(BaseErrorState::class.java) {
            retry {
                intent?.apply {
                    multiStateActivityRoot.show(BaseWaittingState::class.java)
                    val id = getLongExtra("id", 0)
                    mViewModel.getFuncSeminarDetail(id)
                }
            }
            msg?.let {
                setErrorMsg(it)
            }

        }
    }

    /**
     * The positive button opens login without finishing, so returning here triggers onResume and
     * the detail is fetched again.
     */
    private fun gotoLogin() {
        AlertDialog.Builder(this)
            .setMessage(R.string.fuc_video_no_login)
            .setPositiveButton(R.string.fuc_button_allow) { dialog, _ ->
                startSelectLoginModeActivity(this@FuncSeminarDetailActivity)
            }
            .setNegativeButton(R.string.fuc_button_exit) { dialog, _ ->
                finish()
            }
            .show()
    }

    /**
     * Builds the player controller and its child views once. playVideo later only sets URLs and
     * data on them.
     */
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(FuncSeminarDetailViewModel::class.java)

        viewBinding.seminarDetailBar.setLeftImgVisiable(View.VISIBLE)
        ContextCompat.getDrawable(
            this, com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw
        )?.let {
            viewBinding.seminarDetailBar.setLeftDrawable(it)
        }
        viewBinding.seminarDetailBar.setTitleText("五周年研讨会")
        viewBinding.seminarDetailBar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
            }
        })
        //先准备好用于控制器显示的view
        prepareView =
            BasePrepareView(this)


        val titleView =
            BaseTitleView(this)
        // The cache button exists only on some title views, hence the null-safe call. It opens the
        // download list for this id and closes the share menu.
        titleView.cachesButton?.apply {
            this.setOnClickListener {
                startSelectableDownloadListActivity(
                    intent.getLongExtra("id", 0),
                    SourceType.ANNIVERSARY.type
                )
                titleView.shareMenuDialog.dismiss()
            }
        }
        val danmakuView =
            BaseDanmakuView(this)
        // Danmaku are fetched once per activity creation. The callback replaces the whole list
        // instead of appending, so repeated results don't duplicate entries.
        mViewModel.getDanmaku(intent.getLongExtra("id", 0),
            SourceType.ANNIVERSARY.type) {
            danmakuView.danmakuList.clear()
            danmakuView.danmakuList.addAll(it)
        }
        vodControlView =
            BaseVodControlView(this)
        // A sent danmaku is shown locally at once and posted with the playback time in whole
        // seconds. For example, 125300 ms divided by 1000 gives "125".
        vodControlView.danmakuPopupWindow.setBlock {
            danmakuView.addDanmaku(it)
            mViewModel.postDanmaku(
                intent.getLongExtra("id", 0),
                SourceType.ANNIVERSARY.type,
                it,viewBinding.funcSeminarVideoPlayer.currentPosition.div(1000).toString()
            )
        }
        mWatermarkDanmakuView =
            BaseWatermarkDanmakuView(this)
        controller =
            PlayerController.Builder(this)
                .setPrepareView(prepareView) //准备播放界面
                .setTitleView(titleView)
                .setVodControlView(vodControlView) //点播控制条
                .setWatermarkDanmakuView(mWatermarkDanmakuView)
                .setDanmakuView(danmakuView)
                .build()
        controller.setEnableInNormal(true)
        // Keeps the bottom danmaku toggle and input field in step when danmaku are switched from
        // the player's own control bar.
        vodControlView.setDanmakuClickCallback2 {
            viewBinding.ivDanmu.isSelected = it
            if (it) {
                viewBinding.etDanmu.visibility = View.VISIBLE
            } else {
                viewBinding.etDanmu.visibility = View.GONE
            }
        }
        // Starts selected so the bottom toggle matches danmaku being on. A tap flips it and pushes
        // the new state to the control view, whose callback above then shows or hides etDanmu.
        viewBinding.ivDanmu.isSelected = true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }

        // Taps on the input field are handled by the control view's own click listener, which
        // opens its danmaku entry.
        viewBinding.etDanmu.setOnClickListener(vodControlView)

        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(
                intent.getLongExtra("id", 0),
                SourceType.ANNIVERSARY.type, viewBinding.tvFuncVideoTitle.text.toString())
        }
        viewBinding.funcSeminarVideoPlayer.apply {
            setVideoController(controller)
            addOnStateChangeListener(mOnStateChangeListener)
            setProgressManager(object : ProgressManager() {
                override fun saveProgress(url: String?, progress: Long) {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val key = URLDecoder.decode(
                                URL(url).getPath(),
                                "UTF-8")
                            val videoPlayUrl = key.substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                PrefService.put(
                                    application,
                                    videoPlayUrl, progress)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Always returns 0, so the player starts from the beginning by itself. The stored
                // position is loaded into mLastPlayProgress in the background, and prepareProcess
                // offers it as a tap-to-resume prompt.
                override fun getSavedProgress(url: String?): Long {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val key = URLDecoder.decode(
                                URL(url).getPath(),
                                "UTF-8")
                            val videoPlayUrl = key.substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                mLastPlayProgress =
                                    PrefService.get(
                                        application,
                                        videoPlayUrl, 0L)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return 0
                }
            })

        }
        // A bitrate choice replaces the cached detail's videoArr and runs playVideo directly.
        // Because the player is already playing, that path swaps the URL and replays.
        vodControlView.setCodeRateInvoke { videoArr ->
            mViewModel.seminarLiveData.value?.let {
                it.videoArr = videoArr as ArrayList<VideoArr>
                playVideo(it)
            }
        }

    }

    /**
     * The detail is reloaded on every resume, including the return from login or from comment
     * screens. This keeps counts and like state current.
     */
    override fun onResume() {
        super.onResume()
        intent?.apply {
            multiStateActivityRoot.show(BaseWaittingState::class.java)
            val id = getLongExtra("id", 0)
            mViewModel.getFuncSeminarDetail(id)
            val type = getStringExtra("type")
            // Any type other than "image" or "video" leaves the layout as inflated.
            if (type == "image") {
                viewBinding.seminarDetailBar.visibility = View.VISIBLE
                viewBinding.vFuncSeminarVideoBar.visibility = View.GONE
                viewBinding.funcSeminarVideoPlayer.visibility = View.GONE
                viewBinding.funcSeminarImage.visibility = View.VISIBLE
                viewBinding.sendDanmuView.visibility = View.GONE
                viewBinding.downVideoView.visibility = View.GONE
            } else if (type == "video") {
                viewBinding.seminarDetailBar.visibility = View.GONE
                viewBinding.vFuncSeminarVideoBar.visibility = View.VISIBLE
                viewBinding.funcSeminarVideoPlayer.visibility = View.VISIBLE
                viewBinding.funcSeminarImage.visibility = View.GONE
                viewBinding.sendDanmuView.visibility = View.VISIBLE
                viewBinding.downVideoView.visibility = View.VISIBLE

            }
        }
        // Refreshes the cached user info off the main thread. The watermark text is built from it
        // when playback starts.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }

    /**
     * Reached through playVideoWithPermissionCheck, or directly from the bitrate callback. It
     * binds text, comment, like and media views from the model each time it is called.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun playVideo(video: FucTrainCategroyModel) {
        viewBinding.tvFuncVideoTitle.text = video.title
        viewBinding.tvFuncVideoView.text = " ${video.points}观看量"
        // addtime is formatted through Utils.getSimpleDateTime with this full date-time pattern.
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        viewBinding.tvFuncVideoTime.text = Utils.getSimpleDateTime(video.addtime.toString(),timeFormatter)
        val window = CommentPopupWindow(this@FuncSeminarDetailActivity)
        window.setBlock {
            mViewModel.postComment(
                video.id,
                SourceType.ANNIVERSARY.type, it, video.title){ result ->
                if (result) {
                    Utils.toast("评论待审核")
                    // After a comment is accepted, the shown count is raised by one locally and is
                    // not refetched. For example, "12" becomes "13".
                    viewBinding.tvCommentNum.text =
                        (viewBinding.tvCommentNum.text.toString().toInt().plus(1)).toString()
                } else {
                    Utils.toast("评论失败")
                }
            }
        }
        viewBinding.etComment.setOnClickListener {
            mViewModel.isLoginAndExecute {
                window.showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)
            }
        }
        viewBinding.tvCommentNum.text = video.commentCount
        viewBinding.rlComment.setOnClickListener {
            startCommentDetailActivity(
                video.id, SourceType.ANNIVERSARY, video.title)
        }
        viewBinding.ivLike.apply {
            this.drawable.setTintList(AppCompatResources.getColorStateList(
                context, com.belriza.commonservicemodule.R.color.like))   //设置点赞图标着色
            // The tint list colours the icon by selected state, so isSelected here both records
            // and shows whether this user has liked.
            this.isSelected = video.support  //设置是否已经点赞
            this.setOnClickListener {
                mViewModel.isLoginAndExecute {
                    // The toast wording is chosen before isSelected is flipped. A success while
                    // selected therefore reports a cancelled like, then unselects the icon.
                    mViewModel.likeOrCancel("edumeeting/support", video.id) { it ->
                        if (it) {
                            Utils.toast(if (this.isSelected) "取消点赞成功" else "点赞成功")
                            this.isSelected = !this.isSelected
                        } else {
                            Utils.toast(if (this.isSelected) "取消点赞失败" else "点赞失败")
                        }
                    }
                }

            }
        }
        intent?.let {
            if (it.getStringExtra("type") == "image") {
                // Image mode only loads the thumbnail into the full-size image view. Player URLs,
                // history and the empty-source check are skipped.
                Glide.with(this).load(video.thumb)
                    .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewBinding.funcSeminarImage)
            } else {
                // The thumbnail goes on the prepare view's cover, and setClickStart makes a tap on
                // it start playback.
                prepareView.findViewById<ImageView>(com.belriza.commonservicemodule.R.id.thumb).apply {
                    Glide.with(this@FuncSeminarDetailActivity).load(video.thumb).into(this)
                }
                prepareView.setClickStart() // 点击开始

                // A null or empty source list shows a toast and closes the screen rather than
                // leaving an empty player.
                if (!video.videoArr.isNullOrEmpty()) {
                    var videoPlayUrl = ""

                    // Uses the first entry marked select. If none is marked, the URL stays the
                    // empty string.
                    for (item in video.videoArr?.withIndex()!!) {
                        if (item.value.select) {
                            videoPlayUrl = item.value.path
                            break
                        }
                    }

                    vodControlView.setCodeRateEnable(video.videoArr)

                    // When already playing (for example after a bitrate change), the URL is
                    // swapped and replayed. Otherwise autoPlayVideo decides how the new URL
                    // starts.
                    if (viewBinding.funcSeminarVideoPlayer.isPlaying) {
                        viewBinding.funcSeminarVideoPlayer.apply {
                            val proxyUrl = ProxyVideoCacheManager.getInstance()
                                .getProxy(this@FuncSeminarDetailActivity)
                                ?.getProxyUrl(videoPlayUrl)
                            this.setUrl(proxyUrl) //设置视频地址

                            this.replay(false) //重新播放
                        }
                    } else {
                        viewBinding.funcSeminarVideoPlayer.apply {
                            val proxyUrl = ProxyVideoCacheManager.getInstance()
                                .getProxy(this@FuncSeminarDetailActivity)
                                ?.getProxyUrl(videoPlayUrl)
                            this.setUrl(proxyUrl) //设置视频地址
                            autoPlayVideo(this)
                        }
                    }
                    // A viewing record is added on every playVideo call in video mode, including
                    // repeat calls from onResume or bitrate changes.
                    addRecord(
                        RecordInfo(
                            video.id, SourceType.ANNIVERSARY.type, video.thumb, video.title))
                } else {
                    Toast.makeText(this@FuncSeminarDetailActivity, "视频源为空，请联系管理员", Toast.LENGTH_SHORT).show()
                    finish()
                }

            }
        }
    }

    /**
     * 视频播放状态监听
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            // Prepared offers a resume, playing starts the watermark, and completed clears the
            // saved progress.
            override fun onPlayStateChanged(playState: Int) {
                // Prepared offers a resume, playing starts the watermark, and completed clears the
                // saved progress.
                when (playState) {
                    VideoView.STATE_PREPARED -> prepareProcess() //准备就绪
                    VideoView.STATE_PLAYING -> {
                        addWatermarkDanmaku() //开始播放
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> completeProcess() //播放完成时，清除当前播放进度
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }

        }

    /**
     * 每隔一分钟显示一次水印，仅在第一次开始播放的时候启动
     */
    private fun addWatermarkDanmaku() {
        // The timer ticks every second on its own thread. Each later STATE_PLAYING does nothing
        // because the flag is already cleared.
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            // Counter shared between the timer thread and main-thread coroutines. At 0 a watermark
            // is shown, and it is reset to 0 once playing ticks bring it to 60.
            val countDown = AtomicInteger()
            val timer = Timer(false)
            // On the first tick the watermark appears at once and the counter becomes 1. Only
            // seconds while the video is playing add to it, so paused time does not bring the next
            // watermark closer.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    if (countDown.get() == 0) {
                        mViewModel.userInfo?.let {
                            mWatermarkDanmakuView.addWatermarkDanmaku("${it.realname}${it.account}")
                        }
                        countDown.incrementAndGet()
                    }
                    // isPlaying is read on the main thread. Because of the && the increment
                    // happens only while playing, so the reset to 0 comes roughly one minute of
                    // playback later.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (viewBinding.funcSeminarVideoPlayer.isPlaying
                            && countDown.incrementAndGet() == 60
                        ) {
                            countDown.set(0)
                        }
                    }

                }
            }, 0, 1000)
            mWatermarkDanmakuTimer = timer
        }
    }

    /**
     * 播放器准备就绪最后进度处理
     */
    private fun prepareProcess() {
        // Zero means no saved position or a finished video, so no prompt is shown.
        if (mLastPlayProgress != 0L) {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = 1000L

            val hideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            hideAnimation.duration = 1000L

            // Auto-hides the prompt after 5000 ms. The task runs off the UI thread, so the view
            // changes are posted to it.
            val timer = Timer()

            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The view is disabled while the hide animation starts so a tap during the
                    // slide-out can't seek.
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.isEnabled = false
                        viewBinding.resumeProgress.startAnimation(hideAnimation)
                        viewBinding.resumeProgress.visibility = View.GONE
                        viewBinding.resumeProgress.isEnabled = true
                    }
                }

            }, 5000)

            viewBinding.resumeProgress.startAnimation(animation)

            viewBinding.resumeProgress.visibility = View.VISIBLE
            // Tapping jumps to the saved position, hides the prompt and cancels the 5-second
            // auto-hide.
            viewBinding.resumeProgress.setOnClickListener {
                it.isEnabled = false
                viewBinding.funcSeminarVideoPlayer.seekTo(mLastPlayProgress) // 跳到上次记录的播放位置
                viewBinding.resumeProgress.startAnimation(hideAnimation)
                viewBinding.resumeProgress.visibility = View.GONE
                timer.cancel()
                it.isEnabled = true
            }
        }
    }

    /**
     * 播放完成最后进度处理
     */
    private fun completeProcess() {
        // Cleared so a replay of a finished video starts from the beginning without the resume
        // prompt.
        mLastPlayProgress = 0L
    }


    /**
     * Stops the watermark timer and restores the shared playback speed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }

    override fun getVideoView(): VideoView = viewBinding.funcSeminarVideoPlayer

    /**
     * Forwards results to PermissionsDispatcher, which then calls playVideo or one of the denied
     * handlers below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Shown before the storage request. Proceed continues the system request, and cancel routes to
     * the denied handler.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForVideo(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.fuc_permission_video_rationale)
            .setPositiveButton(R.string.fuc_button_allow) { dialog, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.fuc_button_cancel) { dialog, _ ->
                request.cancel()
            }
            .show()
    }

    /**
     * Denial only shows a toast, so the video is not set up on this pass. The next onResume result
     * asks again.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showDeniedForVideo() {
        Toast.makeText(this, R.string.fuc_permission_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showNeverAskForVideo() {
        Toast.makeText(this, R.string.fuc_permission_denied, Toast.LENGTH_SHORT).show()
    }
}
