/*
 * Plays a course's recorded lessons in a video player with danmaku, a watermark and a lesson list,
 * or plays one downloaded lesson offline when the intent carries a finished download and there is
 * no network. processLogic wires the player, the controller views and the adapter, asks the view
 * model for lesson info and the lesson list, and routes each lesson-info answer through
 * playRecodeVideo, which picks the URL, attaches the cookie header and starts playback. The
 * playing bean is shared state: playRecodeVideo sets it, the code-rate switch clears it, and
 * downloadVideo reads it to queue a download. Player state callbacks drive the resume prompt, the
 * watermark timer and the reset of the saved position, while onPause posts the study record
 * gathered in requestParams.
 */
package com.example.playback.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.download.DownloadEntity
import com.bumptech.glide.Glide
import com.example.playback.adapter.PlaybackVideoListAdapter
import com.example.playback.databinding.ActivityPlaybackVideoBinding
import com.example.playback.model.PlaybackStatusEnum
import com.example.playback.model.PlaybackVideoInfoBean
import com.example.playback.viewmodel.PlaybackVideoDetailViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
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
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.commonservicemodule.video.VDM
import com.belriza.commonservicemodule.video.VideoArr
import java.net.URL
import java.net.URLDecoder
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.ProgressManager
import xyz.doikki.videoplayer.player.VideoView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/playback/video")
class PlaybackVideoDetailActivity : BaseActivity<ActivityPlaybackVideoBinding>() {

    companion object {
        /**
         * Starts the activity for a course and optionally a lesson; an empty subjectId is passed
         * as is to getPlaybackVideoInfo.
         */
        fun startActivity(context: Context, courseId: Long, subjectId: String = "") {
            Intent(context, PlaybackVideoDetailActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("subjectId", subjectId)
                context.startActivity(this)
            }
        }
    }

    private lateinit var mAdapter: PlaybackVideoListAdapter

    private lateinit var vodControlView: BaseVodControlView
    private var mWatermarkDanmakuTimer: Timer? = null

    lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView

    private lateinit var prepareView: BasePrepareView
    /**
     * The lesson-info bean now loaded into the player; playRecodeVideo compares against it to skip
     * a repeat load, and downloadVideo does nothing while it is null.
     */
    private var playing: PlaybackVideoInfoBean? = null

    private lateinit var mDanmakuView: BaseDanmakuView

    lateinit var mViewModel: PlaybackVideoDetailViewModel
    var courseId = 0L   //课程ID
    /**
     * Set to false on the first STATE_PLAYING, so playProcess creates the watermark timer only
     * once in the activity's life.
     */
    private var mIsFirstPlay: Boolean = true
    /**
     * Saved position of the current video, filled from PrefService by getSavedProgress, cleared by
     * completeProcess and sought to when the user taps the resume prompt.
     */
    var mLastPlayProgress: Long = 0
    /**
     * Study-record fields that onPause posts: enter_time, course_id, sub_id, start_time, last_time
     * and the duration and position values; a later write to a key replaces the earlier one.
     */
    val requestParams = mutableMapOf<String, String>()
    override fun processView(savedInstanceState: Bundle?) {
    }

