/*
 * Plays one course video with its episode list, danmaku, watermark, comments and likes. Each
 * onResume runs initVideo, which either plays a finished download straight away when offline or
 * shows a waiting state and asks CourseVideoViewModel for the video. The view model's LiveData
 * drive the rest: videoLiveData reaches playVideo through the storage permission check,
 * videoListLiveData fills the two episode adapters, and errorLiveData picks an error, permission
 * or login state. A tap in either episode list goes through change, which releases the player and
 * requests another video, so playback always restarts from the videoLiveData observer. Player
 * state callbacks then show the resume banner, start the once-only watermark timer and clear the
 * saved position on completion.
 */
package com.belriza.course.activity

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
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.autoPlayVideo
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectableDownloadListActivity
import com.belriza.commonservicemodule.video.VDM
import com.belriza.commonservicemodule.video.VideoArr
import com.belriza.course.R
import com.belriza.course.adapter.CourseVideoItemAdapter
import com.belriza.course.adapter.CourseVideoTabItemAdapter
import com.belriza.course.api.model.VideoModel
import com.belriza.course.databinding.CourseActivityVideoBinding
import com.belriza.course.viewmodel.CourseVideoViewModel
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.HashMap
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
@Route(path = "/course/video")
class CourseVideoActivity:BaseActivity<CourseActivityVideoBinding>(){

