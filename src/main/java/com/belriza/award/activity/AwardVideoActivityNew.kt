/*
 * Plays one teacher award video at a time, with a tab strip and a list for switching between the
 * videos of the same set. processView builds the player controller and the two adapters and asks
 * AwardVideoViewModel for the video whose id arrived in the intent; processLogic observes the view
 * model's video, list and error LiveData. Each video delivered goes through the runtime
 * storage-permission check into playVideo, which fills in the page, picks the selected stream,
 * sets its URL and starts playback. Player state changes then drive the resume prompt, a one-time
 * watermark timer, and a progress reset at the end. Choosing another entry releases the player and
 * requests the new video, so the same path runs again.
 */
package com.belriza.award.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.belriza.award.adapter.AwardVideoItemAdapter
import com.belriza.award.adapter.AwardVideoTabItemAdapter
import com.belriza.award.api.model.TeacherVideoModel
import com.belriza.award.databinding.AwardActivityVideoNewBinding
import com.belriza.award.viewmodel.AwardVideoViewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.base.activity.BaseActivity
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
import com.belriza.commonservicemodule.video.VDM
import com.belriza.commonservicemodule.video.VideoArr
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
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

@RuntimePermissions
@Route(path = "/award/video/new")
class AwardVideoActivityNew : BaseActivity<AwardActivityVideoNewBinding>() {
    /**
     * Holds the cover thumbnail that playVideo loads through Glide, and its setClickStart is
     * called before each new URL is set.
     */
    private lateinit var mPrepareView: BasePrepareView
    private lateinit var mDanmakuView: BaseDanmakuView
    private lateinit var mController: PlayerController
    /**
     * Position offered by the resume prompt, in the unit passed to seekTo. Zero means no prompt,
     * and completeProcess sets it back to zero.
     */
    var mLastPlayProgress = 0L
    private lateinit var mItemAdapter: AwardVideoItemAdapter
    private lateinit var mTabItemAdapter: AwardVideoTabItemAdapter
    /**
     * True until the first non-empty list arrives, so the starting selection is taken from the
     * intent only once and later lists keep whatever the user chose.
     */
    private var mIsFirstInitAdapter = true
    lateinit var mViewModel: AwardVideoViewModel
    lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    /**
     * Created by the first STATE_PLAYING event and cancelled in onDestroy.
     */
    private var mWatermarkDanmakuTimer: Timer? = null
    private lateinit var vodControlView: BaseVodControlView
    override fun getStatusBarFont(): Boolean = false
    override fun processView(savedInstanceState: Bundle?) {
        // ViewModelProvider ties the view model to this activity, so it outlives a configuration
        // change.
        mViewModel = ViewModelProvider(this)[AwardVideoViewModel::class.java]
        // Defaults to 0 when the intent has no "id" extra.
        val firstVideoId = intent.getLongExtra("id", 0)
        mTabItemAdapter = AwardVideoTabItemAdapter().apply {
            block = {
                changeVideo(it)
            }
        }
        viewBinding.tabRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AwardVideoActivityNew, LinearLayoutManager.HORIZONTAL, false)
            this.animation = null
            adapter = mTabItemAdapter
        }
        // Each tap flips the fold button. When selected, the tabs wrap into a two-column vertical
        // grid; otherwise they return to one horizontal row. isOpen tells the adapter which layout
        // it is drawing into.
        viewBinding.fold.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                //              展开
                mTabItemAdapter.isOpen = true
                viewBinding.tabRecyclerView.apply {
                    layoutManager = GridLayoutManager(this@AwardVideoActivityNew, 2, LinearLayoutManager.VERTICAL, false)
                }
            } else {
                //              收起
                mTabItemAdapter.isOpen = false
                viewBinding.tabRecyclerView.apply {
                    layoutManager = LinearLayoutManager(this@AwardVideoActivityNew, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, com.belriza.commonservicemodule.R.drawable.base_line_divider)
        // If the divider resource does not resolve, the decoration keeps its default drawable.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        mItemAdapter = AwardVideoItemAdapter().apply {
            block = {
                changeVideo(it)
            }
        }
        viewBinding.rvAwardVideo.apply {
            layoutManager = LinearLayoutManager(this@AwardVideoActivityNew)
            addItemDecoration(itemDecoration)
            adapter = mItemAdapter
        }
        /**
         * 加载时布局
         * */
        mPrepareView = BasePrepareView(this)

        /**
         *  标题布局
         * */
        val titleView = BaseTitleView(this)
        // The cache button may be absent, hence the safe call. It reads the intent's id, which
        // playVideo keeps pointing at the video now playing, and then closes the share dialog.
        titleView.cachesButton?.setOnClickListener {
            startSelectableDownloadListActivity(intent.getLongExtra("id", 0), SourceType.TEACHER.type)
            titleView.shareMenuDialog.dismiss()
        }
        /**
         * 弹幕布局
         * */
        mDanmakuView = BaseDanmakuView(this)

        /**
         *  底部进度条布局
         * */
        vodControlView = BaseVodControlView(this).apply {
            // A sent danmaku is added to the local view at once and then posted with the position
            // in whole seconds; for example, 83,500 ms becomes "83".
            danmakuPopupWindow.setBlock {
                mDanmakuView.addDanmaku(it)
                mViewModel.postDanmaku(
                    intent.getLongExtra("id", 0L), SourceType.TEACHER.type, it,
                    (viewBinding.awardVideoPlayer.currentPosition / 1000).toString()
                )
            }
        }
        /**
         * 水印弹幕布局
         */
        mWatermarkDanmakuView = BaseWatermarkDanmakuView(this@AwardVideoActivityNew)
        mController = PlayerController.Builder(this)
            .setPrepareView(mPrepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setDanmakuView(mDanmakuView)
            .build()
        mController.setEnableInNormal(true)
        // Keeps the bottom danmaku icon and input in step when the toggle is changed inside the
        // control view. The click listener below carries a change in the other direction.
        vodControlView.danmakuClickCallback2 = {
            viewBinding.ivDanmu.isSelected = it
            if (it) {
                viewBinding.etDanmu.visibility = View.VISIBLE
            } else {
                viewBinding.etDanmu.visibility = View.GONE
            }
        }

        viewBinding.ivDanmu.isSelected = true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }
        // Taps on the danmaku input are handled by the control view itself, which implements the
        // click listener.
        viewBinding.etDanmu.setOnClickListener(vodControlView)
        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(
                intent.getLongExtra("id", 0),
                SourceType.TEACHER.type,
                viewBinding.tvAwardVideoTitle.text.toString(),
            )
        }

        /**
         * 播放器布局
         * */
        viewBinding.awardVideoPlayer.apply {
            setVideoController(mController)
            addOnStateChangeListener(mOnStateChangeListener)
            setProgressManager(object : ProgressManager() {
                // Keys the stored progress by the decoded URL path without its leading slash; for
                // example, a path of /dir/a%20b.mp4 becomes dir/a b.mp4. The write runs on an IO
                // coroutine. A malformed URL, or an empty path on which substring(1) fails, is
                // caught and only printed.
                override fun saveProgress(url: String?, progress: Long) {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val videoName = URLDecoder.decode(URL(url).path, "UTF-8").substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                this@AwardVideoActivityNew.saveProgress(videoName, progress)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Always returns 0, so the player itself starts from the beginning. The stored
                // position is read into mLastPlayProgress on an IO coroutine, and
                // prepareProcess later offers it through the resume prompt instead of seeking on
                // its own.
                override fun getSavedProgress(url: String?): Long {
                    if (!url.isNullOrEmpty()) {
                        try {
                            val videoName = URLDecoder.decode(URL(url).path, "UTF-8").substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                loadSavedProgress(this@AwardVideoActivityNew, videoName)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return 0L
                }
            })
        }

        // Shows the waiting state before the first request; the video and list observers replace
        // it with the success state.
        multiStateActivityRoot.show(BaseWaittingState::class.java, false, multiBuilderAction = AwardVideoMultiStateNoOp1)
        mViewModel.getAwardTeacherVideo(firstVideoId)
        // When a code rate is chosen, the new list replaces the current model's streams and
        // playVideo runs again, so its loop picks up the entry now flagged as selected.
        vodControlView.codeRateInvoke = { video: MutableList<VideoArr> ->
            val videoModel = mViewModel.videoLiveData.value
            if (videoModel != null) {
                videoModel.videoArr = video as ArrayList<VideoArr>
                playVideo(videoModel)
            }
        }
    }

    override fun processLogic() {
        // A null video still switches to the success state but plays nothing.
        // playVideoWithPermissionCheck is generated from @RuntimePermissions and reaches playVideo
        // only once the storage permissions are granted.
        mViewModel.videoLiveData.observe(this) {
            multiStateActivityRoot.show(SuccessState::class.java, false, multiBuilderAction = AwardVideoMultiStateNoOp2)
            it?.let {
                playVideoWithPermissionCheck(it)
            }

        }
        mViewModel.videoListLiveData.observe(this) { list ->
            multiStateActivityRoot.show(SuccessState::class.java, false, multiBuilderAction = AwardVideoMultiStateNoOp3)
            // An empty or null list shows the empty state only if no video has loaded either;
            // otherwise the current video stays on screen.
            if (list.isNullOrEmpty()) {
                if (mViewModel.videoLiveData.value == null) {
                    multiStateActivityRoot.show(BaseEmptyState::class.java, false, multiBuilderAction = AwardVideoMultiStateNoOp5)
                }
                return@observe
            }

            if (mIsFirstInitAdapter) {
                mIsFirstInitAdapter = false
                // The loop does not break, so if two entries share the intent's id, the later
                // index is the one selected. Both adapters get the same index because they receive
                // the same list below.
                for (i in list.indices) {
                    if (list[i].id == intent.getLongExtra("id", 0L)) {
                        mItemAdapter.selectedPosition = i
                        mTabItemAdapter.selectedPosition = i
                    }
                }
            }
            mTabItemAdapter.setList(list)
            mItemAdapter.setList(list)

        }
        // An API error with code 2 shows the permission state, whose retry re-requests the
        // intent's current id. Code 3 opens the login dialog. Any other API code shows its own
        // message, and errors that are not API errors show a fixed text.
        mViewModel.errorLiveData.observe(this) {
            when (it) {
                is HttpResult.ApiError -> when (it.code) {
                    2 -> multiStateActivityRoot.show<BasePermissionState>(false) { state ->
                        state.retry {
                            mViewModel.getAwardTeacherVideo(intent.getLongExtra("id", 0L))
                        }
                        ExitPermissionHandler(this@AwardVideoActivityNew).invoke(state)
                    }

                    3 -> gotoLogin()
                    else -> errorDefaultHandler(it.message)
                }

                else -> errorDefaultHandler("服务异常,请刷新重试")
            }
        }
    }

    private fun errorDefaultHandler(msg: String?) {
        // Every failure that has no special case ends here, on the error state carrying the given
        // message.
        multiStateActivityRoot.show(BaseErrorState::class.java, false, multiBuilderAction = ErrorStateHandler(msg, this))
    }

    private fun gotoLogin() {
        // Agreeing opens the login mode screen. Declining finishes this activity.
        AlertDialog.Builder(this)
            .setMessage("播放当前视频,需要用户登录,是否前往登录?")
            .setPositiveButton("同意") { _, _ ->
                startSelectLoginModeActivity(this)
            }
            .setNegativeButton("退出") { _, _ ->
                finish()
            }
            .show()
    }

    @SuppressLint("MissingPermission")
    @NeedsPermission(value = [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE])
    fun playVideo(item: TeacherVideoModel) {
        // Writes the id back into the intent, so the download button, the cache button, danmaku
        // posting and the retry all act on the video now shown.
        intent.putExtra("id", item.id)
        // The callback empties the danmaku view's list and refills it in place, so the view keeps
        // the same list instance.
        mViewModel.getDanmaku(item.id, SourceType.TEACHER.type) {
            mDanmakuView.danmakuList.apply {
                clear()
                addAll(it)
            }
        }
        viewBinding.tvAwardVideoTitle.text = item.name
        viewBinding.tvAwardVideoView.text =
            " ${item.points}观看量"
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        viewBinding.tvAwardVideoTime.text = Utils.getSimpleDateTime(item.addtime.toString(), simpleDateFormat)
        val imageView = mPrepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        // The cast selects Glide's FragmentActivity overload, which ties the image request to this
        // activity's lifecycle.
        Glide.with(this as FragmentActivity).load(item.thumb).into(imageView)
        // A new comment popup is made for each video, so a submitted comment is always posted
        // against the item that built it.
        val window = CommentPopupWindow(this)
        window.setBlock {
            mViewModel.postComment(
                item.id, SourceType.TEACHER.type, it, item.name, block = CommentResultHandler(this)
            )
        }
        viewBinding.etComment.setOnClickListener {
            mViewModel.isLoginAndExecute(ShowPopupAction(window, this))
        }
        viewBinding.tvCommentNum.text = item.commentCount
        viewBinding.rlComment.setOnClickListener {
            startCommentDetailActivity(item.id, SourceType.TEACHER, item.name)
        }
        viewBinding.ivLike.apply {
            // A colour state list is used so that the isSelected flag, taken from item.support,
            // decides the like colour.
            drawable.setTintList(
                AppCompatResources.getColorStateList(
                    this@AwardVideoActivityNew,
                    com.belriza.commonservicemodule.R.color.like
                )
            )
            isSelected = item.support
            setOnClickListener {
                mViewModel.isLoginAndExecute(LikeOrCancelAction(this@AwardVideoActivityNew, item, this))
            }
        }
        mPrepareView.setClickStart()
        if (item.video.isNotEmpty()) {
            var path = ""
            // The first stream flagged select supplies the path, and any later flagged entries are
            // ignored. The same list enables the code-rate choices in the control view.
            for ((_, videoArr) in item.videoArr!!.withIndex()) {
                if (videoArr.select) {
                    path = videoArr.path
                    break
                }
            }
            vodControlView.setCodeRateEnable(item.videoArr)
            // The check ignores case, so a path ending in .MP4 also goes through the cache proxy.
            // If there is no proxy or no proxy URL, the direct path is kept.
            if (path.lowercase().endsWith(".mp4")) {
                ProxyVideoCacheManager.getInstance().getProxy(this@AwardVideoActivityNew)?.let {
                    path = it.getProxyUrl(path) ?: path
                }
            }
            // A non-null result from VDM.getPath replaces the path after proxying; otherwise the
            // path is left as it was.
            VDM.getInstance(this@AwardVideoActivityNew).getPath(path)?.let {
                path = it
            }
            val headers = HashMap<String, String>()
            headers["Cookie"] =
                "_token=${mViewModel.getUserInfo()?._cookieToken}"
            // If something is already playing, the new URL is applied through replay. Otherwise
            // autoPlayVideo starts it. Both branches send the cookie header.
            if (viewBinding.awardVideoPlayer.isPlaying) {
                viewBinding.awardVideoPlayer.setUrl(path, headers)
                viewBinding.awardVideoPlayer.replay(false)
            } else {
                viewBinding.awardVideoPlayer.setUrl(path, headers)
                viewBinding.awardVideoPlayer.autoPlayVideo()
            }
            // A history record is added only when a video source exists, right after playback was
            // requested.
            addRecord(
                RecordInfo(
                    item.id, SourceType.TEACHER.type, item.thumb, item.name, item.duration
                )
            )
        } else {
            // An empty video source shows a toast; playback and the history record are skipped.
            Toast.makeText(
                this,
                "视频源为空，请联系管理员",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getVideoView(): VideoView {
        return viewBinding.awardVideoPlayer
    }

    /**
     * Makes the watermark timer start once for the life of the activity, not once per video, so
     * switching videos does not add a second timer.
     */
    private var mIsFirstPlay = true
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {}
            // Only play states are handled: prepared shows the resume prompt, playing starts the
            // watermark, and completed clears the saved position.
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
        if (mIsFirstPlay) {
            // 增加动态水印弹幕
            mIsFirstPlay = false
            val integer = AtomicInteger()
            // Once per second the task counts the seconds played; at each count of zero it adds
            // the viewer's watermark, so it shows again after every 60 seconds of playing.
            mWatermarkDanmakuTimer = Timer().apply {
                // The first run is immediate, and later runs follow every 1000 ms on the Timer's
                // own background thread.
                schedule(AddWatermarkDanmakuTimerTask(integer, this@AwardVideoActivityNew), 0, 1000)
            }
        }
    }

    private fun prepareProcess() {
        // The prompt appears only for a nonzero saved position. It slides in from one full width
        // to the left and hides itself after 5 seconds unless tapped.
        if (mLastPlayProgress != 0L) {
            val animationShow = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            animationShow.duration = 1000
            val animationHide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            animationHide.duration = 1000
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.apply {
                        // The timer fires on a background thread, so the hide is posted back to
                        // the view's thread before the view is touched.
                        post {
                            isEnabled = false
                            startAnimation(animationHide)
                            visibility = View.GONE
                            isEnabled = true
                        }
                    }
                }
            }, 5000)
            viewBinding.resumeProgress.apply {
                startAnimation(animationShow)
                visibility = View.VISIBLE
                // Tapping seeks to the saved position, hides the prompt and cancels the pending
                // five-second hide.
                setOnClickListener {
                    isEnabled = false
                    viewBinding.awardVideoPlayer.seekTo(mLastPlayProgress)
                    startAnimation(animationHide)
                    visibility = View.GONE
                    timer.cancel()
                    isEnabled = true
                }
            }
        }
    }

    private fun completeProcess() {
        // After a full play-through, the next prepare, such as a replay, shows no resume prompt.
        mLastPlayProgress = 0
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info off the main thread every time the screen comes back to the
        // foreground, including after the login screen opened by gotoLogin.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating watermark task, which would otherwise keep running on its timer
        // thread after the activity is gone.
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission dispatcher, which plays the video once granted.
        onRequestPermissionsResult(requestCode, grantResults = grantResults)
    }

    @OnShowRationale(value = [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE])
    fun showRationaleForVideo(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage("当前播放视频需要读写权限")
            .setPositiveButton("同意") { _, _ ->
                request.proceed()
            }
            .setNegativeButton("取消") { _, _ ->
                request.cancel()
            }
            .show()
    }

    @OnPermissionDenied(value = [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE])
    fun showDeniedForVideo() {
        // Only a toast is shown; the dispatcher does not run playVideo on this path.
        Utils.toast("读写权限被拒绝,会影响视频播放缓存的使用,请在设置中为应用授权读写权限")
    }

    @OnNeverAskAgain(value = [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE])
    fun showNeverAskForVideo() {
        // Same message as on denial. Here the system will not ask again, so the user must grant
        // the permissions in settings.
        Utils.toast("读写权限被拒绝,会影响视频播放缓存的使用,请在设置中为应用授权读写权限")
    }

    private fun changeVideo(int: Int) {
        // Tapping the entry that is already selected does nothing. For example, with 2 selected,
        // tapping 4 moves both adapters to 4, redraws their rows, releases the player and requests
        // list[4].id. The video observer then plays the result.
        if (int != mItemAdapter.selectedPosition) {
            mItemAdapter.selectedPosition = int
            mItemAdapter.notifyItemRangeChanged(0, mItemAdapter.getItemCount())
            mTabItemAdapter.selectedPosition = int
            mTabItemAdapter.notifyItemRangeChanged(0, mItemAdapter.getItemCount())
            viewBinding.awardVideoPlayer.apply {
                pause()
                release()
            }
            // Indexes the item adapter's list, which holds the same entries as the tab adapter
            // because both were filled from one list.
            val data = mItemAdapter.getList()[int]
            mViewModel.getAwardTeacherVideo(data.id)
        }
    }
}