    override fun processLogic() {
        // The bar view takes the status bar's height, so the content starts below it.
        viewBinding.videoBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // enter_time is taken only here, in epoch seconds, and onPause measures
        // learn_video_duration from it.
        requestParams["enter_time"] = (System.currentTimeMillis() / 1000).toString()
        mViewModel = ViewModelProvider(this).get(PlaybackVideoDetailViewModel::class.java)
        courseId = intent.getLongExtra("courseId", 0)
        var subjectId = intent.getStringExtra("subjectId") ?: ""
        requestParams["course_id"] = courseId.toString()

        // A DownloadEntity extra carries the downloaded lesson's VDM.Info as JSON in str; when
        // that parses, its course and source ids replace the ones from the intent.
        var downloadEntity = intent.getParcelableExtra<DownloadEntity>("DownloadEntity")
        var downloadInfo = if (downloadEntity != null) Gson().fromJson(
            downloadEntity.str, VDM.Info::class.java
        ) else null
        if (downloadInfo != null) {
            courseId = downloadInfo.courseId as Long
            subjectId = downloadInfo.sourceId as String
        }

        mDanmakuView = BaseDanmakuView(this)
        // Each answer replaces the danmaku list instead of adding to it.
        mViewModel.getDanmaku(courseId, SourceType.CLASS.type){
            mDanmakuView.danmakuList.clear()
            mDanmakuView.danmakuList.addAll(it)
        }
        vodControlView = BaseVodControlView(this).apply {
            //弹幕
            danmakuPopupWindow.setBlock {
                // A sent comment shows locally at once and is posted with the current position in
                // whole seconds, e.g. 83500 ms becomes "83".
                mDanmakuView.addDanmaku(it)
                mViewModel.postDanmaku(
                    videoId = courseId,
                    type = SourceType.CLASS.type,
                    content = it,
                    seconds = (viewBinding.videoPlayer.currentPosition / 1000).toString()
                )
            }
            setCodeRateInvoke {
                mViewModel.videoInfoLiveData.value?.apply {
                    // Switching code rate replaces videoArr on the current bean and replays it.
                    // It is the same object as playing, so playing is cleared first to keep
                    // playRecodeVideo from returning early.
                    data.videoArr = it as ArrayList<VideoArr>
                    playing = null
                    playRecodeVideo(this)
                }
            }
        }

        mWatermarkDanmakuView = BaseWatermarkDanmakuView(this)
        prepareView = BasePrepareView(this)
        val titleView = BaseTitleView(this)
        //缓存视频
        titleView.cachesButton?.setOnClickListener {
            downloadVideo()
        }
        val controller = PlayerController.Builder(this)
            .setVodControlView(vodControlView)
            //设置标题
            .setTitleView(titleView)
            .setDanmakuView(mDanmakuView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setPrepareView(prepareView)
            .build()
        // The controller's own title view gets a click listener that starts downloadVideo, shows a
        // toast and closes the share dialog.
        for (i in 0 until controller.childCount) {
            if (controller.getChildAt(i) is BaseTitleView) {
                val view = controller.getChildAt(i) as BaseTitleView
                view.cachesButton.setOnClickListener {
                    downloadVideo()
                    Toast.makeText(controller.context, "视频已开始缓存", Toast.LENGTH_SHORT).show()
                    view.shareMenuDialog.dismiss()
                }
            } else if (controller.getChildAt(i) is BaseVodControlView) {
                (controller.getChildAt(i) as BaseVodControlView).isShowDanmaku = true
            }
        }
        controller.setEnableInNormal(true)
        viewBinding.videoPlayer.setVideoController(controller)
        viewBinding.videoPlayer.addOnStateChangeListener(mOnStateChangeListener)
        viewBinding.videoPlayer.setProgressManager(object : ProgressManager() {
            override fun saveProgress(url: String?, progress: Long) {
                if (url.isNullOrEmpty() || !url.contains("http") && !url.contains("https")) {
                    return
                }
                try {
                    //获取私有路径
                    val path = URLDecoder.decode(URL(url).path, "UTF-8")
                    val formatId = path.substring(1)
                    // The write runs on the IO dispatcher in a new scope that is not tied to the
                    // activity, so finishing the activity does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch {
                        PrefService.put(application, formatId, progress)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Returns 0, so the player does not seek by itself; the stored value is loaded into
            // mLastPlayProgress in the background, and prepareProcess offers it through the resume
            // prompt.
            override fun getSavedProgress(url: String?): Long {
                if (url.isNullOrEmpty() || !url.contains("http") && !url.contains("https")) {
                    return 0
                }
                try {
                    //获取私有路径
                    val path = URLDecoder.decode(URL(url).path, "UTF-8")
                    val formatId = path.substring(1)
                    CoroutineScope(Dispatchers.IO).launch {
                        mLastPlayProgress =
                            PrefService.get(application, formatId, 0L)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return 0
            }
        })

        //显示弹幕
        vodControlView.setDanmakuClickCallback2 {
            // The control view reports danmaku on or off, and the bottom toggle and input field
            // follow it.
            viewBinding.ivDanmu.isSelected = it
            if(it){
                viewBinding.etDanmu.visibility = View.VISIBLE
            }else{
                viewBinding.etDanmu.visibility = View.GONE
            }
        }

        // Danmaku starts enabled; tapping the bottom toggle flips it and passes the new state to
        // the control view.
        viewBinding.ivDanmu.isSelected = true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }
        // The input field forwards its clicks to the control view, which serves as its click
        // listener.
        viewBinding.etDanmu.setOnClickListener(vodControlView)

        viewBinding.downVideoView.setOnClickListener {
            downloadVideo()
        }

        mAdapter = PlaybackVideoListAdapter().apply {
            this.block = { tapped, lastPlaying ->
                if (list[tapped].sub_status == PlaybackStatusEnum.PLAYBACK.status && tapped != lastPlaying) {
                    currentSubjectId = list[tapped].id.toString()
                    requestParams["sub_id"] = currentSubjectId
                    notifyItemChanged(tapped)
                    notifyItemChanged(lastPlaying)
                    viewBinding.date.text = list[tapped].sub_title
                    mViewModel.getPlaybackVideoInfo(courseId, currentSubjectId)
                }
            }
        }

        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PlaybackVideoDetailActivity)
            adapter = mAdapter
        }

        // Both requests are made in either mode, but only the online branch observes their
        // answers.
        mViewModel.getPlaybackVideoInfo(courseId, subjectId)
        mViewModel.getPlaybackVideoList(courseId)

        // Offline playback needs all of these: no network, a DownloadEntity with state 1, and
        // parsed info; any other case, such as a download while online, takes the online path.
        if (NetWorkUtil.isNetworkAvailable(this) || downloadEntity == null || downloadEntity.state != 1 || downloadInfo == null) {
            mViewModel.videoInfoLiveData.observe(this) {
                playRecodeVideo(it)
            }
            mViewModel.videoListLiveData.observe(this) {
                // The course thumbnail goes onto the prepare view, and the adapter's rows are
                // replaced with the lesson list.
                Glide.with(this).load(it.data.thumb)
                    .into(prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb))
                mAdapter.list.clear()
                mAdapter.list.addAll(it.data.sub_list)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            var url: String = downloadInfo.url
            // An .mp4 URL is first rewritten through the cache proxy; a local path that VDM finds
            // for the original URL then takes its place.
            if (url.lowercase(Locale.ROOT).endsWith(".mp4")) {
                ProxyVideoCacheManager.getInstance().getProxy(this).apply {
                    url = this?.getProxyUrl(url).toString()
                }
            }
            VDM.getInstance(this@PlaybackVideoDetailActivity).getPath(downloadInfo.url)?.let {
                url = it
            }
            var header = mutableMapOf<String, String>()
            header["Cookie"] = "_token=${mViewModel.userInfo?._cookieToken}"
            viewBinding.videoPlayer.setUrl(url, header)
            viewBinding.title.text = downloadInfo.subjectTitle
            viewBinding.date.text = downloadInfo.title
            // Controls that need the course online, such as the download button, lesson list and
            // danmaku sender, are hidden.
            viewBinding.downVideoView.visibility = View.GONE
            viewBinding.v1.visibility = View.GONE
            viewBinding.tv1.visibility = View.GONE
            viewBinding.recyclerView.visibility = View.GONE
            viewBinding.sendDanmuView.visibility = View.GONE
            //加载中的时候是否直接播放
            prepareView.setClickStart()
            viewBinding.videoPlayer.start()

        }
    }

    private fun playRecodeVideo(it: PlaybackVideoInfoBean) {
        // A bean equal to the one already playing is ignored, so a repeated LiveData value does
        // not restart the video.
        if (playing == it) {
            return
        }
        playing = it
        // With no code-rate list the lesson's save_playback contents is played; otherwise the
        // selected entry, or the first when none is selected, and the control view gets the list
        // for switching.
        var url = if (it.data.videoArr.isNullOrEmpty()) {
            it.data.sub_content.save_playback.contents
        } else {
            vodControlView.setCodeRateEnable(it.data.videoArr)
            (it.data.videoArr.firstOrNull { v -> v.select } ?: it.data.videoArr[0]).path
        }
        // Looked up before the proxy rewrite, so VDM is asked with the original URL; a local path
        // found here replaces the proxied one.
        val pathOld = VDM.getInstance(this).getPath(url)
        if (url.lowercase(Locale.ROOT).endsWith(".mp4")) {
            ProxyVideoCacheManager.getInstance().getProxy(this).apply {
                url = this?.getProxyUrl(url).toString()
            }
        }
        if (pathOld != null) url = pathOld
        var header = mutableMapOf<String, String>()
        header["Cookie"] = "_token=${mViewModel.userInfo?._cookieToken}"
        // The old source is released before the new URL is set.
        viewBinding.videoPlayer.release()
        viewBinding.videoPlayer.setUrl(url, header)
        // play_time is in seconds and the player skips in milliseconds, e.g. 90 becomes 90000.
        viewBinding.videoPlayer.skipPositionWhenPlay(it.data.play_time.toInt() * 1000)
        mAdapter.currentSubjectId = it.data.sub_id
        // The lesson list may have been shown before this answer: mark the playing row now.
        mAdapter.notifyDataSetChanged()
        requestParams["sub_id"] = mAdapter.currentSubjectId
        viewBinding.title.text = it.data.course_name
        viewBinding.date.text = it.data.title
        //加载中的时候是否直接播放
        prepareView.setClickStart()
        viewBinding.videoPlayer.start()
        // start_time is set anew on each video load.
        requestParams["start_time"] = (System.currentTimeMillis() / 1000).toString()
    }

    private fun downloadVideo() {
        // The selected code-rate entry gives the URL and file size; when none is selected the
        // save_playback contents is used and size stays 0.
        playing?.let {
            var size: Long = 0L
            var url = it.data.sub_content.save_playback.contents
            if (it.data.videoArr.isNotEmpty()) {
                it.data.videoArr?.forEach {
                    if (it.select) {
                        url = it.path
                        size = it.file_size
                    }
                }
            }
            var title = playing?.data?.course_name
            var subjectTitle = playing?.data?.title
            var thumb = mViewModel.videoListLiveData.value?.data?.thumb.toString()
            var videoType = SourceType.CLASS.type.toString()
            var sourceId = playing?.data?.sub_id.toString()
            var info = VDM.Info(
                url,
                title,
                subjectTitle,
                thumb,
                videoType,
                courseId,
                sourceId,
                size
            )
            // The info keeps the same cookie token that playback sends in its header.
            info.header = "_token=${mViewModel.userInfo?._cookieToken}"
            // VDM records the cache in Room, which must not run on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                VDM.getInstance(this@PlaybackVideoDetailActivity).down(this@PlaybackVideoDetailActivity, info)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.resume()
    }

    private fun playProcess() {
        // Called on every STATE_PLAYING, but creates the one-second timer only the first time.
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            val count = AtomicInteger()
            // This is a non-daemon timer; onDestroy cancels it.
            mWatermarkDanmakuTimer = Timer(false)
            mWatermarkDanmakuTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // When count is 0 the watermark text is added and count becomes 1; the
                    // main-thread step then raises count only while the video plays and resets it
                    // at 60, so the watermark comes back after about a minute of actual playback.
                    if (count.get() == 0) {
                        mViewModel.userInfo?.apply {
                            mWatermarkDanmakuView.addWatermarkDanmaku("${this.realname}${this.account}")
                        }
                        count.incrementAndGet()
                    }
                    // isPlaying is read on the main thread, not on the timer's thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (viewBinding.videoPlayer.isPlaying && count.incrementAndGet() == 60) {
                            count.set(0)
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * 播放状态改变监听
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                // 播放状态
                when (playState) {
                    VideoView.STATE_PREPARED -> {
                        // 准备完成
                        prepareProcess()
                    }
                    VideoView.STATE_PLAYING -> {
                        // 播放中
                        playProcess()
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // 播放完成
                        completeProcess()
                    }
                }
            }
        }

    override fun onPause() {
        // Posted only with a network. learn_video_duration is last_time minus enter_time in
        // seconds, counted from entry, e.g. entry at 1000 and pause at 1300 give "300"; play_time
        // is the position in whole seconds.
        if (NetWorkUtil.isNetworkAvailable(this)) {
            requestParams["last_time"] = (System.currentTimeMillis() / 1000).toString()
            requestParams["learn_live_duration"] = ""
            requestParams["learn_video_duration"] =
                (requestParams["last_time"]!!
                    .toLong() - requestParams["enter_time"]!!.toLong()).toString()
            requestParams["play_time"] = (viewBinding.videoPlayer.currentPosition / 1000).toString()
            mViewModel.postPlaybackRecord(requestParams)
        }
        // The player pauses whether or not the record was posted.
        viewBinding.videoPlayer.pause()
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player and cancelling the watermark timer stop playback and the per-second
        // ticks once the activity is gone.
        viewBinding.videoPlayer.release()
        vodControlView.resetVideoSpeed()
        mWatermarkDanmakuTimer?.cancel()
    }

    override fun onBackPressed() {
        // The player handles back first; the activity only goes back when the player returns
        // false.
        if (!viewBinding.videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun completeProcess() {
        // With the saved position cleared, the next prepare shows no resume prompt.
        mLastPlayProgress = 0
    }

    private fun prepareProcess() {
        // The prompt shows only when a saved position exists; it slides in over one second from
        // one of its own widths to the left.
        if (mLastPlayProgress != 0L) {
            val showA =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    -1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f
                )
            showA.duration = 1000

            val hideA =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    -1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f
                )
            hideA.duration = 1000

            // A one-shot timer hides the prompt after five seconds, posting to the view so the
            // work runs on the main thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.apply {
                            this.isEnabled = false
                            startAnimation(hideA)
                            this.visibility = View.GONE
                            this.isEnabled = true
                        }
                    }
                }
            }, 5000)
            viewBinding.resumeProgress.apply {
                startAnimation(showA)
                this.visibility = View.VISIBLE
                // A tap seeks to the saved position, hides the prompt and cancels the pending
                // auto-hide.
                setOnClickListener {
                    this.isEnabled = false
                    viewBinding.videoPlayer.seekTo(mLastPlayProgress)
                    startAnimation(hideA)
                    this.visibility = View.GONE
                    timer.cancel()
                    this.isEnabled = true
                }
            }
        }
    }

}