    private lateinit var controller: PlayerController
    private lateinit var vodControlView: BaseVodControlView
    private lateinit var prepareView: BasePrepareView
    private lateinit var mDanmakuView: BaseDanmakuView
    lateinit var mWatermarkDanmakuView: BaseWatermarkDanmakuView
    private lateinit var adapter: CourseVideoItemAdapter
    private lateinit var tabItemAdapter: CourseVideoTabItemAdapter
    lateinit var mViewModel: CourseVideoViewModel
    /**
     * Id of the video on screen; it is read from the intent, replaced by a download's sourceId,
     * set again by playVideo, and used for danmaku posts and the download list.
     */
    private var videoId=0L
    /**
     * Only the first episode list delivery selects the row that matches the intent id, so later
     * deliveries keep whatever the user picked.
     */
    private var mIsFirstInitAdapter = true
    /**
     * Holds the timer started by playProcess so that onDestroy can cancel it.
     */
    private var mWatermarkDanmakuTimer: Timer? = null
    /**
     * Maps player states to the resume banner on prepare, the watermark timer on play and the
     * progress reset on completion; other states are ignored.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
      object : BaseVideoView.SimpleOnStateChangeListener() {
          override fun onPlayStateChanged(playState: Int) {
              when (playState) {
                  VideoView.STATE_PREPARED -> prepareProcess()
                  VideoView.STATE_PLAYING -> playProcess()
                  VideoView.STATE_PLAYBACK_COMPLETED -> completeProcess()
                  else -> {}
              }
          }
          override fun onPlayerStateChanged(playerState: Int) {}
      }


    override fun processView(savedInstanceState: Bundle?) {
        // Sizes the spacer view to the status bar height so the page content starts below the bar.
        viewBinding.vCourseVideoBar.layoutParams.height=ImmersionBar.getStatusBarHeight(this)
        mViewModel= ViewModelProvider(this).get(CourseVideoViewModel::class.java)

        viewBinding.tabRecyclerView.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        viewBinding.tabRecyclerView.animation=null
        // Both episode lists report taps through change, so the tab strip and the vertical list
        // share one selected index.
        tabItemAdapter= CourseVideoTabItemAdapter(this){p->
            change(p)
        }
        viewBinding.tabRecyclerView.adapter=tabItemAdapter

        viewBinding.rvCourseVideo.layoutManager=LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            this,
            com.belriza.commonservicemodule.R.drawable.base_line_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        viewBinding.rvCourseVideo.addItemDecoration(dividerItemDecoration)
        adapter=CourseVideoItemAdapter(this){p->
            change(p)
        }
        viewBinding.rvCourseVideo.adapter=adapter


        prepareView= BasePrepareView(this).apply {  }
        val  titleView=BaseTitleView(this).apply {
            cachesButton?.setOnClickListener {
                startSelectableDownloadListActivity(videoId, SourceType.COURSE.type,
                    viewBinding.tvCourseVideoTitle.text.toString())
                this.shareMenuDialog.dismiss()
            }

        }
        mDanmakuView= BaseDanmakuView(this).apply {  }
        vodControlView=BaseVodControlView(this).apply {
            // A sent danmaku shows locally at once and is posted with the position in whole
            // seconds, so 83500 ms is sent as "83".
            danmakuPopupWindow.setBlock { danmaku ->
                mDanmakuView.addDanmaku(danmaku)
                mViewModel.postDanmaku(videoId,SourceType.COURSE.type,danmaku,(viewBinding.courseVideoPlayer.currentPosition/1000).toString())
            }
        }
        mWatermarkDanmakuView=BaseWatermarkDanmakuView(this).apply {  }

        controller= PlayerController.Builder(this).apply {
            // Qualified: inside apply the bare names are the Builder's own (null) fields.
            setPrepareView(this@CourseVideoActivity.prepareView)
            setTitleView(titleView)
            setVodControlView(this@CourseVideoActivity.vodControlView)
            setWatermarkDanmakuView(mWatermarkDanmakuView)
            setDanmakuView(mDanmakuView)
        }.build()
        controller.setEnableInNormal(true)

        // Mirrors the player's danmaku toggle on the outside button and shows the input field only
        // while danmaku is on.
        vodControlView.setDanmakuClickCallback2 {
                open->
            viewBinding.ivDanmu.isSelected=open
            if(open){
                viewBinding.etDanmu.visibility=View.VISIBLE
            }
            else{
                viewBinding.etDanmu.visibility=View.GONE
            }
        }
        // Danmaku starts switched on, so the button starts selected to match.
        viewBinding.ivDanmu.isSelected=true
        viewBinding.ivDanmu.setOnClickListener {
            viewBinding.ivDanmu.isSelected = !viewBinding.ivDanmu.isSelected
            vodControlView.changeDanmuView(viewBinding.ivDanmu.isSelected)

        }
        // The control view itself handles taps on the outside danmaku field.
        viewBinding.etDanmu.setOnClickListener(vodControlView)

        viewBinding.downVideoView.setOnClickListener {
            startSelectableDownloadListActivity(videoId, SourceType.COURSE.type,
                viewBinding.tvCourseVideoTitle.text.toString())
        }
        viewBinding.courseVideoPlayer.setVideoController(controller)
        viewBinding.courseVideoPlayer.addOnStateChangeListener(mOnStateChangeListener)
        // Progress is keyed by the decoded URL path without its leading slash, so a path of
        // /v/a%20b.mp4 becomes "v/a b.mp4".
        viewBinding.courseVideoPlayer.setProgressManager(object : ProgressManager() {
            override fun saveProgress(url: String?, progress: Long) {
                url?.let {
                    if (url.isNotEmpty()) {
                        try {
                            val decodedPath = URLDecoder.decode(URL(url).path, "UTF-8")
                            val spath = decodedPath.substring(1)
                            // Saving runs on the IO dispatcher in a fresh scope that is not tied
                            // to the activity lifecycle; a URL that fails to parse is printed, and
                            // nothing is saved.
                            CoroutineScope(Dispatchers.IO).launch {
                                saveProgressInBackground(this@CourseVideoActivity, spath, progress)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun getSavedProgress(url: String?): Long {
                url?.let {
                    if (url.isNotEmpty()) {
                        try {
                            val decodedPath = URLDecoder.decode(URL(url).path, "UTF-8")
                            val spath = decodedPath.substring(1)
                            CoroutineScope(Dispatchers.IO).launch {
                                getSavedProgressInBackground(this@CourseVideoActivity, spath)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Always returns 0, so the player never seeks by itself: the coroutine above loads
                // the saved position into mLastPlayProgress, and the resume banner offers it.
                return 0
            }
        })

        // Toggles the tab list between a single horizontal row and a two-column vertical grid, and
        // isOpen tells the adapter which of the two it is drawing.
        viewBinding.fold.setOnClickListener {
            it.isSelected=!it.isSelected
            if(it.isSelected){
                tabItemAdapter.isOpen=true
                viewBinding.tabRecyclerView.layoutManager=GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false)
            }
            else{
                tabItemAdapter.isOpen=false
                viewBinding.tabRecyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            }
        }
        // A bitrate choice replaces the loaded model's source list and replays it; nothing happens
        // before any video has loaded.
        vodControlView.setCodeRateInvoke{ list ->
            mViewModel.videoLiveData.value?.let {
                it.videoArr=list as ArrayList<VideoArr>
                playVideo(it)
            }
        }

    }

    /**
     * Runs on every onResume, so coming back to this screen reloads the video whose id is
     * currently in the intent.
     */
    private fun initVideo(){
        intent?.let {
            videoId=it.getLongExtra("id",0)
            val parcelableExtra = intent.getParcelableExtra<DownloadEntity>("DownloadEntity")
            val info=if(parcelableExtra!=null){
                Gson().fromJson(parcelableExtra.str,VDM.Info::class.java)
            }
            else {
                null
            }
            videoId=info?.sourceId?.toLong()?:videoId
            // The offline branch needs four things together: no network, a download entity in the
            // intent, an entity state of 1 and its JSON parsed into info.
            if(!NetWorkUtil.isNetworkAvailable(this) && parcelableExtra!=null && parcelableExtra?.state == 1 && info!=null)
            {
                // Hides every child of contentLL except the first, and then the comment bar,
                // leaving only the player on screen.
                for(i in 0 until viewBinding.contentLL.childCount){
                    if(i==0) continue
                    viewBinding.contentLL.getChildAt(i).visibility=View.GONE
                }
                viewBinding.llBottomCommentFuc.visibility= View.GONE
                var path=info.url
                viewBinding.tvCourseVideoTitle.text=info.subjectTitle
                val vdm=VDM.getInstance(this)
                // The downloader's local path wins. If it is null, the URL is used, and an .mp4
                // URL has already been rewritten to the cache proxy by then.
                var playPath=vdm.getPath(path)
                if(path.lowercase().endsWith(".mp4")) {
                    val prox= ProxyVideoCacheManager.getInstance().getProxy(this)
                    path= prox?.getProxyUrl(path).toString()
                }
                if(playPath==null){
                    playPath=path
                }
                val headers= HashMap<String,String>()
                // The cookie carries the user's token; when userInfo is null the template writes
                // the text null in its place.
                headers["Cookie"]="_token=${mViewModel.userInfo?.get_cookieToken()}"
                viewBinding.courseVideoPlayer.setUrl(playPath,headers)
                viewBinding.courseVideoPlayer.start()
                // Returning here skips the waiting state and the network request entirely.
                return
            }
            // On the network path, the observers set up in processLogic take over once
            // getCourseVideo delivers.
            multiStateActivityRoot.show(BaseWaittingState::class.java, false, multiBuilderAction = CourseVideoMultiStateNoOp1)
            mViewModel.getCourseVideo(videoId)
        }
    }
    /**
     * Tapping the selected episode does nothing. Otherwise both adapters take the new index and
     * redraw, the player is released, and playback resumes when videoLiveData delivers the new
     * model.
     */
    private fun change(position:Int){
         if(position!=adapter.selectedPosition){
             adapter.selectedPosition=position
             tabItemAdapter.selectedPosition=position
             adapter.notifyItemRangeChanged(0,adapter.itemCount)
             tabItemAdapter.notifyItemRangeChanged(0,adapter.itemCount)
             var model=mViewModel.videoListLiveData.value?.get(position)!!
             viewBinding.courseVideoPlayer.pause()
             viewBinding.courseVideoPlayer.release()
             mViewModel.getCourseVideo(model.id)
         }
    }

