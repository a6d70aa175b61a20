/*
 * Shows one lecture: a video player with danmaku, a user watermark and a resume prompt, plus the
 * speaker, brief list, comments, like and collect controls. processView reads the lecture id from
 * the Intent, or from a downloaded entry's JSON, and wires the player controller and click
 * listeners. processLogic either plays a downloaded file straight away when the device is offline,
 * or subscribes to the view model's LiveData. onResume then requests the detail, and its result
 * fills the page and calls playVideo. Player state callbacks drive the resume prompt and the
 * watermark timer, and mLastPlayProgress links the progress manager to the resume prompt.
 */
package com.belriza.lecture.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.arialyy.aria.core.download.DownloadEntity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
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
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.video.VDM
import com.belriza.commonservicemodule.video.VideoArr
import com.belriza.lecture.R
import com.belriza.lecture.adapter.LectureBriefItemAdapter
import com.belriza.lecture.api.model.LectureModel
import com.belriza.lecture.databinding.LectureActivityDetailBinding
import com.belriza.lecture.viewmodel.LectureDetailViewModel

import java.net.URL
import java.net.URLDecoder
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.ProgressManager
import xyz.doikki.videoplayer.player.VideoView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lecture/detail")
class LectureDetailActivity : BaseActivity<LectureActivityDetailBinding>() {

    /**
     * Created in processView before any listener or observer uses it; holds the detail, brief,
     * collect and error LiveData.
     */
    lateinit var mViewModel: LectureDetailViewModel

    private lateinit var prepareView:BasePrepareView

    private lateinit var vodControlView: BaseVodControlView

    /**
     * Non-null only when the screen is opened for a downloaded item; its str field carries a JSON
     * VDM.Info.
     */
    private var downloadEntity:DownloadEntity?=null

    /**
     * Taken from the "id" extra, defaulting to 0, and replaced by info.sourceId when a download
     * entry parses.
     */
    var lectureId:Long=0

    private lateinit var controller: PlayerController

    lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    /**
     * Created on the first STATE_PLAYING callback and cancelled in onDestroy.
     */
    private var mWatermarkDanmakuTimer: Timer? = null

    /**
     * Stays null until the detail arrives; it is passed to the download list so that screen can
     * show the subject.
     */
    var subjectString:String?=null
    /**
     * A non-null value, together with download state 1 and no network, selects the offline branch
     * of processLogic.
     */
    var info:VDM.Info?=null

    override fun processView(savedInstanceState: Bundle?) {
        (viewBinding.vLectureDetailBar.layoutParams as ViewGroup.LayoutParams).height=ImmersionBar.getStatusBarHeight(this)
        mViewModel=ViewModelProvider(this).get(LectureDetailViewModel::class.java)

        lectureId=intent.getLongExtra("id",0)
        downloadEntity=intent.getParcelableExtra("DownloadEntity")
        downloadEntity?.let {
            // If the JSON parses to null, lectureId keeps the value from the "id" extra.
            info=Gson().fromJson(downloadEntity?.str,VDM.Info::class.java)
            info?.let {
                lectureId=it.sourceId.toLong()
            }
        }

        prepareView= BasePrepareView(this)
        val titleView=BaseTitleView(this)
        // cachesButton may be absent; when present it opens the download list and closes the share
        // menu it sits in.
        titleView.cachesButton?.let {
            it.setOnClickListener {
                startSelectableDownloadListActivity(lectureId, SourceType.LECTURE.type)
                titleView.shareMenuDialog.dismiss()
            }
        }
        val mDanmakuView = BaseDanmakuView(this)
        // Each callback replaces the whole danmaku list rather than appending to it.
        mViewModel.getDanmaku(lectureId, SourceType.LECTURE.type){
            mDanmakuView.danmakuList.run {
                clear()
                addAll(it)
            }
        }

        vodControlView= BaseVodControlView(this)

        //弹幕事件回调,点击发送弹幕
        vodControlView.danmakuPopupWindow.setBlock{
            mDanmakuView.addDanmaku(it)
            // currentPosition is in milliseconds, so 83500 ms is sent as "83" seconds.
            mViewModel.postDanmaku(lectureId, SourceType.LECTURE.type,it,(viewBinding.lectureDetailPlayer.currentPosition/1000).toString())
        }

        mWatermarkDanmakuView=BaseWatermarkDanmakuView(this)
        // Every component view is passed to the builder before build(), so the controller owns
        // them all from the start.
        controller= PlayerController.Builder(this)
            .setPrepareView(prepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .setWatermarkDanmakuView(mWatermarkDanmakuView)
            .setDanmakuView(mDanmakuView)
            .build()
        controller.run {
            setEnableInNormal(true)
        }

        //弹幕事件回调,点击设置按钮，设置是否显示弹幕
        vodControlView.setDanmakuClickCallback2{
            viewBinding.ivDanmu.isSelected = it
            if (it) {
                viewBinding.etDanmu.visibility = View.VISIBLE
            } else {
                viewBinding.etDanmu.visibility = View.GONE
            }
        }

        //控制弹幕是否显示
        viewBinding.ivDanmu.isSelected = true
        // Flips the icon first, then passes the new state to the player controls, so both always
        // show the same value.
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected=!viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)
        }

