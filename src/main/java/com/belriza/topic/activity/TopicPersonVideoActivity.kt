/*
 * Hosts a single video screen keyed by the "id" intent extra: it wires a PlayerController with
 * prepare, title, control, danmaku and watermark layers onto the bound video view, then loads the
 * video through the view model on every resume. The view model's video LiveData drives playback
 * through a permission-checked playVideo, while its error LiveData switches the multi-state root
 * between error, permission and login flows. Player state callbacks tie playback to two timed
 * features: a repeating watermark once playing starts, and a resume-from-last-position button
 * shown when preparation finishes and a saved position was loaded. Playback positions are stored
 * per URL path through PrefService.
 */
package com.belriza.topic.activity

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
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.video.VideoArr
import com.belriza.topic.R
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicActivityPersonVideoBinding
import com.belriza.topic.viewmodel.TopicPersonVideoViewModel

import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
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
@Route(path = "/person/video")
class TopicPersonVideoActivity : BaseActivity<TopicActivityPersonVideoBinding>() {

    private lateinit var viewModel: TopicPersonVideoViewModel

    /**
     * Created at most once per activity by addWatermarkDanmaku and cancelled in onDestroy.
     */
    private var mWatermarkDanmakuTimer: Timer? = null

    /**
     * Last saved position in milliseconds for the current URL; written from an IO coroutine in
     * getSavedProgress, read by prepareProcess and cleared when playback completes, so zero means
     * no resume offer.
     */
    private var mLastPlayProgress: Long = 0
    private lateinit var controller: PlayerController
    private lateinit var prepareView: BasePrepareView


    private lateinit var vodControlView: BaseVodControlView

    private lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView

    /**
     * Routes player state changes: playing starts the watermark loop, prepared may show the resume
     * button, and completion forgets the saved position; all other states are ignored.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    BaseVideoView.STATE_PLAYING ->                     //开始播放
                        addWatermarkDanmaku()
                    BaseVideoView.STATE_PREPARED ->                     //准备完成
                        prepareProcess()
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> completeProcess()
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
                //播放器状态
            }
        }

    /**
     * Builds the player stack before processLogic starts observing, so the controller, prepare
     * view and control view used by playVideo and the state listener are initialised before any
     * video arrives.
     */
    override fun processView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[TopicPersonVideoViewModel::class.java]
        //准备播放角标View
        prepareView = BasePrepareView(this)
        //自带播放按钮
        val titleView = BaseTitleView(this).apply {
            // Opens the download list for this video id under the topic-people source type and
            // closes the share menu that holds the button.
            cachesButton.setOnClickListener {
                startSelectableDownloadListActivity(intent.getLongExtra("id", 0), SourceType.TOPIC_PEOPLE.type)
                shareMenuDialog.dismiss()
            }
        }
        //集成好了不卡顿的弹幕控件
        val danmakuView = BaseDanmakuView(this)
        // The callback clears the danmaku list before adding, so a repeated load does not
        // duplicate entries.
        viewModel.getDanmaku(intent.getLongExtra("id", 0), SourceType.TOPIC_PEOPLE.type) {
            danmakuView.danmakuList.apply {
                this.clear()
                addAll(it)
            }
        }
        //集成好了视频播放控制
        vodControlView = BaseVodControlView(this).apply {
            // A sent danmaku is shown locally at once and posted with the playback position in
            // whole seconds, e.g. 83500 ms becomes "83".
            danmakuPopupWindow.block = {
                danmakuView.addDanmaku(it)
                viewModel.postDanmaku(intent.getLongExtra("id", 0), SourceType.TOPIC_PEOPLE.type, it, (viewBinding.topicPersonVideoPlayer.currentPosition / 1000).toString())
            }
        }
        mWatermarkDanmakuView = BaseWatermarkDanmakuView(this)