    /**
     * User info is refreshed on the IO dispatcher alongside the video reload.
     */
    override fun onResume() {
        super.onResume()
        initVideo()
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }
    /**
     * Cancelling the timer stops the per-second watermark updates once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWatermarkDanmakuTimer?.cancel()
        vodControlView.resetVideoSpeed()
    }
    override fun processLogic() {
       // Any delivery clears the waiting state first; a null video stops there without playing.
       mViewModel.videoLiveData.observe(this){
           multiStateActivityRoot.show(SuccessState::class.java, false, multiBuilderAction = CourseVideoMultiStateNoOp2)
           if (it == null) {
               return@observe
           }
           playVideoWithPermissionCheck(it)
       }
       mViewModel.videoListLiveData.observe(this){
           multiStateActivityRoot.show(SuccessState::class.java, false, multiBuilderAction = CourseVideoMultiStateNoOp3)
           // An empty episode list shows the empty state only when no video loaded either;
           // otherwise the player page stays.
           if(it.isNullOrEmpty()){
            if(mViewModel.videoLiveData.value==null) {
                multiStateActivityRoot.show(BaseEmptyState::class.java, false, multiBuilderAction = CourseVideoMultiStateNoOp4)

            }
               return@observe
           }
           // If several episodes share the intent id, the last match becomes the selection.
           if(mIsFirstInitAdapter)
           {
             mIsFirstInitAdapter=false
               for(i in 0 until it.size){
                 if(it.get(i).id==intent.getLongExtra("id",0)){
                     adapter.selectedPosition=i
                     tabItemAdapter.selectedPosition=i
                 }
               }
           }
            tabItemAdapter.setData(it)
           adapter.setData(it)
       }
        mViewModel.errorLiveData.observe(this){
            multiStateActivityRoot.show(SuccessState::class.java, false, multiBuilderAction = CourseVideoMultiStateNoOp5)
            // Non-API failures show a fixed retry message. API code 2 shows the permission state,
            // with retry rerunning initVideo; code 3 asks for login; any other code shows the
            // server's message.
            if(it !is HttpResult.ApiError) {
                errorDefaultHandler("服务异常,请刷新重试")
                return@observe
            }
            when(it.code){
              2->{
                  multiStateActivityRoot.show<BasePermissionState>(false) { state ->
                      state.retry { initVideo() }
                      ExitPermissionHandler(this@CourseVideoActivity).invoke(state)
                  }
              }
              3->
              {
                  gotoLogin()
              }
                else -> {
                    errorDefaultHandler(it.message)
                }
            }
        }
    }
    private fun errorDefaultHandler(msg:String?){
        multiStateActivityRoot.show(BaseErrorState::class.java, false, multiBuilderAction = ErrorDefaultHandler(msg, this))
    }
    /**
     * Confirming opens the login mode picker, while the negative button closes this screen.
     */
    private fun gotoLogin(){
        AlertDialog.Builder(this)
            .setMessage(R.string.course_video_no_login)
            .setPositiveButton(R.string.course_button_allow) { _, _ ->
                startSelectLoginModeActivity(this)
            }
            .setNegativeButton(R.string.course_button_exit) { _, _ ->
               finish()
            }
            .show()
    }