        // Taps on the danmaku input are handled by vodControlView's own click listener.
        viewBinding.etDanmu.setOnClickListener(vodControlView)

        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(lectureId, SourceType.LECTURE.type,subjectString)
        }

        viewBinding.run {
            lectureDetailPlayer.setVideoController(controller)

            lectureDetailPlayer.addOnStateChangeListener(mOnStateChangeListener)

            lectureDetailPlayer.setProgressManager(object : ProgressManager() {
                override fun saveProgress(url: String?, progress: Long) {
                    if(url != null && url.isNotEmpty()){
                        try {
                            var decodePath = URLDecoder.decode(URL(url).path, "UTF-8")
                            decodePath = decodePath.substring(1)
                            // The write runs on the IO dispatcher so saving never blocks the
                            // caller.
                            CoroutineScope(Dispatchers.IO).launch {
                                PrefService.put(application, decodePath, progress)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Playback is told to start at 0, while the stored value is loaded in the
                // background into mLastPlayProgress. prepareProcess uses that value to offer a
                // resume button instead of seeking automatically.
                override fun getSavedProgress(url: String?): Long {
                    if(url != null && url.isNotEmpty()){
                        try {
                            var decodePath = URLDecoder.decode(URL(url).path, "UTF-8")
                            decodePath = decodePath.substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                 mLastPlayProgress =  PrefService.get(application, decodePath, 0L)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return 0
                }
            })
        }

        viewBinding.tvLectureDetailCollect.setOnClickListener {
            // A logged-out user is sent to login. Otherwise the button stays disabled until
            // collectLiveData answers, which blocks duplicate requests.
            if (mViewModel.getUserInfo() == null) {
                startSelectLoginModeActivity(this)
            } else {
                viewBinding.tvLectureDetailCollect.isEnabled = false
                mViewModel.collect()
            }
        }

        viewBinding.rvLectureBriefDetail.layoutManager= LinearLayoutManager(this)

        // A bitrate choice replaces the loaded model's source list and restarts playback; nothing
        // happens if the detail has not arrived yet.
        vodControlView.setCodeRateInvoke {
            mViewModel.lectureDetailLiveData.value?.let { model ->
                model.videoArr=it as ArrayList<VideoArr>
                playVideo(model)
            }
        }

    }

    /**
     * Picks the first entry marked select, or an empty URL if none is marked. A downloaded local
     * copy replaces that URL, and the video plays with the login cookie. A player that is already
     * running gets replay(false); an idle one goes through autoPlayVideo. Each call also records a
     * history entry.
     */
    private fun playVideo(model:LectureModel){
        if (model.videoArr.isNullOrEmpty()) {
            Toast.makeText(this,"视频源为空，请联系管理员", Toast.LENGTH_SHORT).show()
            return
        }
        var sourceUrl:String=""
        model.videoArr?.apply {
            sourceUrl=model.videoArr!!.firstOrNull {
                it.select
            }?.path ?: ""
        }

        vodControlView.setCodeRateEnable(model.videoArr)
        // getPath gives a local file path for a downloaded source, or null, and only a non-null
        // result replaces the remote URL.
        val path = VDM.getInstance(this).getPath(sourceUrl)
        sourceUrl.lowercase().endsWith(".mp4")
        if (path!=null) {
            sourceUrl=path
        }

        val headers = HashMap<String, String>()
        // With no user the header is "_token=null".
        headers["Cookie"] = "_token=${mViewModel.getUserInfo()?._cookieToken}"
        if (viewBinding.lectureDetailPlayer.isPlaying) {
            viewBinding.lectureDetailPlayer.run {
                setUrl(sourceUrl, headers)
                replay(false)
            }
        } else {
            viewBinding.lectureDetailPlayer.run {
                setUrl(sourceUrl, headers)
                autoPlayVideo(this)
            }
        }
        // Adds a viewing-history row with the lecture's id, type, cover and subject.
        addRecord(RecordInfo(model.id, SourceType.LECTURE.type,model.cover,model.subject))
    }

    /**
     * Written by the background load in getSavedProgress and reset by completeProcess; a value of
     * 0 means no resume prompt.
     */
    var mLastPlayProgress : Long = 0

    override fun processLogic() {
        // The offline path needs all three: no network, download state 1 and parsed info. It hides
        // the detail and comment sections and returns before any observer is registered.
        if (!NetWorkUtil.isNetworkAvailable(this) && downloadEntity?.state == 1 && info != null) {
            viewBinding.rlLectureDetailBrief.visibility=View.GONE
            viewBinding.vLectureDetailLine.visibility=View.GONE
            viewBinding.tvLectureBriefName.visibility=View.GONE
            viewBinding.rvLectureBriefDetail.visibility=View.GONE
            viewBinding.llBottomCommentFuc.visibility = View.GONE

            info?.let {
                var url = it.url
                val path = VDM.getInstance(this).getPath(url)
                // An .mp4 URL is routed through the caching proxy, but a non-null local path from
                // getPath still takes priority below.
                if (url.lowercase().endsWith(".mp4")) {
                    url = ProxyVideoCacheManager.getInstance().getProxy(this)?.getProxyUrl(url).toString()
                }

                viewBinding.lectureDetailPlayer.run {
                    setUrl(path ?: url)
                    start()
                }
            }
            return
        }
        // The waiting state stays until the first detail emission.
        multiStateActivityRoot.show(BaseWaittingState::class.java)
        mViewModel.lectureDetailLiveData.observe(this, Observer { model->
            multiStateActivityRoot.show(SuccessState::class.java)
            // SuccessState is shown first, so a null model ends on the empty state.
            if (model==null){
                multiStateActivityRoot.show(BaseEmptyState::class.java)
            }
            model?.let {
                subjectString=model.subject
                viewBinding.tvLectureDetailSkip.text="${model.points}观看量"

                // The thumbnail view comes from the player library's layout; the !! throws if
                // prepareView has no view with that id.
                val thumbView=prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
                Glide.with(this).load(it.cover).into(thumbView!!)

                viewBinding.tvLectureBriefName.text="主讲人:${model.speaker}"

                viewBinding.tvLectureDetailCollect.text=if (it.collect) "取消收藏" else "收藏"

                //回复弹出框
                val popupWindow = CommentPopupWindow(this)
                // A successful post shows a "pending review" toast and increases the displayed
                // count by parsing its text, so "12" becomes "13".
                popupWindow.setBlock { content ->
                    mViewModel.postComment(model.id, SourceType.LECTURE.type,content,model.subject) {
                        if (it){
                            Utils.toast("评论待审核")
                            viewBinding.tvCommentNum.text = (viewBinding.tvCommentNum.text.toString().toInt() + 1).toString()
                        } else {
                            Utils.toast("评论失败")
                        }
                    }
                }
                //输入评论
                viewBinding.etComment.setOnClickListener {
                    // The popup opens only when isLoginAndExecute runs the block.
                    mViewModel.isLoginAndExecute {
                        popupWindow.showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)
                    }
                }

                //评论数量
                viewBinding.tvCommentNum.text = model.commentCount

                //跳转评论详情界面
                viewBinding.rlComment.setOnClickListener {
                    startCommentDetailActivity(model.id, SourceType.LECTURE, model.subject)
                }

                val likeView = viewBinding.ivLike
                likeView.apply {
                    // Tints the like icon with a color state list, so the selected state changes
                    // its color.
                    drawable.setTintList(AppCompatResources.getColorStateList(this@LectureDetailActivity,com.belriza.commonservicemodule.R.color.like))
                    isSelected=model.support
                    setOnClickListener {
                        mViewModel.isLoginAndExecute {
                            // The toast is chosen from the state before the flip: if the icon was
                            // selected, success reports an unlike.
                            mViewModel.likeOrCancel("lecture/support",model.id) {
                                if (it){
                                    Utils.toast(if(isSelected) "取消点赞成功" else "点赞成功")
                                    isSelected=!isSelected
                                } else Utils.toast(if(isSelected) "取消点赞失败" else "点赞失败")
                            }
                        }
                    }
                }

                // Sets the prepare view up for a tap-to-start before playVideo loads the URL.
                prepareView.setClickStart()

                playVideo(model)
            }
        })

        mViewModel.briefLiveData.observe(this, Observer {
            // Each emission builds a new adapter; the !! requires a non-null list.
            val adapter=LectureBriefItemAdapter(it!!,this)
            viewBinding.rvLectureBriefDetail.adapter=adapter
        })

        mViewModel.collectLiveData.observe(this, Observer {
            // Only err == 0 flips the selection and text. The button is re-enabled in every case,
            // undoing the disable in the collect click listener.
            if (it.err==0){
                viewBinding.tvLectureDetailCollect.isSelected=!viewBinding.tvLectureDetailCollect.isSelected
                viewBinding.tvLectureDetailCollect.text=if (viewBinding.tvLectureDetailCollect.isSelected) "取消收藏" else "收藏"
                Toast.makeText(this,if (viewBinding.tvLectureDetailCollect.isSelected) "收藏成功" else "取消收藏成功",Toast.LENGTH_SHORT).show()
            }
            viewBinding.tvLectureDetailCollect.isEnabled = true
        })

        mViewModel.errorLiveData.observe(this, Observer {
            when (it) {
                is HttpResult.ApiError -> {
                    // API code 2 shows a permission page whose exit closes the screen; code 3 asks
                    // the user to log in; any other code shows a retryable error.
                    when (it.code) {
                        2 -> {
                            multiStateActivityRoot.show(BasePermissionState::class.java) {
                                (it as BasePermissionState).exit {
                                    finish()
                                }
                            }
                        }
                        3 -> {
                            gotoLogin()
                        }
                        else -> errorDefaultHandler(it.message)
                    }
                }
                is HttpResult.NetworkError,
                is HttpResult.UnknownError -> errorDefaultHandler("服务异常,请重新刷新")
                is HttpResult.Success -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The user info is refreshed in the background and the detail is requested again on every
        // resume, so returning from login reloads the page.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
        mViewModel.getLectureDetaill(lectureId)
    }

    private fun errorDefaultHandler(msg:String?){
        // Retry returns to the waiting state and requests the detail again; a null msg keeps the
        // error view's default text.
        multiStateActivityRoot.show(BaseErrorState::class.java){
            val errView=it as BaseErrorState
            errView.retry{
                if (intent!=null){
                    multiStateActivityRoot.show(BaseWaittingState::class.java)
                    mViewModel.getLectureDetaill(lectureId)
                }
            }
            if (msg!=null) errView.errorMsg=msg
        }
    }

    private fun gotoLogin() {
        // The positive button opens login and the negative button closes the screen; the result of
        // login arrives in onActivityResult.
        AlertDialog.Builder(this)
            .setMessage(R.string.lecture_video_no_login)
            .setPositiveButton(R.string.lecture_button_allow) { _, _ ->
                startSelectLoginModeActivity(this)
            }
            .setNegativeButton(R.string.lecture_button_exit) { _, _ ->
                finish()
            }.show()
    }

    override fun getVideoView() : VideoView {
        // Hands the layout's player to BaseActivity.
        return viewBinding.lectureDetailPlayer
    }

    /**
     * Guarded by mIsFirstPlay, so repeated STATE_PLAYING callbacks start only one timer.
     */
    private fun addWatermarkDanmaku() {
        // 只在第一次调用时开启定时器
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            // 计数,由外置的AtomicInteger来控制,达到60则重置为0
            val mCount: AtomicInteger = AtomicInteger()
            // Ticks every 1000 ms with no initial delay. At count 0 it adds a watermark of
            // realname plus account and moves the count to 1. On the main thread, each tick while
            // the video is playing adds 1 more, and reaching 60 resets to 0. This gives roughly
            // one watermark per 59 playing seconds; paused ticks do not advance the count.
            kotlin.concurrent.timer(null,false,0,1000L) {
                if (mCount.get() == 0) {
                    mViewModel.getUserInfo()?.let {
                        // 添加水印弹幕
                        mWatermarkDanmakuView.addWatermarkDanmaku(it.realname + it.account)
                    }
                    mCount.incrementAndGet()
                }
                // isPlaying is read on the main thread, while the timer runs on its own thread.
                CoroutineScope(Dispatchers.Main).launch {
                    if (viewBinding.lectureDetailPlayer.isPlaying) {
                        if (mCount.incrementAndGet() == 60) {
                            mCount.set(0)
                        }
                    }
                }
            }.also {
                mWatermarkDanmakuTimer = it
            }
        }
    }

    private fun prepareProcess() {
        // With a saved position, a resume button slides in from the left over 1 s. It hides itself
        // after 5 s, or on tap, where it seeks to the saved position and cancels the hide timer.
        if (mLastPlayProgress != 0L) {
            val showResume = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ).apply { duration = 1000 }
            //隐藏动画
            val hideResume = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ).apply { duration = 1000 }
            val timer: Timer = Timer().apply {
                schedule(delay = 5000) {
                    // The Timer fires on a background thread, so the hide is posted to the view's
                    // thread.
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.run {
                            isEnabled = false
                            startAnimation(hideResume)
                            visibility = View.GONE
                            isEnabled = true
                        }
                    }
                }
            }
            viewBinding.resumeProgress.run {
                startAnimation(showResume)
                visibility = View.VISIBLE
                setOnClickListener {
                    // Disabling the button during the hide keeps a second tap from seeking twice.
                    isEnabled = false
                    viewBinding.lectureDetailPlayer.seekTo(mLastPlayProgress)
                    startAnimation(hideResume)
                    visibility = View.GONE
                    timer.cancel()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Cleared on the first STATE_PLAYING callback.
     */
    private var mIsFirstPlay = true

    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        //播放器状态改变
        override fun onPlayerStateChanged(playerState: Int) {
        }
        //播放状态改变
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                /**准备播放对应的回调函数*/
                VideoView.STATE_PREPARED -> prepareProcess()
                VideoView.STATE_PLAYING -> addWatermarkDanmaku()
                /**播放完成对应的回调函数*/
                VideoView.STATE_PLAYBACK_COMPLETED -> {
                    completeProcess()
                }
            }
        }
    }

    private fun completeProcess() {
        // Clearing the saved position means a replay of this video shows no resume prompt.
        mLastPlayProgress = 0
    }

    override fun getStatusBarFont(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the watermark timer, which would otherwise keep ticking after the screen is gone,
        // and resets the playback speed.
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 10000 is handled: a non-empty token reloads the
        // detail, otherwise the screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            var token=data?.getStringExtra("token")
            if (token!=null && token!="") {
                mViewModel.getLectureDetaill(lectureId)
            } else
                finish()
        }
    }
}
