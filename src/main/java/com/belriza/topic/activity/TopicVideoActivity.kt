/*
 * Plays one topic video with danmaku, a watermark, comments, likes and a switchable list of
 * sibling videos. onResume shows a waiting state and asks the view model for the video named by
 * the "id" extra. processLogic observes the view model, so each loaded video goes through the
 * permission-checked wrapper into playVideo, and each loaded list fills both the tab adapter and
 * the list adapter. Choosing a tab or list item calls changeVideo, which releases the player and
 * loads the chosen id, so the same observer plays it. Player state changes drive the resume banner
 * and the watermark timer, and play positions are stored in PrefService under a key derived from
 * the URL path.
 */
package com.belriza.topic.activity

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.video.VideoArr
import com.belriza.topic.R
import com.belriza.topic.adapter.TopicVideoItemAdapter
import com.belriza.topic.adapter.TopicVideoTabItemAdapter
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicActivityVideoBinding
import com.belriza.topic.viewmodel.TopicVideoViewModel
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
@Route(path = "/topic/video")
class TopicVideoActivity : BaseActivity<TopicActivityVideoBinding>() {
    /**
     * Built once in processView and handed to the PlayerController builder; lateinit, so any use
     * before processView throws.
     */
    private lateinit var prepareView: BasePrepareView
    private lateinit var mDanmakuView: BaseDanmakuView
    private lateinit var vodControlView: BaseVodControlView
    private lateinit var controller: PlayerController

    private lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    /**
     * The selected index is taken from the "id" extra only for the first non-empty list; later
     * list emissions keep the adapters' own selection.
     */
    private var mIsFirstInitAdapter = true
    /**
     * Kept so that onDestroy can cancel the repeating watermark timer.
     */
    private var mWatermarkDanmakuTimer: Timer? = null
    private lateinit var viewModel: TopicVideoViewModel
    private lateinit var adapter: TopicVideoItemAdapter

    private lateinit var tabItemAdapter: TopicVideoTabItemAdapter
    /**
     * Saved position in milliseconds, read from PrefService. A nonzero value makes prepareProcess
     * offer the resume banner, and completeProcess resets it to 0.
     */
    private var mLastPlayProgress: Long = 0
    override fun processView(savedInstanceState: Bundle?) {
        // Created first because the click and danmaku lambdas below call into it.
        viewModel = ViewModelProvider(this)[TopicVideoViewModel::class.java]
        // A tab click passes its position to changeVideo, the same path a list item click takes.
        tabItemAdapter = TopicVideoTabItemAdapter().apply { block = this@TopicVideoActivity::changeVideo }
        viewBinding.apply {
            tabRecyclerView.apply {
                animation = null
                layoutManager = LinearLayoutManager(this@TopicVideoActivity, RecyclerView.HORIZONTAL, false)
                adapter = tabItemAdapter
            }
            // The fold button switches the tabs between one horizontal row and a two-column
            // vertical grid. The adapter is told about the switch through isOpen.
            fold.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    tabItemAdapter.isOpen = true
                    viewBinding.tabRecyclerView.layoutManager =
                        GridLayoutManager(this@TopicVideoActivity, 2, RecyclerView.VERTICAL, false)
                } else {
                    tabItemAdapter.isOpen = false
                    viewBinding.tabRecyclerView.layoutManager =
                        LinearLayoutManager(this@TopicVideoActivity, RecyclerView.HORIZONTAL, false)
                }
            }
            rvTopicVideo.layoutManager = LinearLayoutManager(this@TopicVideoActivity)
            val divider = DividerItemDecoration(this@TopicVideoActivity, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(
                this@TopicVideoActivity,
                com.belriza.commonservicemodule.R.drawable.base_line_divider
            )?.let {
                divider.setDrawable(it)
            }
            rvTopicVideo.addItemDecoration(divider)
            adapter = TopicVideoItemAdapter(this@TopicVideoActivity).apply {
                setOnItemClickListener {
                    changeVideo(it)
                }
            }
            rvTopicVideo.adapter = adapter
        }
        // Kept as a field because playVideo later looks up its thumb ImageView to show the cover.
        prepareView = BasePrepareView(this)