        controller = PlayerController.Builder(this) //准备播放界面
            .setPrepareView(prepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setDanmakuView(danmakuView)
            .build().apply {
                setEnableInNormal(true)
            }
        viewBinding.topicPersonVideoPlayer.apply {
            setVideoController(controller)
            addOnStateChangeListener(mOnStateChangeListener)
            //设置进度管理器，用于保存播放进度
            setProgressManager(object : ProgressManager() {
                // Stores the position under a key derived from the URL path; the write runs on an
                // IO coroutine so the caller does not wait, and a malformed URL is only logged.
                override fun saveProgress(url: String?, progress: Long) {
                    if (!url.isNullOrEmpty()) {
                        try {
                            // The key is the decoded path without its leading slash, e.g.
                            // "/v/a%20b.mp4" becomes "v/a b.mp4"; getSavedProgress derives it the
                            // same way so lookups match.
                            val key = URLDecoder.decode(URL(url).path, "UTF-8").substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                PrefService.put(application, key, progress)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Always returns 0, so the player itself starts from the beginning; the stored
                // value is loaded asynchronously into mLastPlayProgress, where prepareProcess
                // offers it to the user as an optional seek.
                override fun getSavedProgress(url: String?): Long {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val key = URLDecoder.decode(URL(url).path, "UTF-8").substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                mLastPlayProgress = PrefService.get(application, key, 0L)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return 0
                }
            })
        }
        // Switching bitrate replaces the stream list on the current LiveData value in place and
        // calls playVideo directly; because the value object is mutated rather than set again, the
        // observer does not fire. The cast requires the list to be an ArrayList.
        vodControlView.codeRateInvoke = { list ->
            val video = viewModel.videoLiveData.value
            video?.apply {
                videoArr = list as ArrayList<VideoArr>
                playVideo(video)
            }
        }
    }

    override fun processLogic() {

        // The success state is shown first so the player layout is visible, then replaced by the
        // empty state when the value is null; non-null values pass through the generated
        // permission check before playVideo runs.
        viewModel.videoLiveData.observe(this) { value ->
            multiStateActivityRoot.show(SuccessState::class.java)
            if (null == value) {
                multiStateActivityRoot.show(BaseEmptyState::class.java)
            } else {
                playVideoWithPermissionCheck(value)
            }
        }

        viewModel.errorLiveData.observe(this) { result ->
            if (result is HttpResult.ApiError) {
                // Code 2 shows the permission state whose exit closes the screen, code 3 asks the
                // user to log in, and any other API code shows the retryable error state with the
                // server message.
                when (result.code) {
                    2 -> {
                        multiStateActivityRoot.show(
                            BasePermissionState::class.java
                        ) { view ->
                            view.exit { finish() }
                        }
                    }

                    3 -> {
                        gotoLogin()
                    }

                    else -> {
                        errorDefaultHandler(result.message)
                    }
                }
            } else if (result is HttpResult.NetworkError || result is HttpResult.UnknownError) {
                // Network and unknown errors share a fixed message; other result types are ignored
                // here.
                errorDefaultHandler("服务异常,请重新刷新")
            }
        }
    }

    /**
     * Shows the error state; retry puts the page back into waiting and refetches by the same
     * intent id, with the result arriving through the observers in processLogic. When msg is null
     * the state keeps its default text.
     */
    private fun errorDefaultHandler(msg: String?) {
        multiStateActivityRoot.show(
            BaseErrorState::class.java
        ) { view ->
            view.retry {
                val intent = intent
                if (null != intent) {


                    multiStateActivityRoot.show(BaseWaittingState::class.java)
                    val id = intent.getLongExtra("id", 0)
                    viewModel.getPersonVideo(id)
                }
            }
            msg?.run {
                view.errorMsg = msg
            }
        }
    }

    /**
     * Allowing opens login mode selection without finishing, so onResume reloads the video when
     * the user returns; exiting closes the screen.
     */
    private fun gotoLogin() {
        AlertDialog.Builder(this)
            .setMessage(R.string.topic_video_no_login)
            .setPositiveButton(R.string.topic_button_allow) { _, _ ->
                startSelectLoginModeActivity(this)
            }
            .setNegativeButton(R.string.topic_button_exit) { _, _ ->
                finish()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not just the first, so returning from login or another screen
        // refetches the video and calls playVideo again through the observer. The user info
        // refresh runs on IO and supplies the watermark text.
        intent?.run {
            multiStateActivityRoot.show(BaseWaittingState::class.java)
            val id = intent.getLongExtra("id", 0)
            viewModel.getPersonVideo(id)
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.updateUserInfo()
        }
    }


    /*
            返回播放器View
             */
    override fun getVideoView(): VideoView {
        return viewBinding.topicPersonVideoPlayer
    }

    override fun getStatusBarFont(): Boolean {
        return false
    }

    /**
     * 添加水印弹幕
     */
    private var mIsFirstPlay = true
    /**
     * The first-play flag keeps a single timer even though STATE_PLAYING is reported again after
     * each pause. The timer ticks each second on its own thread: at index 0 it adds a watermark of
     * real name plus account and moves to 1, then each tick while playing adds one on the main
     * thread, resetting to 0 at 60, so the watermark reappears after about a minute of actual
     * playback.
     */
    private fun addWatermarkDanmaku() {
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            val index = AtomicInteger()
            mWatermarkDanmakuTimer = timer(period = 1000) {
                if (index.get() == 0) {
                    // If user info has not loaded yet no watermark is added, but the counter still
                    // advances, so the next attempt waits a full cycle.
                    viewModel.userInfo?.let {
                        mWatermarkDanmakuView.addWatermarkDanmaku("" + it.realname + it.account)
                    }
                    index.incrementAndGet()
                }

                // isPlaying is read on the main thread, and the && means the count only advances
                // while playing, so paused time does not count.
                CoroutineScope(Dispatchers.Main).launch {
                    if (viewBinding.topicPersonVideoPlayer.isPlaying && index.incrementAndGet() == 60) {
                        index.set(0)
                    }
                }

            }
        }
    }

    /**
     * Acts only when a saved position was loaded: the resume button slides in from one width to
     * the left over one second and slides back out after five seconds, unless clicked, which seeks
     * to the saved position and cancels the hide timer.
     */
    private fun prepareProcess() {
        if (mLastPlayProgress != 0L) {
            val showAnimation: Animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            showAnimation.duration = 1000
            val hideAnimation: Animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            hideAnimation.duration = 1000

            // A new timer is made per preparation; its task runs off the main thread, so the hide
            // is posted to the view.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.apply {
                        post {
                            isEnabled = false
                            startAnimation(hideAnimation)
                            visibility = View.GONE
                            isEnabled = true
                        }
                    }
                }
            }, 5000)

            viewBinding.resumeProgress.apply {
                startAnimation(showAnimation)
                visibility = View.VISIBLE
                setOnClickListener {
                    isEnabled = false
                    viewBinding. topicPersonVideoPlayer.seekTo(mLastPlayProgress)
                    startAnimation(hideAnimation)
                    visibility = View.GONE
                    timer.cancel()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Clearing here keeps a finished video from being offered for resume by prepareProcess.
     */
    private fun completeProcess() {
        mLastPlayProgress = 0
    }

    /**
     * Cancels the watermark timer so it stops ticking and touching views after destruction, and
     * resets the playback speed held by the control view.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消水印弹幕定时器
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Fills the header texts and thumbnail, binds comment, comment-detail and like listeners for
     * this video, then picks the selected stream and either replays or auto-starts it through the
     * caching proxy. A missing or empty stream list shows a toast and closes the screen.
     */
    fun playVideo(video: TopicVideoModel) {
        viewBinding.topicPersonVideoPlayer.apply {
            viewBinding.tvTopicPersonVideoTitle.text = video.name
            viewBinding.tvTopicPersonVideoView.text = "${video.points}观看量"
            // addtime is formatted from its string form with a year-month-day, 24-hour pattern.
            viewBinding.tvTopicPersonVideoTime.text = Utils.getSimpleDateTime(video.addtime.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            prepareView.findViewById<ImageView>(com.belriza.commonservicemodule.R.id.thumb)
                .apply {
                    Glide.with(this@TopicPersonVideoActivity).load(video.thumb).into(this)
                }
            val commentPopupWindow = CommentPopupWindow(this@TopicPersonVideoActivity)
            // Comments are posted under the topic-people source with the video name; on success
            // the shown count is raised by one locally, which relies on the count text being a
            // plain integer.
            commentPopupWindow.block = {
                viewModel.postComment(video.id, SourceType.TOPIC_PEOPLE.type, it, video.name, block = { result ->
                    if (result) {
                        Utils.toast("评论待审核")
                        viewBinding.tvCommentNum.text = (viewBinding.tvCommentNum.text.toString().toInt() + 1).toString()
                    } else {
                        Utils.toast("评论失败")
                    }
                })
            }
            viewBinding.etComment.setOnClickListener {
                // The comment popup opens only when the view model's login check passes.
                viewModel.isLoginAndExecute {
                    commentPopupWindow.showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)
                }
            }
            viewBinding.tvCommentNum.text = video.commentCount
            viewBinding.rlComment.setOnClickListener {
                startCommentDetailActivity(video.id, SourceType.TOPIC_PEOPLE, video.name)
            }

            viewBinding.ivLike.apply {
                drawable.setTintList(
                    AppCompatResources.getColorStateList(
                        this@TopicPersonVideoActivity,
                        com.belriza.commonservicemodule.R.color.like
                    )
                )
                isSelected = video.support
                // Success flips isSelected; the toast wording is chosen from the state before the
                // flip, so liking shows the like message and unliking the cancel message.
                setOnClickListener {
                    viewModel.isLoginAndExecute {
                        viewModel.likeOrCancel("subject/personage-support", video.id) {
                            if (it) {
                                Utils.toast(if (isSelected) "取消点赞成功" else "点赞成功")
                                isSelected = !isSelected
                            } else {
                                Utils.toast(if (isSelected) "取消点赞失败" else "点赞失败")
                            }
                        }
                    }
                }
            }


            prepareView.setClickStart();
            // The URL is the path of the first stream flagged select, or an empty string if none
            // is; the full list goes to the control view for bitrate choices.
            if (null != video.videoArr && video.videoArr!!.size != 0) {
                val url =
                    video.videoArr?.withIndex()?.find { it.value.select }?.value?.path ?: ""
                vodControlView.apply {
                    codeRateEnable = video.videoArr
                }
                // If already playing, as after a bitrate switch, the new URL is set and replayed;
                // otherwise playback starts through autoPlayVideo.
                if (isPlaying) {
                    setUrl(ProxyVideoCacheManager.getInstance().getProxy(this@TopicPersonVideoActivity)
                        ?.getProxyUrl(url))
                    replay(false)
                } else {
                    setUrl(ProxyVideoCacheManager.getInstance().getProxy(this@TopicPersonVideoActivity)
                        ?.getProxyUrl(url))
                    autoPlayVideo(viewBinding. topicPersonVideoPlayer)
                }
                // A history record is written each time a playable video is bound, which includes
                // every resume.
                addRecord(RecordInfo(video.id, SourceType.TOPIC_PEOPLE.type, video.thumb, video.name, video.duration))
            } else {
                Toast.makeText(
                    this@TopicPersonVideoActivity,
                    "视频源为空，请联系管理员",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Allowing continues the pending permission request and cancelling aborts it.
     */
    @OnShowRationale(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showRationaleForVideo(request: PermissionRequest) {

        AlertDialog.Builder(this)
            .setMessage(R.string.topic_permission_video_rationale)
            .setPositiveButton(R.string.topic_button_allow) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.topic_button_cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    /**
     * Denial only shows a toast; playVideo does not run, so the page keeps the success state
     * without a video.
     */
    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showDeniedForVideo() {
        Toast.makeText(this, R.string.topic_permission_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showNeverAskForVideo() {
        Toast.makeText(this, R.string.topic_permission_denied, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the two-argument handler generated by PermissionsDispatcher,
        // which runs playVideo or the denial callbacks.
        this.onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