    /**
     * Reached only through playVideoWithPermissionCheck once STORAGE is granted; a bitrate change
     * calls it directly.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    @NeedsPermission(STORAGE)
    fun playVideo(model: VideoModel) {
        // Writing the id back into the intent makes the next onResume reload this episode rather
        // than the one that opened the screen.
        intent.putExtra("id",model.id)
        videoId=model.id
        // When the danmaku arrive, they replace the view's list in place.
        mViewModel.getDanmaku(model.id,SourceType.COURSE.type){
            val danmakuList=mDanmakuView.danmakuList
            danmakuList.clear()
            danmakuList.addAll(it)
        }
        //设置标题
        viewBinding.tvCourseVideoTitle.text=model.name
        //设置浏览次数
        viewBinding.tvCourseVideoView.text="${model.points}观看量"
        //设置发布时间
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        viewBinding.tvCourseVideoTime.text=Utils.getSimpleDateTime(model.addtime.toString(),format)
        //设置封面
        val iv=prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)!!
        Glide.with(this).load(model.thumb).into(iv)
        val popupWindow= CommentPopupWindow(this)
        popupWindow.setBlock { s ->
            mViewModel.postComment(model.id,SourceType.COURSE.type,s,model.name, block = CommentResultHandler(this))
        }
        viewBinding.etComment.setOnClickListener {
            mViewModel.isLoginAndExecute(ShowCommentPopupAction(popupWindow, this))
        }
        //评论
        viewBinding.tvCommentNum.text=model.commentCount
        // The comment area opens the full comment screen for this video.
        viewBinding.rlComment.setOnClickListener {
            startCommentDetailActivity(model.id,SourceType.COURSE,model.name)
        }

        val like = viewBinding.ivLike
        like.drawable.setTintList(AppCompatResources.getColorStateList(this, com.belriza.commonservicemodule.R.color.like))
        // The like icon is tinted with a state list, so isSelected switches its colour to match
        // model.support.
        like.isSelected = model.support
        //点赞
        like.setOnClickListener {
            mViewModel.isLoginAndExecute(LikeVideoAction(this, model, like))
        }
        prepareView.setClickStart()

        // Playback loops, so the completed state, and with it the progress reset, may not be
        // reached while looping.
        viewBinding.courseVideoPlayer.setLooping(true);
        //开始播放
        val playlist=model.videoArr
        // A missing or empty source list stops here with a toast, after the title, counts and
        // listeners are already set.
        if(playlist==null || playlist.isEmpty()) {
            Toast.makeText(this,"视频源为空，请联系管理员",Toast.LENGTH_SHORT).show()
            return
        }
        // Plays the first source flagged select and falls back to an empty path when none is
        // flagged.
        val selectedPath=playlist.withIndex().firstOrNull {
            it.value.select
        }?.value?.path ?:""
        vodControlView.setCodeRateEnable(model.videoArr)
        var path=selectedPath
        val vdm=VDM.getInstance(this)
        // Resolves the path the same way as the offline branch: local file first, otherwise the
        // URL, routed through the cache proxy for .mp4.
        var playPath=vdm.getPath(path)
        if(path?.lowercase()?.endsWith(".mp4")==true) {
            val prox=ProxyVideoCacheManager.getInstance().getProxy(this)
            path= prox?.getProxyUrl(path).toString()

        }
        if(playPath==null){
            playPath=path
        }
        val headers= HashMap<String,String>()
        headers["Cookie"]="_token=${mViewModel.userInfo?.get_cookieToken()}"
        // A video that is already playing, as after a bitrate change, is restarted on the new URL;
        // otherwise the shared autoPlayVideo helper starts it.
        if(this.viewBinding.courseVideoPlayer.isPlaying){
            this.viewBinding.courseVideoPlayer.setUrl(playPath,headers)
            this.viewBinding.courseVideoPlayer.replay(false)
        }else {
            this.viewBinding.courseVideoPlayer.setUrl(playPath,headers)
            viewBinding.courseVideoPlayer.autoPlayVideo()
        }

        // Every successful start adds a history record for this video.
        addRecord(RecordInfo(model.id,SourceType.COURSE.type,model.thumb,model.name,model.duration))
    }

    override fun getStatusBarFont() = false

    override fun getVideoView()= this.viewBinding.courseVideoPlayer
    /**
     * Makes the watermark timer start once per activity, not once per video.
     */
    private var mIsFirstPlay = true
    /**
     * The saved position offered by the resume banner; zero means there is nothing to offer.
     */
    var mLastPlayProgress: Long = 0
    /**
     * 开始播放
     */
    private fun playProcess() {
        if (mIsFirstPlay) {
            mIsFirstPlay = false
            var count = AtomicInteger()
            // kotlin.concurrent.timer runs this block every second on the timer's own thread. For
            // example, 3725 s splits into 1 h, 2 m and 5 s.
            val t = timer(period = 1000) {
                viewBinding.courseVideoPlayer.run {
                    val positionMs=currentPosition
                    val current=currentPosition/1000
                    val h=current/3600
                    val m=(current%3600)/60
                    val s=(current%3600)%60
                    mWatermarkDanmakuView.setPlayProgress(currentPosition)
                    var timeStr="已播放 ${h}时${m}分${s}秒 "
                    // 72*3600*1000 is 259200000 ms, which still fits in an Int. Past that
                    // threshold the tip adds positionMs divided by the same amount, so a position
                    // of 300000000 ms shows 1.
                    if(positionMs>72*3600*1000){
                        timeStr+="您已连续观看 "+positionMs/(72*3600*1000)+" 天"
                    }
                    mWatermarkDanmakuView.setPlayTips(timeStr=timeStr)

                }
            }
            // The same timer also adds the viewer watermark once a minute while playing.
            t.schedule(PlayProcessTimerTask(count, this), 0, 1000)
            // Stored so that onDestroy can cancel both scheduled tasks together.
            mWatermarkDanmakuTimer=t
        }
    }
    /**
     * 准备播放
     */
    private fun prepareProcess() {
        // The resume banner is shown only when mLastPlayProgress is non-zero. getSavedProgress
        // loads it from the saved position; completion resets it.
        if (mLastPlayProgress != 0L) {
            // The banner slides in from its own width to the left over one second, and
            // hiddenAction reverses the motion.
            val show = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            show.duration = 1000
            //隐藏
            val hiddenAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            hiddenAction.duration = 1000
            // The auto-hide after five seconds runs on a timer thread, so the view changes are
            // posted to the UI thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewBinding.resumeProgress.post {
                        viewBinding.resumeProgress.isEnabled=false
                        viewBinding.resumeProgress.startAnimation(hiddenAction)
                        viewBinding.resumeProgress.visibility=View.GONE
                        viewBinding.resumeProgress.isEnabled=true
                    }
                }
            },5000)
            viewBinding.resumeProgress.startAnimation(show)
            viewBinding.resumeProgress.visibility=View.VISIBLE
            // Tapping seeks to the saved position, hides the banner and cancels the pending
            // auto-hide.
            viewBinding.resumeProgress.setOnClickListener {
                viewBinding.resumeProgress.isEnabled=false
                viewBinding.courseVideoPlayer.seekTo(mLastPlayProgress)
                viewBinding.resumeProgress.startAnimation(hiddenAction)
                viewBinding.resumeProgress.visibility=View.GONE
                timer.cancel()
                viewBinding.resumeProgress.isEnabled=true
            }
        }
    }

    /**
     * 播放完成
     */
    private fun completeProcess() {
        mLastPlayProgress = 0
    }

    /**
     * Passes the result to the PermissionsDispatcher handler so the annotated callbacks below run.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults = grantResults)
    }

    /**
     * Shown before the request when a rationale is needed; the buttons continue or abandon the
     * request.
     */
    @OnShowRationale(STORAGE)
    fun showRationaleForVideo(request: PermissionRequest){
        AlertDialog.Builder(this)
            .setMessage(R.string.course_permission_video_rationale)
            .setPositiveButton(R.string.course_button_allow) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.course_button_cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    /**
     * A denial and a never-ask-again denial show the same toast, and the video is not played.
     */
    @OnPermissionDenied(STORAGE)
    fun showDeniedForVideo() {
        Toast.makeText(this, R.string.course_permission_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(STORAGE)
    fun showNeverAskForVideo() {
        Toast.makeText(this, R.string.course_permission_denied, Toast.LENGTH_SHORT).show()
    }
}