        val titleView = BaseTitleView(this)
        titleView.cachesButton.setOnClickListener {
            // The "id" extra is rewritten by each playVideo call, so this always refers to the
            // video currently loaded.
            startSelectableDownloadListActivity(intent.getLongExtra("id", 0), SourceType.TOPIC_VIDEO.type)
            titleView.shareMenuDialog.dismiss()
        }

        mDanmakuView = BaseDanmakuView(this)
        vodControlView = BaseVodControlView(this)
        // The sent text is drawn locally at once and then posted with the position in whole
        // seconds. For example, currentPosition 75400 ms is sent as "75".
        vodControlView.danmakuPopupWindow.setBlock {
            mDanmakuView.addDanmaku(it)
            viewModel.postDanmaku(
                intent.getLongExtra("id", 0),
                SourceType.TOPIC_VIDEO.type,
                it,
                (viewBinding.topicVideoPlayer.currentPosition / 1000).toString()
            )
        }
        mWatermarkDanmakuView = BaseWatermarkDanmakuView(this)
        controller = PlayerController.Builder(this)
            .setPrepareView(prepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setDanmakuView(mDanmakuView)
            .build()
        controller.setEnableInNormal(true)
        // The control view reports its danmaku toggle here, and ivDanmu's click pushes changes
        // back through changeDanmuView, so the two stay in step.
        vodControlView.setDanmakuClickCallback2 {
            viewBinding.ivDanmu.isSelected = it
            if (it) {
                viewBinding.etDanmu.visibility = View.VISIBLE
            } else {
                viewBinding.etDanmu.visibility = View.GONE
            }
        }
        // Starts selected, which matches danmaku being shown from the start.
        viewBinding.ivDanmu.isSelected = true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }
        // vodControlView itself is the click listener, so tapping the input is handled by the
        // player's own danmaku entry.
        viewBinding.etDanmu.setOnClickListener(vodControlView)
        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(
                intent.getLongExtra("id", 0),
                SourceType.TOPIC_VIDEO.type,
                viewBinding.tvTopicVideoTitle.text.toString()
            )
        }
        viewBinding.topicVideoPlayer.apply {
            setVideoController(controller)
            addOnStateChangeListener(mOnStateChangeListener)
            // Both methods derive the same key: the URL path, decoded, without its leading slash.
            // For example, the path "/videos/a%20b.mp4" gives "videos/a b.mp4"; the query string
            // is not part of the key. A malformed URL is caught and logged, and nothing is stored
            // or read.
            setProgressManager(object : ProgressManager() {
                override fun saveProgress(url: String, progress: Long) {
                    try {
                        val vodUrl = URL(url)
                        val decode = URLDecoder.decode(vodUrl.path, "UTF-8")
                        val key = decode.substring(1)
                        // The write runs on a fire-and-forget IO coroutine that is not tied to the
                        // activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            PrefService.put(application, key, progress)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The saved position is loaded asynchronously into mLastPlayProgress; playback always starts at 0
                override fun getSavedProgress(url: String?): Long {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val vodUrl = URL(url)
                            val decode = URLDecoder.decode(vodUrl.path, "UTF-8")
                            val key = decode.substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                // The value arrives some time after this method returns.
                                // prepareProcess reads it at STATE_PREPARED, so the banner only
                                // appears if the read has finished by then.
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
        // A code-rate choice replaces the current video's source list and replays it. playVideo
        // then picks the entry whose select flag is set in the new list.
        vodControlView.setCodeRateInvoke {
            viewModel.videoLiveData.value?.let { video ->
                video.videoArr = it as ArrayList<VideoArr>
                playVideo(video)
            }
        }
    }

    /**
     * Runs on every resume, so returning from the login screen or another activity reloads the
     * video. It uses the current "id" extra, which playVideo has updated, so this is the last
     * video played rather than the one first opened.
     */
    override fun onResume() {
        super.onResume()
        intent?.let {
            multiStateActivityRoot.show(BaseWaittingState::class.java, multiStateContainerListener = {})
            val id = it.getLongExtra("id", 0)
            viewModel.getTopicVideo(id)
        }
        // Refreshes the user info that addWatermarkDanmaku reads; if it is still null when the
        // timer fires, no watermark text is added.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.updateUserInfo()
        }
    }

    override fun processLogic() {
        viewModel.videoLiveData.observe(this) {
            // Null emissions are ignored; everything else goes through the permission check before
            // playing.
            if (it != null) playVideoWithPermissionCheck(it)
        }
        viewModel.videoListLiveData.observe(this) {
            // Success is shown first and replaced by the empty state only when there is neither a
            // list nor a current video. An empty list with a loaded video keeps the player visible
            // and leaves the adapters unchanged.
            multiStateActivityRoot.show(
                SuccessState::class.java,
                multiStateContainerListener = {})
            if (it.isNullOrEmpty()) {
                if (viewModel.videoLiveData.value == null) {
                    multiStateActivityRoot.show(
                        BaseEmptyState::class.java,
                        multiStateContainerListener = {})
                }
                return@observe
            }
            if (mIsFirstInitAdapter) {
                mIsFirstInitAdapter = false
                // The loop does not break, so with duplicate ids the last match wins. For example,
                // ids [5, 9, 5] with extra 5 select index 2.
                for ((index, value) in it.withIndex()) {
                    if (value.id == intent.getLongExtra("id", 0)) {
                        adapter.selectedPosition = index
                        tabItemAdapter.selectedPosition = index
                    }
                }
            }
            // Both adapters get the same list, so their positions match; changeVideo depends on
            // this when it indexes videoListLiveData.
            tabItemAdapter.setData(it)
            adapter.setDatas(it)
        }
        viewModel.errorLiveData.observe(this) {
            if (it is HttpResult.ApiError) {
                // API code 2 shows the permission state, whose exit closes the activity. Code 3
                // asks the user to log in, and any other code shows the server message in the
                // error state. Errors other than API, network or unknown errors are not handled
                // here.
                when (it.code) {
                    2 -> {
                        multiStateActivityRoot.show(BasePermissionState::class.java,
                            multiStateContainerListener = { state ->
                                state.exit {
                                    finish()
                                }
                            })
                    }
                    3 -> {
                        gotoLogin()
                    }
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
     * Retry shows the waiting state again and reloads whatever id the intent currently holds. The
     * message is set only when one is given.
     */
    private fun errorDefaultHandler(msg: String?) {
        multiStateActivityRoot.show(
            BaseErrorState::class.java,
            multiStateContainerListener = {
                it.retry {
                    if (intent != null) {
                        multiStateActivityRoot.show(
                            BaseWaittingState::class.java,
                            multiStateContainerListener = {})
                        if (intent != null)
                            viewModel.getTopicVideo(intent.getLongExtra("id", 0))
                    }
                }
                if (msg != null)
                    it.setErrorMsg(msg)
            }
        )
    }

    /**
     * The positive button opens login; after returning, onResume reloads the video. The negative
     * button closes the activity.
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

    @SuppressLint("SimpleDateFormat")
    @NeedsPermission(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Updates the "id" extra first, so later reloads, retries and download requests target this
     * video. It then replaces the danmaku list, fills the header, sets up comments and likes, and
     * finally chooses a stream URL.
     */
    fun playVideo(video: TopicVideoModel) {
        intent.putExtra("id", video.id)
        viewModel.getDanmaku(video.id, SourceType.TOPIC_VIDEO.type) { danmakus ->
            mDanmakuView.danmakuList.apply { clear(); addAll(danmakus) }
        }
        viewBinding.tvTopicVideoTitle.text = video.name
        viewBinding.tvTopicVideoView.text = " ${video.points}观看量"
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        viewBinding.tvTopicVideoTime.text = Utils.getSimpleDateTime(video.addtime.toString(), simpleDateFormat)
        val thumb = prepareView.findViewById<ImageView>(com.belriza.commonservicemodule.R.id.thumb)
        Glide.with(this)
            .load(video.thumb)
            .into(thumb)

        // A new popup is created on each call, and etComment's listener is replaced, so only the
        // latest popup, bound to this video, is ever shown.
        CommentPopupWindow(this).apply {
            setBlock { comment ->
                viewModel.postComment(video.id, SourceType.TOPIC_VIDEO.type, comment, video.name) {
                    if (it) {
                        Utils.toast("评论待审核")
                        // The displayed count is raised at once even though the comment still
                        // awaits review; for example, "12" becomes "13".
                        viewBinding.tvCommentNum.text = (viewBinding.tvCommentNum.text.toString().toInt() + 1).toString()
                    } else
                        Utils.toast("评论失败")
                }
            }
            viewBinding.etComment.setOnClickListener {
                viewModel.isLoginAndExecute { showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0) }
            }
        }
        viewBinding.tvCommentNum.text = video.commentCount
        viewBinding.rlComment.setOnClickListener {
            startCommentDetailActivity(video.id, SourceType.TOPIC_VIDEO, video.name)
        }
        val likeBtn = viewBinding.ivLike
        // A color state list is used, so toggling isSelected below changes the icon's tint.
        likeBtn.drawable.setTintList(
            AppCompatResources.getColorStateList(this, com.belriza.commonservicemodule.R.color.like)
        )
        likeBtn.isSelected = video.support
        likeBtn.setOnClickListener {
            viewModel.isLoginAndExecute {
                // The callback flag reports whether the request succeeded. Only on success is the
                // selection flipped, and the toast text depends on the state before the flip.
                viewModel.likeOrCancel("subject/support", video.id) { collect ->
                    if (collect) {
                        Utils.toast(if (likeBtn.isSelected) "取消点赞成功" else "点赞成功")
                        likeBtn.isSelected = !likeBtn.isSelected
                    } else
                        Utils.toast(if (likeBtn.isSelected) "取消点赞失败" else "点赞失败")
                }
            }
        }
        prepareView.setClickStart()
        // The URL is the path of the first entry marked select. For example, entries [p1
        // unselected, p2 selected, p3 selected] give p2. If none is marked, the empty string is
        // passed to the proxy.
        video.videoArr?.let { arr ->
            if (arr.isNotEmpty()) {
                var url = ""
                for (value in arr.withIndex()) {
                    if (value.value.select) {
                        url = value.value.path
                        break
                    }
                }
                vodControlView.setCodeRateEnable(video.videoArr)
                // While a video is playing, replay(false) restarts the player on the new URL;
                // otherwise autoPlayVideo starts it.
                if (viewBinding.topicVideoPlayer.isPlaying) {
                    viewBinding.topicVideoPlayer.setUrl(ProxyVideoCacheManager.getInstance().getProxy(this)?.getProxyUrl(url))
                    viewBinding.topicVideoPlayer.replay(false)
                } else {
                    viewBinding.topicVideoPlayer.setUrl(
                        ProxyVideoCacheManager.getInstance().getProxy(this)?.getProxyUrl(url)
                    )
                    viewBinding.topicVideoPlayer.autoPlayVideo()
                }
                // A history record is added only when there is a source. The return skips the
                // toast and finish below.
                addRecord(RecordInfo(video.id, SourceType.TOPIC_VIDEO.type, video.thumb, video.name, video.duration))
                return
            }
        }
        // A null or empty source list ends the activity after a short toast.
        Toast.makeText(this, "视频源为空，请联系管理员", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Forwards the result to the permission dispatcher. Depending on the outcome, the pending
     * playVideo call runs or the denied and never-ask handlers fire.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    @OnShowRationale(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * proceed() asks for the permissions again; cancel() ends the request.
     */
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
     * The denied and never-ask handlers are registered only for READ_PHONE_STATE, and both show
     * the same toast.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun showDeniedForVideo() {
        Toast.makeText(this, R.string.topic_permission_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun showNeverAskForVideo() {
        Toast.makeText(this, R.string.topic_permission_denied, Toast.LENGTH_SHORT).show()
    }

    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {
        }

        // Prepared offers the resume banner, playing starts the watermark timer on the first play
        // only, and completed clears the saved position.
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                VideoView.STATE_PREPARED -> {
                    prepareProcess()
                }
                VideoView.STATE_PLAYING -> {
                    addWatermarkDanmaku()
                }
                VideoView.STATE_PLAYBACK_COMPLETED -> {
                    completeProcess()
                }
            }
        }
    }

    private fun addWatermarkDanmaku() {
        // The guard means only one timer runs per activity. It is never reset in changeVideo, so
        // the same timer continues across videos.
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            val integer = AtomicInteger()
            // Shows the watermark once, then again after 60 seconds of actual playback
            val timer = timer(period = 1000) {
                // The timer body runs on a background thread, so the playing check is moved to the
                // main thread before it reads the player view.
                if (integer.get() == 0) {
                    viewModel.userInfo?.let {
                        mWatermarkDanmakuView.addWatermarkDanmaku("${it.realname}${it.account}")
                    }
                    integer.incrementAndGet()
                }
                CoroutineScope(Dispatchers.Main).launch {
                    if (viewBinding.topicVideoPlayer.isPlaying) {
                        if (integer.incrementAndGet() == 60) {
                            integer.set(0)
                        }
                    }
                }
            }
            mWatermarkDanmakuTimer = timer
        }
    }

    private fun prepareProcess() {
        // The banner slides in from the left over one second and hides again after five seconds
        // unless it is tapped first. Tapping seeks to the saved position and cancels the auto-hide
        // timer.
        if (mLastPlayProgress != 0L) {
            val showAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            showAnimation.duration = 1000
            val hideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            hideAnimation.duration = 1000

            // TimerTask runs off the UI thread, so the hide step is posted to the banner view.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.isEnabled = false
                        viewBinding.resumeProgress.startAnimation(hideAnimation)
                        viewBinding.resumeProgress.visibility = View.GONE
                        viewBinding.resumeProgress.isEnabled = true
                    }
                }
            }, 5000)
            viewBinding.resumeProgress.startAnimation(showAnimation)
            viewBinding.resumeProgress.visibility = View.VISIBLE
            viewBinding.resumeProgress.setOnClickListener {
                viewBinding.resumeProgress.isEnabled = false
                viewBinding.topicVideoPlayer.seekTo(mLastPlayProgress)
                viewBinding.resumeProgress.startAnimation(hideAnimation)
                viewBinding.resumeProgress.visibility = View.GONE
                timer.cancel()
                viewBinding.resumeProgress.isEnabled = true
            }
        }
    }

    private fun completeProcess() {
        // Cleared so that a later prepare in this activity does not offer to resume a video that
        // has finished.
        mLastPlayProgress = 0
    }

    /**
     * Returns the binding's player as this activity's video view.
     */
    override fun getVideoView(): VideoView {
        return viewBinding.topicVideoPlayer
    }

    /**
     * Read only by addWatermarkDanmaku, which clears it on the first STATE_PLAYING.
     */
    private var mIsFirstPlay: Boolean = true

    private fun changeVideo(position: Int) {
        // Choosing the already selected position does nothing. Otherwise both adapters redraw with
        // the new selection, and the player is paused and released before the item's id is loaded,
        // so the videoLiveData observer plays it.
        if (position != adapter.selectedPosition) {
            adapter.selectedPosition = position
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            tabItemAdapter.selectedPosition = position
            tabItemAdapter.notifyItemRangeChanged(0, adapter.itemCount)
            viewBinding.topicVideoPlayer.pause()
            viewBinding.topicVideoPlayer.release()
            val value = viewModel.videoListLiveData.value?.get(position)
            // The item is looked up by the same position in videoListLiveData, which matches both
            // adapters because they were given the same list.
            viewModel.getTopicVideo(value!!.id)
        }
    }

    override fun getStatusBarFont(): Boolean = false

    /**
     * Stops the watermark timer and restores the player speed when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }


}
