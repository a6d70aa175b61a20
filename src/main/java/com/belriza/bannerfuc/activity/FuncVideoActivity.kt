/*
 * Plays one training video picked by the intent's "id" and "sort" extras, with danmaku, a
 * watermark, comments, likes, downloads and resumable progress. Each onResume asks
 * FuncVideoViewModel for the detail, and its videoLiveData drives playVideo through the
 * storage-permission check, while errorLiveData switches the multi-state root to the permission,
 * login or error screens. The player's ProgressManager stores progress per decoded URL path and
 * loads the saved value into mLastPlayProgress. The state listener then uses that field to offer a
 * resume button on prepare, starts the watermark timer on the first play and clears the saved
 * value on completion.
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
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.belriza.bannerfuc.R
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.databinding.FuncActivityVideoBinding
import com.belriza.bannerfuc.viewmodel.FuncVideoViewModel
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
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BasePermissionState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.video.VDM
import com.belriza.commonservicemodule.video.VideoArr
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timer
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

@RuntimePermissions
@Route(path = "/func/video")
class FuncVideoActivity : BaseActivity<FuncActivityVideoBinding>() {

    /**
     * Loads the detail, danmaku and user info and posts comments, likes and danmaku; sortType, set
     * in onResume, decides the source type inside playVideo.
     */
    lateinit var viewModel: FuncVideoViewModel
    private lateinit var prepareView: BasePrepareView
    private lateinit var vodControlView: BaseVodControlView
    lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    private lateinit var controller: PlayerController
    /**
     * Created once on the first STATE_PLAYING and cancelled in onDestroy; until then it fires
     * every second on a background thread.
     */
    private var mWatermarkDanmakuTimer: Timer? = null
    /**
     * Set on an IO coroutine by getSavedProgress, read by prepareProcess and zeroed by
     * completeProcess; 0 means there is nothing to resume.
     */
    var mLastPlayProgress: Long = 0
    override fun getStatusBarFont(): Boolean = false

    override fun processView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(FuncVideoViewModel::class.java)
        val sourceType =
            if (intent.getIntExtra("sort", 0) == 4) {
                SourceType.TALENT
            } else {
                SourceType.IDEOLOGY
            }
        prepareView = BasePrepareView(this)
        val titleView = BaseTitleView(this).apply {
            cachesButton?.setOnClickListener {
                startSelectableDownloadListActivity(
                    intent.getLongExtra("id", 0L),
                    sourceType.type
                )
                shareMenuDialog.dismiss()
            }
        }
        val danmakuView = BaseDanmakuView(this)
        // The fetched list replaces the danmaku view's list in place, so a repeated fetch does not
        // duplicate entries.
        viewModel.getDanmaku(
            intent.getLongExtra("id", 0L),
            sourceType.type
        ) { danmakuData ->
            danmakuView.danmakuList.let {
                it.clear()
                it.addAll(danmakuData)
            }
        }
        vodControlView = BaseVodControlView(this).apply {
            // A sent danmaku is shown locally at once, then posted with the play position in whole
            // seconds, e.g. 83500 ms becomes "83".
            danmakuPopupWindow.setBlock {
                danmakuView.addDanmaku(it)
                viewModel.postDanmaku(
                    intent.getLongExtra("id", 0L),
                    sourceType.type,
                    it,
                    (viewBinding.funcVideoPlayer.currentPosition / 1000).toString()
                )
            }
        }
        mWatermarkDanmakuView = BaseWatermarkDanmakuView(this)
        controller = PlayerController.Builder(this)
            .setPrepareView(prepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setDanmakuView(danmakuView)
            .build()
        controller.setEnableInNormal(true)
        // The control view's own danmaku toggle and ivDanmu both update the selection, so the icon
        // and the input field's visibility stay in step.
        vodControlView.setDanmakuClickCallback2 {
            viewBinding.ivDanmu.isSelected = it
            if (it) {
                viewBinding.etDanmu.visibility = View.VISIBLE

            } else {
                viewBinding.etDanmu.visibility = View.GONE
            }
        }
        // Starts selected, so danmaku begin switched on and the input field visible.
        viewBinding.ivDanmu.isSelected = true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }
        viewBinding.etDanmu.setOnClickListener(vodControlView)

        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(
                intent.getLongExtra("id", 0L),
                sourceType.type, viewBinding.tvFuncVideoTitle.text.toString()
            )
        }
        viewBinding.funcVideoPlayer.let {
            it.setVideoController(controller)
            it.addOnStateChangeListener(mOnStateChangeListener)
            // Play progress is stored per decoded URL path
            it.setProgressManager(object : ProgressManager() {
                override fun saveProgress(url: String?, progress: Long) {
                    try {
                        if (url.isNullOrEmpty()) return
                        var path = URLDecoder.decode(
                            URL(url).path,
                            "UTF-8"
                        )
                        // Drops the leading slash, e.g. "/v/a%20b.mp4" becomes "v/a b.mp4"; a URL
                        // with an empty path throws here and is caught below.
                        path = path.substring(1)
                        CoroutineScope(Dispatchers.IO).launch {
                            PrefService.put(application, path, progress)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Always returns 0, so the player itself starts at the beginning; the stored value
                // is only copied into mLastPlayProgress for the resume button in prepareProcess.
                override fun getSavedProgress(url: String?): Long {
                    try {
                        if (url.isNullOrEmpty()) return 0
                        var path = URLDecoder.decode(
                            URL(url).path,
                            "UTF-8"
                        )
                        path = path.substring(1)
                        CoroutineScope(Dispatchers.IO).launch {
                            mLastPlayProgress = PrefService.get(application, path, 0L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return 0
                }
            })
        }
        // Switching code rate swaps in the new source list and calls playVideo directly, without
        // the permission check; the player is then usually playing, so playVideo takes its replay
        // branch.
        vodControlView.setCodeRateInvoke {
            viewModel.videoLiveData.value?.let { video ->
                video.videoArr = it as ArrayList<VideoArr>
                playVideo(video)
            }
        }
    }

    override fun processLogic() {
        // SuccessState is shown first so the player layout appears; a null video then replaces it
        // with the empty state.
        viewModel.videoLiveData.observe(this) { video ->
            getMultiStateActivityRoot().show<SuccessState>()
            if (video == null) {
                getMultiStateActivityRoot().show<BaseEmptyState>()
            } else {
                // The generated PermissionsDispatcher wrapper calls playVideo only once the
                // storage permissions are granted, otherwise it runs the rationale, denied or
                // never-ask handler.
                playVideoWithPermissionCheck(video)
            }
        }

        viewModel.errorLiveData.observe(this) {
            if (it is HttpResult.ApiError) {
                // API code 2 shows the permission state whose exit closes the screen, code 3 asks
                // the user to log in, and any other code shows the server message with retry.
                when (it.code) {
                    2 -> {
                        getMultiStateActivityRoot().show<BasePermissionState> { view ->
                            view.exit {
                                finish()
                            }
                        }
                    }
                    3 -> {
                        gotoLogin()
                    }
                    else -> {
                        errorDefaultHandler(it.message)
                    }
                }
            } else if (it is HttpResult.NetworkError || it is HttpResult.UnknownError) {
                // Results that are neither these two nor ApiError produce no screen change.
                errorDefaultHandler("服务异常,请重新刷新")
            }
        }
    }

    private fun errorDefaultHandler(msg: String?) {
        getMultiStateActivityRoot().show<BaseErrorState> { errView ->
            errView.retry {
                intent?.let {
                    getMultiStateActivityRoot().show<BaseWaittingState>()
                    val id = it.getLongExtra("id", 0L)
                    viewModel.getDetail(id)
                }
            }
            msg?.let { mg ->
                errView.setErrorMsg(mg)
            }
        }
    }

    private fun gotoLogin() {
        AlertDialog.Builder(this)
            .setMessage(R.string.fuc_video_no_login)
            .setPositiveButton(R.string.fuc_button_allow) { _, _ ->
                startSelectLoginModeActivity(this)
            }
            .setNegativeButton(R.string.fuc_button_exit) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * The detail is fetched again on every resume, e.g. after returning from login or comments, so
     * each resume re-enters playVideo with fresh counts.
     */
    override fun onResume() {
        super.onResume()
        intent?.let {
            getMultiStateActivityRoot().show<BaseWaittingState>()
            val id = it.getLongExtra("id", 0L)
            val sort = it.getIntExtra("sort", 0)
            // Must be set before getDetail, because playVideo reads it to pick the source type and
            // the like endpoint.
            viewModel.sortType = sort
            viewModel.getDetail(id)
        }
        // Refreshes viewModel.userInfo, which the watermark text is built from.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.updateUserInfo()
        }
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Rebinds the whole screen for the given video on each call, replacing earlier click
     * listeners, then starts playback and adds a history record.
     */
    fun playVideo(video: FucTrainCategroyModel) {
        val sort = viewModel.sortType
        val sourceType = if (sort == 4) {
            SourceType.TALENT
        } else {
            SourceType.IDEOLOGY
        }
        viewBinding.tvFuncVideoTitle.text = video.title
        viewBinding.tvFuncVideoView.text =
            " ${video.points}观看量"
        viewBinding.tvFuncVideoTime.text =
            Utils.getSimpleDateTime(
                video.addtime.toString(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        val thumbView = prepareView.findViewById<ImageView>(com.belriza.commonservicemodule.R.id.thumb)
        Glide.with(this).load(video.thumb)
            .into(
                thumbView
            )
        val commentPopupWindow = CommentPopupWindow(this).apply {
            setBlock {
                viewModel.postComment(
                    video.id,
                    sourceType.type,
                    it,
                    video.title
                ) { isSuccess ->
                    if (isSuccess) {
                        Utils.toast("评论待审核")
                        // The count is raised locally by one, e.g. "12" becomes "13", without
                        // reloading; the next onResume shows the server's value again.
                        viewBinding.tvCommentNum.text =
                            (viewBinding.tvCommentNum.text.toString().toInt() + 1).toString()
                    } else {
                        Utils.toast("评论失败")
                    }
                }
            }
        }
        viewBinding.etComment.setOnClickListener {
            // Both comment and like actions run only when the view model reports a logged-in user.
            viewModel.isLoginAndExecute {
                commentPopupWindow.showAtLocation(
                    viewBinding.root,
                    Gravity.BOTTOM,
                    0,
                    0
                )
            }
        }
        viewBinding.tvCommentNum.text = video.commentCount
        viewBinding.rlComment.setOnClickListener {
            startCommentDetailActivity(video.id, sourceType, video.title)
        }
        val ivLike = viewBinding.ivLike
        ivLike.drawable.setTintList(
            AppCompatResources.getColorStateList(
                this,
                com.belriza.commonservicemodule.R.color.like
            )
        )
        // Selected means the user already supports the video; it is flipped only after the server
        // confirms.
        ivLike.isSelected = video.support
        ivLike.setOnClickListener { v ->
            viewModel.isLoginAndExecute {
                // The endpoint follows the same sort rule: 4 uses the scrc path, anything else the
                // political one.
                val apiString =
                    if (viewModel.sortType == 4) {
                        "scrc/support"
                    } else {
                        "political/support"
                    }
                viewModel.likeOrCancel(
                    apiString,
                    video.id
                ) {
                    if (it) {
                        // The message is chosen before the flip, so a selected icon reports a
                        // successful cancel.
                        Utils.toast(
                            if (ivLike.isSelected) {
                                "取消点赞成功"
                            } else {
                                "点赞成功"
                            }
                        )
                        ivLike.isSelected = !ivLike.isSelected
                    } else {
                        Utils.toast(
                            if (ivLike.isSelected) {
                                "取消点赞失败"
                            } else {
                                "点赞失败"
                            }
                        )
                    }
                }
            }

        }
        prepareView.setClickStart()
        // Without any source list the screen cannot play, so it shows a toast and closes before
        // setting a URL or adding a record.
        if (video.videoArr == null || video.videoArr!!.size == 0) {
            Toast.makeText(this, "视频源为空，请联系管理员", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Uses the entry marked select; if none is marked, the URL is empty.
        var url = video.videoArr!!.firstOrNull { x ->
            x.select
        }?.path ?: ""
        var cachePath = VDM.getInstance(this).getPath(url)
        // Only .mp4 URLs go through the caching proxy; other formats keep the original address.
        if (url.lowercase(Locale.ROOT).endsWith(".mp4")) {
            val proxy = ProxyVideoCacheManager.getInstance().getProxy(this)
            url = proxy?.getProxyUrl(url).toString()
        }
        // A path returned by VDM takes precedence over both the original and proxy URLs.
        url = if (cachePath == null) url else cachePath
        vodControlView.setCodeRateEnable(
            video.videoArr
        )
        // A running player is switched with setUrl plus replay(false); an idle one starts through
        // autoPlayVideo.
        if (viewBinding.funcVideoPlayer.isPlaying) {
            viewBinding.funcVideoPlayer.setUrl(url)
            viewBinding.funcVideoPlayer.replay(false)
        } else {
            viewBinding.funcVideoPlayer.setUrl(url)
            viewBinding.funcVideoPlayer.autoPlayVideo()
        }
        addRecord(RecordInfo(video.id, sourceType.type, video.thumb, video.title))
    }

    override fun getVideoView(): VideoView = viewBinding.funcVideoPlayer

    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            // Only prepared, playing and completed states are acted on; other play states are
            // ignored.
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    BaseVideoView.STATE_PREPARED -> {
                        prepareProcess()
                    }
                    BaseVideoView.STATE_PLAYING -> {
                        addWatermarkDanmaku()
                    }
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                        completeProcess()
                    }
                }
            }
        }

    private var mIsFirstPlay = true
    /**
     * mIsFirstPlay keeps this to one timer per activity, though STATE_PLAYING fires again after
     * each pause.
     */
    private fun addWatermarkDanmaku() {
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            val countDown = AtomicInteger()
            // First tick at once, then every 1000 ms on a timer thread, not the UI thread.
            mWatermarkDanmakuTimer = timer(null, false, 0, 1000) {
                // The watermark is added when the counter is 0; the tick that adds it moves the
                // counter to 1, so the next tick does not add it again.
                if (countDown.get() == 0) {
                    viewModel.userInfo?.let {
                        mWatermarkDanmakuView.addWatermarkDanmaku(it.realname + it.account)
                    }
                    countDown.incrementAndGet()
                }
                // Runs on the main thread because isPlaying is read from the view; ticks while
                // paused leave the counter alone, so only playing time counts toward the 60 that
                // resets it and brings the next watermark, about once a minute.
                CoroutineScope(Dispatchers.Main).launch {
                    if (viewBinding.funcVideoPlayer.isPlaying) {
                        if (countDown.incrementAndGet() == 60) {
                            countDown.set(0)
                        }
                    }
                }
            }
        }

    }

    /**
     * The resume button is offered only when a nonzero position was loaded for this URL.
     */
    private fun prepareProcess() {
        if (mLastPlayProgress != 0L) {
            // Slides in from one own width to the left to its place over one second; outTransAnim
            // reverses this.
            val inTransAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
            ).apply {
                duration = 1000L
            }
            val outTransAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
            ).apply {
                duration = 1000L
            }
            // Hides the button after 5 s unless it was tapped first; the task runs on the Timer
            // thread, so it posts the view changes to the UI thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.apply {
                            isEnabled = false
                            startAnimation(outTransAnim)
                            visibility = View.GONE
                            isEnabled = true
                        }
                    }
                }
            }, 5000)
            viewBinding.resumeProgress.apply {
                startAnimation(inTransAnim)
                visibility = View.VISIBLE
                this.setOnClickListener {
                    isEnabled = false
                    // Jumps to the saved position, then cancels the auto-hide task so it does not
                    // animate the already hidden button again.
                    viewBinding.funcVideoPlayer.seekTo(mLastPlayProgress)
                    startAnimation(outTransAnim)
                    visibility = View.GONE
                    timer.cancel()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Clears the value so a later prepare in this activity does not offer to resume a finished
     * video.
     */
    private fun completeProcess() {
        mLastPlayProgress = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the per-second watermark task, which otherwise keeps running after the screen is
        // gone.
        mWatermarkDanmakuTimer?.cancel()
        // Puts the playback speed back through the control view as the screen closes.
        vodControlView.resetVideoSpeed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * proceed() asks the system for the permissions again; cancel() leads to the denied handler.
     */
    fun showRationaleForVideo(request: PermissionRequest) {
        AlertDialog.Builder(this@FuncVideoActivity)
            .setMessage(R.string.fuc_permission_video_rationale)
            .setPositiveButton(R.string.fuc_button_allow) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.fuc_button_cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showDeniedForVideo() {
        // NOTE: Show a message indicating that the permission(s) have been denied.
        Toast.makeText(
            this@FuncVideoActivity,
            R.string.fuc_permission_denied,
            Toast.LENGTH_SHORT
        ).show()
    }

    @OnNeverAskAgain(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Shows the same message as a plain denial, and playback does not start.
     */
    fun showNeverAskForVideo() {
        // NOTE: Show a message indicating that the permission(s) have been denied.
        Toast.makeText(
            this@FuncVideoActivity,
            R.string.fuc_permission_denied,
            Toast.LENGTH_SHORT
        ).show()
    }

}
