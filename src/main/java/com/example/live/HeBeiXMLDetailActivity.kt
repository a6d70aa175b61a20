/*
 * Drives a live-event detail screen whose header changes with the event's state: a countdown or
 * preview, a live or replay video player, a text-and-image header, or an ended view. Each header
 * and the tabbed footer sit in ViewStubs. They are inflated on first use and later only shown or
 * hidden. Startup reads the intent, shows skeleton rows, then waits 100 ms and dispatches on
 * microState through initMicroType before opening the socket. Socket messages then update
 * comments, bullet comments and red packets. When the event's times change, the state is
 * recomputed through changeState and the header is rebuilt through updateDetail. A one-second
 * Timer advances currentTime, and red-packet expiry is checked against it.
 */
package com.example.live

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.iwgang.countdownview.CountdownView

import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hebeimodule.socket.mod.MSG_BulletScreenFlag
import com.hebeimodule.socket.mod.MSG_CommentFlag
import com.hebeimodule.socket.mod.MSG_UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer
import com.fenralia.app.user.model.UserInfo
import com.belriza.commonservicemodule.api.model.ArticleItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.belriza.commonservicemodule.ui.BlurTransformation

/**
 * The routing annotation makes this screen reachable at "/live/detail". The class receives
 * camera-list clicks from HeBeiItemVideoAdapter, look-back time changes from the player, and
 * messages from LiveWSS.
 */
@Route(path = "/live/detail")
class HeBeiXMLDetailActivity : HandleDataCollectActivity(), BaseRecyclerAdapter.ItemClickListener,
    OnLookBackTimeStampChangedListener, LiveWSS.OnSocketMessageListener {

    /**
     * Epoch time in seconds, not milliseconds. The Timer started in onCreate adds one each second,
     * and updateTime replaces it with a received value. initRedPackage compares it with a red
     * packet's end_time.
     */
    var currentTime = System.currentTimeMillis() / 1000
    var cdnEncrypt: String? = null
    lateinit var danmuView: DanmuView
    var lastRed: String? = null
    /**
     * Set to true when a running red packet arrives. Set to false when the packet has expired or
     * its countdown ends. setRedVisiable shows the packet only while this is true.
     */
    var isRedShow = false// 是否显示红包
    /**
     * Toggled by tapping the already-selected sort tab. The value maps to "asc" or "desc", which
     * is passed to the live fragment when it is created and again in changeOrder.
     */
    var isUp = false//是否升序
    var timer: Timer? = null
    lateinit var headerLayout: FrameLayout
    /**
     * Each stub is inflated at most once. After inflation it is removed from the layout, so parent
     * == null means "already inflated". The init methods use that test to decide whether the
     * lateinit views below it are assigned and can be hidden or shown.
     */
    lateinit var vsHeaderPre: ViewStub
    lateinit var vsHeaderOver: ViewStub
    lateinit var vsHeaderVideo: ViewStub
    lateinit var vsHeaderImage: ViewStub
    lateinit var footerLayout: FrameLayout
    lateinit var vsFooterNor: ViewStub
    lateinit var publishArticle: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var broccoliLayout: LinearLayout

    /**
     * These views are assigned only when vsHeaderVideo is inflated. Reading them earlier throws
     * UninitializedPropertyAccessException, which is why the lifecycle methods test
     * this::xmHeaderVideoPlayer.isInitialized first.
     */
    lateinit var xmHeaderVideoLayout: FrameLayout
    lateinit var xmHeaderVideoPlayer: VideoPlayer
    lateinit var xmHeaderVideoButton: ImageView
    lateinit var xmHeaderVideoPoster: CornerBlurView
    lateinit var xmHeaderBack: ImageView
    lateinit var xmHeaderTitle: TextView
    lateinit var xmHeaderMore: ImageView
    lateinit var xmHeaderPreLayout: FrameLayout
    lateinit var xmHeaderPrePoster: CornerBlurView
    lateinit var xmHeaderOverLayout: RelativeLayout
    lateinit var xmHeaderOverPoster: ImageView
    lateinit var xmHeaderImageLayout: FrameLayout
    lateinit var xmHeaderImagePoster: CornerBlurView
    lateinit var xmHeaderOverTime: TextView
    /**
     * A horizontal list of camera feeds under the video. initVideoPlaying shows it only when the
     * adapter holds two or more items, and the other headers hide it.
     */
    lateinit var xmFooterNorCamera: RecyclerView
    lateinit var container_countdown: NestedScrollView
    lateinit var xmHeaderBackPre: ImageView
    lateinit var ll_top: LinearLayout
    /**
     * Handed to the intro fragment through setData when that fragment is built.
     */
    val mArticleItemReciver = ArticleItemReciver()

    lateinit var xmFooterNorPager: ViewPager
    lateinit var xmFooterNorTab: XTabLayout
    /**
     * This layout supplies the stubs and ids that onCreate and the stub inflations look up.
     */
    override fun getLayoutResID(): Int {
        return R.layout.hebei_x_microlive_detail
    }

    lateinit var xmFooterPreCountDown: CountdownView
    lateinit var xmFooterPreMake: TextView
    lateinit var tobackplay: TextView
    /**
     * The camera item now playing, with -1 meaning none. onItemClick ignores a click on the index
     * already playing. Resetting this to -1, as changeState and the replay button do, makes the
     * next onItemClick(0) reload item 0.
     */
    var playIndex = -1
    /**
     * startTime and endTime hold "yyyy-MM-dd HH:mm:ss" strings parsed in Locale.CHINA. startLong
     * and endLong keep the parsed epoch milliseconds.
     */
    var startTime: String? = null
    var endTime: String? = null
    var startLong: Long = 0
    var endLong: Long = 0
    var microType //文本为1 视频为0
            : String? = null
    var microAdapter: HeBeiItemVideoAdapter? = null
    var microTabAdaptor: MicroLiveTableAdaptor? = null
    /**
     * Starts as an empty list. initVideoPlaying appends its items to microAdapter's data.
     */
    var microLiveData: MutableList<ListData>? = ArrayList()
    /**
     * Records whether the player reported playing when the replay button was tapped. onItemClick
     * treats it as one of the four autoplay triggers.
     */
    var needAutoPlay = false//是否自动播放
    /**
     * Stays at -1 until set from the MICRO_STATE extra or by changeState. Any value other than
     * STATE_PRE, STATE_ING or STATE_LOOK_BACK, including -1, leads to the ended header.
     */
    var microState = -1 // 活动状态      未开始0，直播中1，结束2，回看3
    /**
     * One socket per screen. The listener is attached in onCreate, and the connection is closed in
     * onDestroy.
     */
    var liveWSS = LiveWSS()
    var fragmentIntroduce: HeBeiMicroImageTextDetailFragment? = null
    var imCommentFragment: HeBeiCommentFragment? = null

    var liveFragment: HeBeiLiveFragment? = null

    //跳转界面标识
    var jumpFromPre = false

    //倒计时标识
    var downCountFlag = false

    //自动播放标识
    var isAutoPlay = false
    /**
     * The latest event detail. Socket message 7 replaces it after comparing the new times against
     * the old ones.
     */
    var articleData: ListData? = null
    var catalogItem: CatalogItem? = null
    var imagePath: String? = null
    var inited = false
    var isArticle = false
    /**
     * initVideoPlaying posts this on the video poster to run at endLong. It moves the screen to
     * STATE_OVER, stops the player and shows the ended header. The replay button appears only when
     * playbackFlag is nonzero, playbackUrl is non-empty and downCountFlag is set.
     */
    var runnable = Runnable {
        //界面已退出不处理
        if (isDestroyed || isFinish) {
            // The delayed post can fire after the screen has closed, so it returns before touching
            // any view.
            return@Runnable
        }
        microState = STATE_OVER
        xmHeaderVideoPlayer!!.stop()
        initMicroLiveOver()

        //没有回看时不显示回看按钮
        if (articleData == null || articleData!!.playbackFlag == 0) {
            tobackplay!!.visibility = View.GONE
        } else if (null == articleData!!.playbackUrl || articleData!!.playbackUrl.length==0) {
            tobackplay!!.visibility = View.GONE
        } else {
            if (downCountFlag) {
                tobackplay!!.visibility = View.VISIBLE
            }
        }
        // Replay switches the header back to the video view in look-back mode. Clearing playIndex
        // lets onItemClick(0) load item 0's playbackUrl even when item 0 was the last one played.
        tobackplay!!.setOnClickListener {
            xmHeaderVideoLayout!!.visibility = View.VISIBLE
            xmHeaderOverLayout!!.visibility = View.GONE
            microState = STATE_LOOK_BACK
            playIndex = -1
            //标题显示回顾按钮
            xmHeaderVideoPlayer!!.setTitleLeftIcon(microState)
            // The player was stopped a few lines earlier, so this carries the player's current
            // playing state into onItemClick's autoplay check.
            needAutoPlay = xmHeaderVideoPlayer!!.isPlaying
            onItemClick(0, false, microAdapter)
        }
    }
    /**
     * The footer pages in tab order. Each initTabBase call clears and rebuilds this list.
     * setTabStyle and the page listener index into it, so its order must match the title keys.
     */
    val fragmentList = ArrayList<Fragment>()
    /**
     * The views are bound first because initBase adds rows to broccoliLayout and resizes
     * headerLayout. The socket listener and EventBus registration come before data loading. finish
     * undoes the EventBus registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerLayout = findViewById(R.id.headerLayout)
        vsHeaderPre = findViewById(R.id.vsHeaderPre)
        vsHeaderOver = findViewById(R.id.vsHeaderOver)
        vsHeaderVideo = findViewById(R.id.vsHeaderVideo)
        vsHeaderImage = findViewById(R.id.vsHeaderImage)
        footerLayout = findViewById(R.id.footerLayout)
        vsFooterNor = findViewById(R.id.vsFooterNor)
        publishArticle = findViewById(R.id.publishArticle)
        progressBar = findViewById(R.id.progressBar)
        broccoliLayout = findViewById(R.id.broccoliLayout)




        val quit = findViewById<ImageView>(R.id.quit)
        quit.setOnClickListener {
            finish()
        }
        liveWSS.setMessageListener(this)
        EventBus.getDefault().register(this)
        initExtrasData()
        initBase()
        // The first tick runs immediately, and each later tick comes 1000 ms after the previous
        // one, on the Timer's own thread. onDestroy cancels it.
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                currentTime = currentTime + 1
            }
        }, 0, 1000)
    }

    /**
     * Adds three skeleton rows, using layout_broccoli21 when content_list is "1" and
     * layout_broccoli22 otherwise; initMicroType hides them once a real header is shown. It then
     * sizes the header, reads the autoplay setting and calls getData, onPageStart and
     * showPageTransition in that order.
     */
    private fun initBase() {
        val context: Context = this@HeBeiXMLDetailActivity
        if ("1" == AppFactoryGlobalConfig.getAppServerConfigInfo(context).content_list) {
            // 0..2 is inclusive, so three placeholder rows are added.
            for (i in 0..2) {
                broccoliLayout!!.addView(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.layout_broccoli21, null)
                )
            }
        } else {
            for (i in 0..2) {
                broccoliLayout!!.addView(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.layout_broccoli22, null)
                )
            }
        }
        setTitleLayoutHeight()

        //读取自动播放
        isAutoPlay = isAutoPlayOn(this)
        // onResume and onPrepared in the player listener also call stopAudio.
        if (isAutoPlay) {
            stopAudio()
        }
        getData()
        onPageStart()
        showPageTransition()
    }

    /**
     * Sets the header to 9/16 of the first value from Utility.getScreenSize. For 1080 that gives
     * 607.5, which truncates to 607. This also runs when the player leaves full screen, to undo
     * MATCH_PARENT.
     */
    private fun setTitleLayoutHeight() {
        var layoutParams = headerLayout!!.layoutParams
        layoutParams.height = (Utility.getScreenSize(this)[0] * 9f / 16).toInt()
        headerLayout!!.layoutParams = layoutParams
    }

    /**
     * Takes its input from one of two sources. A deep-link URI supplies the articleid, title and
     * cname query parameters. Otherwise the "catalog" and "data" parcelables and the MICRO_STATE
     * and MICRO_TYPE extras are used. Missing objects are then created and filled from plain
     * string extras.
     */
    private fun initExtrasData() {
        val data = intent.data
        if (data != null) {
            val articleid = data.getQueryParameter("articleid")
            val title = data.getQueryParameter("title")
            val cname = data.getQueryParameter("cname")
            catalogItem = CatalogItem()
            catalogItem!!.setCatname(cname)
            articleItem = ArticleItem()
            try {
                articleItem!!.title = title
                if (!TextUtils.isEmpty(articleid)) {
                    // A non-numeric articleid throws NumberFormatException, which is caught below,
                    // so the item keeps its title but not an id.
                    articleItem!!.id = articleid!!.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            catalogItem = intent.getParcelableExtra("catalog")
            articleItem = intent.getParcelableExtra("data")
            microState = intent.getIntExtra("MICRO_STATE", -1)
            microType = intent.getStringExtra("MICRO_TYPE")
        }
        try {
            // On both paths catalog_type and catid are overwritten from the "category" and
            // "navigate_id" extras, even when these are absent and give null.
            if (catalogItem == null) {
                catalogItem = CatalogItem()
            }
            if (catalogItem != null) {
                catalogItem!!.catalog_type = intent.getStringExtra("category")
            }
            if (catalogItem != null) {
                catalogItem!!.setCatid(intent.getStringExtra("navigate_id"))
            }
            // Runs only when neither source produced an item. A missing "article_id" gives 0
            // through the elvis operator. A non-numeric one throws, which is caught and leaves the
            // remaining fields unset.
            if (articleItem == null) {
                articleItem = ArticleItem()
                articleItem!!.id = intent.getStringExtra("article_id")?.toLong()?:0
                articleItem!!.summary = intent.getStringExtra("summary")
                articleItem!!.title = intent.getStringExtra("title")
                articleItem!!.url = intent.getStringExtra("url")
                articleItem!!.setIsAdvertisement(intent.getIntExtra("isAdvertisement", 0))
                articleItem!!.isBarrage = intent.getIntExtra("isBarrage", 0)
                articleItem!!.referSourceID = intent.getStringExtra("ReferSourceID")
                val isComment = intent.getStringExtra("isComment")
                articleItem!!.isComment = isComment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every path and overwrites any id set above with the "id" long extra, when that
        // extra is present.
        if (intent.hasExtra("id")) articleItem!!.id = intent.getLongExtra("id", 0)
    }

    /**
     * The dispatch waits 100 ms on the root view. It re-checks that the screen is still open,
     * because the pre-start countdown also calls this after flipping the state to STATE_ING. After
     * the header is built, the skeletons are hidden and the socket is connected on every call.
     */
    fun initMicroType() {
        //界面已退出不处理
        if (isDestroyed || isFinish) {
            return
        }
        mRootView!!.postDelayed({
            when (microState) {
                // STATE_PRE (not started): the pre screen shows unless a non-empty foreShowUrl is
                // configured, in which case that preview stream plays in the video header.
                STATE_PRE -> {
                    //预告，没有前贴时显示预告界面
                    if (articleData == null
                        || articleData!!.appCustomParamsObject?.foreShow == null
                        || articleData!!.appCustomParamsObject?.foreShow?.foreShowUrl == null
                        || articleData!!.appCustomParamsObject?.foreShow?.foreShowUrl!!.length <= 0
                    ) {
                        initMicroLivePre()
                    } else {
                        initVideoPlaying()
                    }
                }
                // Text-image events get the static image header. All other events play in the
                // video header.
                STATE_ING, STATE_LOOK_BACK -> {
                    //直播中和回看都要播放视频
                    if (TYPE_IMG == microType) {
                        initImageType()
                    } else {
                        initVideoPlaying()
                    }
                }
                else -> initMicroLiveOver()
            }
            broccoliLayout!!.visibility = View.GONE
            //显示正常界面后建立弹幕的socket链接
            connectWebSocket()
        }, 100)
    }

    /**
     * 文本图片类型
     */
    private fun initImageType() {
        // Hides the pre header only if it was inflated earlier, since before that
        // xmHeaderPreLayout is unassigned.
        if (vsHeaderPre.parent == null) {
            xmHeaderPreLayout!!.visibility = View.GONE
        }
        vsHeaderImage.inflate()
        xmHeaderImageLayout = findViewById(R.id.xmHeaderImageLayout)
        xmHeaderImagePoster = findViewById(R.id.xmHeaderImagePoster)
        xmHeaderBack = findViewById(R.id.xmHeaderBack)
        xmHeaderTitle = findViewById(R.id.xmHeaderTitle)
        xmHeaderMore = findViewById(R.id.xmHeaderMore)
        // The footer is inflated only the first time, together with a tab build. initTabBase then
        // runs again unconditionally at the end of this method.
        if (vsFooterNor.parent != null) {
            inflateVsFooterNor()
            initTabBase()
        }
        // Text-image events have no camera feeds, so the camera list is hidden. initTitleView then
        // fills the title, back and more views, which only this header has.
        xmHeaderImagePoster!!.load(imagePath)
        xmFooterNorCamera!!.visibility = View.GONE
        initTitleView()
        initTabBase()
    }

    /**
     * 直播播放中
     */
    private fun initVideoPlaying() {
        // The formatter parses the endTime and startTime strings below. The oncomplete callback
        // also captures it.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Any header already inflated is hidden. The stub check guards the lateinit fields that
        // are assigned only on inflation.
        if (vsHeaderOver.parent == null) {
            xmHeaderOverLayout!!.visibility = View.GONE
        }
        if (vsHeaderPre.parent == null) {
            xmHeaderPreLayout!!.visibility = View.GONE
        }
        // The first call inflates the video header and binds its views, including danmuView. Later
        // calls, such as from updateDetail, only make the header visible again.
        if (vsHeaderVideo.parent == null) {
            xmHeaderVideoLayout!!.visibility = View.VISIBLE
        } else {
            vsHeaderVideo.inflate()
            xmHeaderVideoLayout = findViewById(R.id.xmHeaderVideoLayout)
            xmHeaderVideoButton = findViewById(R.id.xmHeaderVideoButton)
            xmHeaderVideoPoster = findViewById(R.id.xmHeaderVideoPoster)
            xmHeaderVideoPlayer = findViewById(R.id.xmHeaderVideoPlayer)
            danmuView = findViewById(R.id.danmuView)
        }
        if (!jumpFromPre) {
            if (vsFooterNor.parent != null) {
                inflateVsFooterNor()
                initTabBase()
            }
        }
        xmHeaderVideoPlayer?.fullScreenAdd2WindowContentLayer = true

        xmHeaderVideoPlayer!!.setSmallBacBtnActivity(this)
        xmHeaderVideoPlayer!!.setOnShareClickListener { moreClicked() }
        xmHeaderVideoPlayer!!.setTimeLabelShowHour(true)
        xmHeaderVideoPlayer!!.hideButtonBack()
        xmHeaderVideoPlayer!!.setSmallView(0)

        //热度
        var hot = "0"
        // The hot count defaults to "0" unless hot_number_format is a non-empty string.
        if (articleData?.hot_number_format  != null &&
            articleData?.hot_number_format?.length!! > 0) {
            hot = articleData?.hot_number_format
            ?: "0"
        }
        xmHeaderVideoPlayer!!.setHot(hot)

        // A pre-start event with a preview URL shows title icon 0. Every other case shows the icon
        // for the current microState.
        if (microState == STATE_PRE) {
            //预告，配置前贴时播放前贴
            if (articleData?.appCustomParamsObject?.foreShow?.foreShowUrl != null
                && articleData?.appCustomParamsObject?.foreShow?.foreShowUrl!!.length > 0
            ) {
                xmHeaderVideoPlayer!!.setTitleLeftIcon(0)
            } else {
                xmHeaderVideoPlayer!!.setTitleLeftIcon(microState)
            }
        } else {
            xmHeaderVideoPlayer!!.setTitleLeftIcon(microState)
        }
        // Observed with this activity as lifecycle owner. The header player pauses whenever a web
        // view starts its own video.
        LiveEventBus.get(
            "WebViewVideoPlay",
            WebViewVideoPlay::class.java
        ).observe(this) { webViewVideoPlay: WebViewVideoPlay? ->
            xmHeaderVideoPlayer!!.pause()
        }
        // Hides the poster and the button and starts playback. This runs on a tap, at the end of
        // this method through performClick, and after a preview finishes when foreShowFlag is
        // true.
        xmHeaderVideoButton!!.setOnClickListener { v: View? ->
            xmHeaderVideoPoster!!.visibility = View.GONE
            xmHeaderVideoButton!!.visibility = View.GONE
            xmHeaderVideoPlayer!!.resume_button_playstatus()
            xmHeaderVideoPlayer!!.centerBigPlayClick()
        }
        val context: Context = this@HeBeiXMLDetailActivity
        // A new adapter is made on each call, bound to the current player, so the camera list
        // restarts from microLiveData.
        microAdapter = HeBeiItemVideoAdapter(context, xmHeaderVideoPlayer)
        microAdapter!!.itemClickListener = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        xmFooterNorCamera!!.layoutManager = linearLayoutManager
        xmFooterNorCamera!!.adapter = microAdapter
        xmFooterNorCamera!!.visibility = View.GONE
        xmHeaderVideoPlayer!!.toggleFullScreenEnable(true)
        xmHeaderVideoPlayer!!.setOnPlayerListener(object : VideoPlayerListenerImpl() {
            // When playback starts or resumes, stopAudio runs and the live fragment's playback
            // stops.
            override fun onResume(currentMediaIndex: Int) { // 恢复播放
                super.onResume(currentMediaIndex)
                stopAudio()
                if (liveFragment != null) {
                    liveFragment!!.stopPlay()
                }
            }

            override fun onpause(currentMediaIndex: Int) { // 暂停播放
                super.onpause(currentMediaIndex)
            }

            // Full screen grows the header to MATCH_PARENT and hides the footer and the publish
            // button. Leaving full screen restores the 9:16 height and lets showPublishButton
            // decide the button again.
            override fun ontoggleFullScreen(currentMediaIndex: Int, fullScreen: Boolean) {
                if (fullScreen) {
                    publishArticle!!.visibility = View.GONE
                    val layoutParams = headerLayout!!.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    headerLayout!!.layoutParams = layoutParams
                    footerLayout!!.visibility = View.GONE
                } else {
                    showPublishButton()
                    //竖屏后 恢复全屏前的高度
                    setTitleLayoutHeight()
                    footerLayout!!.visibility = View.VISIBLE
                }
            }

            override fun onPrepared(currentMediaIndex: Int) { // 开始播放
                super.onPrepared(currentMediaIndex)
                stopAudio()
                xmHeaderVideoPlayer!!.toggleFullScreenEnable(true)
                initDanmu()
                if (liveFragment != null) {
                    liveFragment!!.stopPlay()
                }
            }

            // The poster and play button come back only once endTime has passed. Bullet comments
            // are switched off after any completion.
            override fun oncomplete(currentMediaIndex: Int) { // 播放完成
                super.oncomplete(currentMediaIndex)
                try {
                    val time = simpleDateFormat.parse(this@HeBeiXMLDetailActivity.endTime)
                    if (time.time < System.currentTimeMillis()) {
                        xmHeaderVideoPoster!!.visibility = View.VISIBLE
                        xmHeaderVideoButton!!.visibility = View.VISIBLE
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                danmuView?.visibility = View.GONE
                danmuView?.Flag= false
                if (microState == STATE_PRE) {
                    //预告界面
                    if ((articleData?.appCustomParamsObject?.foreShow)?.foreShowFlag==true) {
                        //播放完前贴继续播放
                        xmHeaderVideoButton!!.performClick()
                    }
                }
            }

            override fun onError(currentMediaIndex: Int, errorType: Int, errorFrom: Int) {
                super.onError(currentMediaIndex, errorType, errorFrom)
            }
        })
        if (articleItem != null) {
            xmHeaderVideoPlayer!!.showVideoTitleInfo(articleItem!!.title)
        }
        // Starts from the item's logo. The first entry of cmsCustomStyle.imgPath replaces it when
        // that list is non-empty.
        var coverImage: Any?= articleItem?.logo
        if (articleItem != null && articleItem!!.cmsCustomStyle != null && articleItem!!.cmsCustomStyle.imgPath != null && !articleItem!!.cmsCustomStyle.imgPath.isEmpty()) {
            coverImage = articleItem!!.cmsCustomStyle.imgPath[0]
        }
        xmHeaderVideoPoster!!.load(coverImage as String?)
        // With autoplay off, the player's data index is set to 0. The list shows when it holds at
        // least two items: one item hides it, three show it. onItemClick(0) then loads the first
        // item.
        if (microLiveData != null) {
            if (!isAutoPlay) {

                //默认设置播放第一集
                xmHeaderVideoPlayer!!.data = 0
            }
            if (microAdapter != null) {
                if (microAdapter!!.data != null) {
                    microAdapter!!.data.addAll(microLiveData!!)
                }
            }
            if (microAdapter != null) {
                microAdapter!!.notifyDataSetChanged()
            }
            if (microAdapter!!.itemCount  >= 2) {
                xmFooterNorCamera!!.visibility = View.VISIBLE
            } else {
                xmFooterNorCamera!!.visibility = View.GONE
            }
            onItemClick(0, false, microAdapter)
        }
        try {
            val time = simpleDateFormat.parse(endTime!!)
            endLong = time.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Schedules the switch to the ended screen. For example, if endTime is 30 minutes away,
        // delay is 1,800,000 ms and runnable is posted. If the end has already passed, any pending
        // post is removed instead.
        val delay = endLong - System.currentTimeMillis()
        if (delay > 0) xmHeaderVideoPoster!!.postDelayed(runnable, delay) else xmHeaderVideoPoster!!.removeCallbacks(
            runnable
        )
        // Hides these parts of the player's control bar on this screen and sets its title from
        // articleData.
        xmHeaderVideoPlayer!!.controlBarViewControl.tvScreen.visibility = View.GONE
        xmHeaderVideoPlayer!!.controlBarViewControl.shareIco.visibility = View.GONE
        xmHeaderVideoPlayer!!.controlBarViewControl.btn_back.visibility = View.GONE
        xmHeaderVideoPlayer!!.controlBarViewControl.stateLayout.visibility = View.GONE
        xmHeaderVideoPlayer!!.controlBarViewControl.tvHot.visibility = View.GONE
        xmHeaderVideoPlayer!!.controlBarViewControl.showVideoTitleInfo(articleData?.title?:null)
        // Starts playback right away by running the play-button click handler.
        xmHeaderVideoButton!!.performClick()
    }

    /**
     * Passes whether bullet comments are enabled to the player. The overlay itself is visible only
     * when bulletScreenFlag is 1 and the event is live. Socket message 2 applies the same rule.
     */
    private fun  initDanmu(){
        xmHeaderVideoPlayer!!.setDanmuView(danmuView, articleData?.bulletScreenFlag == 1
        ) { }
        if (articleData?.bulletScreenFlag ==1 && microState == STATE_ING
        ) {
            danmuView?.Flag= true
            danmuView?.visibility = View.VISIBLE
        } else {
            danmuView?.Flag= false
            danmuView?.visibility = View.GONE
        }

    }

    /**
     * 预告
     */
    private fun initMicroLivePre() {
        // Hides the video and ended headers if inflated. It inflates the pre header on first use,
        // and on later calls only shows it again.
        if (vsHeaderVideo.parent == null) {
            xmHeaderVideoLayout!!.visibility = View.GONE
        }
        if (vsHeaderOver.parent == null) {
            xmHeaderOverLayout!!.visibility = View.GONE
        }
        if (vsHeaderPre.parent == null) {
            xmHeaderPreLayout!!.visibility = View.VISIBLE
        } else {
            vsHeaderPre.inflate()
            xmHeaderPreLayout = findViewById(R.id.xmHeaderPreLayout)
            xmHeaderPrePoster = findViewById(R.id.xmHeaderPrePoster)
            container_countdown = findViewById(R.id.container_countdown)
            xmFooterPreCountDown = findViewById(R.id.xmFooterPreCountDown)
            xmFooterPreMake = findViewById(R.id.xmFooterPreMake)
            xmHeaderBackPre = findViewById(R.id.xmHeaderBackPre)
            // The pre header's back button is hidden when the stub is inflated, although a click
            // handler is still attached below.
            xmHeaderBackPre!!.visibility = View.GONE
        }

        xmHeaderBackPre!!.setOnClickListener { v: View? -> finish() }

        xmHeaderPrePoster!!.load(imagePath, true)
        // With downCountFlag set, the countdown runs until startTime. For example, a start 2
        // minutes away starts the view at 120,000 ms. When it ends, the state becomes STATE_ING,
        // jumpFromPre is set and the screen dispatches again into the video header. Without the
        // flag the block is made INVISIBLE and keeps its space.
        if (downCountFlag) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            xmFooterPreCountDown!!.setOnCountdownEndListener {
                jumpFromPre = true
                microState = STATE_ING
                initMicroType()
            }
            try {
                val time = simpleDateFormat.parse(startTime!!)
                startLong = time.time
                val delay = startLong - System.currentTimeMillis()
                xmFooterPreCountDown!!.start(delay)
            } catch (e: ParseException) {
                e.printStackTrace()
                // If startTime cannot be parsed, a 60-second countdown is used. startLong is moved
                // to match, so the booking-window check in setPreButtonStyle uses the same time.
                startLong = System.currentTimeMillis() + 1000 * 60
                xmFooterPreCountDown!!.start(1000.toLong() * 60)
            }
            // Logged-in users get their booking state from getAppointmentList. Logged-out users
            // see the unbooked label, and its click does nothing until they log in.
            if (UserInfo.isLogin(this)) {
                //请求后台获取
                if (articleItem != null) {
                    getAppointmentList(articleItem!!.id)
                }
            } else {
                setPreButtonStyle(false)
            }
        } else {
            container_countdown!!.visibility = View.INVISIBLE
        }

        if (vsFooterNor.parent != null) {
            inflateVsFooterNor()
            initTabBase()
        }
        xmFooterNorCamera!!.visibility = View.GONE
    }

    /**
     * 直播回顾/结束
     */
    private fun initMicroLiveOver() {
        // Hides whichever other headers have been inflated, then inflates or shows the ended
        // header. The end time appears only when endTime is non-empty.
        if (vsHeaderImage.parent == null) {
            xmHeaderImageLayout!!.visibility = View.GONE
        }
        if (vsHeaderVideo.parent == null) {
            xmHeaderVideoLayout!!.visibility = View.GONE
        }
        if (vsHeaderPre.parent == null) {
            xmHeaderPreLayout!!.visibility = View.GONE
        }
        if (vsHeaderOver.parent == null) {
            xmHeaderOverLayout!!.visibility = View.VISIBLE
        } else {
            vsHeaderOver.inflate()
            xmHeaderOverLayout = findViewById(R.id.xmHeaderOverLayout)
            xmHeaderOverPoster = findViewById(R.id.xmHeaderOverPoster)
            ll_top = findViewById(R.id.ll_top)
            xmHeaderOverTime = findViewById(R.id.xmHeaderOverTime)
            tobackplay = findViewById(R.id.tobackplay)
        }

        if (endTime == null || endTime!!.isEmpty()) {
            xmHeaderOverTime!!.visibility = View.GONE
        } else {
            xmHeaderOverTime!!.visibility = View.VISIBLE
            xmHeaderOverTime!!.text = endTime
        }
        if (!downCountFlag) {
            ll_top?.visibility = View.INVISIBLE
        }
        val errorDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.default_loading, null
        )
        // The poster is drawn blurred through Glide with BlurTransformation(this, 30, 1).
        // default_loading is shown if the load fails.
        val blurOptions = RequestOptions()
            .transform(BlurTransformation(this, 30, 1))
            .error(errorDrawable)
        if (articleItem != null) {
            Glide.with(this)
                .load(articleData?.imagepath)
                .apply(blurOptions)
                .into(xmHeaderOverPoster!!)
        }
        initTitleView()

        if (vsFooterNor.parent != null) {
            inflateVsFooterNor()
            initTabBase()
        }
        xmFooterNorCamera!!.visibility = View.GONE
    }

    /**
     * Inflates and binds the footer's tab strip, pager and camera list. This must come before
     * initTabBase, which attaches the pager only once it is initialized. The author row shows only
     * when articleData exists with a nonzero authorId.
     */
    private fun inflateVsFooterNor() {
        vsFooterNor.inflate()
        xmFooterNorCamera = findViewById(R.id.xmFooterNorCamera)
        xmFooterNorTab = findViewById(R.id.xmFooterNorTab)
        xmFooterNorPager = findViewById(R.id.xmFooterNorPager)
        val rl_author = findViewById<ConstraintLayout>(R.id.rl_author)

        if (articleData != null && articleData!!.authorId != 0L) {
            rl_author.visibility = View.VISIBLE
            val authoricon = findViewById<ImageView>(R.id.authoricon)
            authoricon.load(articleData?.userPic)
            val authorName = findViewById<TextView>(R.id.authorName)
            authorName.text = articleData?.userNick?:null
            val spiderAttention = findViewById<TextView>(R.id.spiderAttention)
        }
    }

    /**
     * Builds the tab pages in this order: [intro] (only when microType is not TYPE_IMG), live records,
     * comments, recommendations. The titles below are added in the same order, keyed by their
     * index.
     */
    private fun initTabBase() {
        // Cleared first so a rebuild does not duplicate pages.
        fragmentList.clear()
        //类型不为1时添加简介
        if (TYPE_IMG != microType) {
            initFragmentIntroduce()
            fragmentList.add(fragmentIntroduce!!)
        }

        //评论区
        imCommentFragment = HeBeiCommentFragment()
        val commentBundle = Bundle()
        // toString() on a null id gives the text "null". In that case the comment page uses
        // articleItem's id instead, so a missing articleData with item id 123 sends "123".
        var articleId = articleData?.articleId.toString()
        if ("null" == articleId) {
            articleId = articleItem!!.id.toString() + ""
        }
        commentBundle.putString("ARTICLE_ID", articleId)
        //评论
        if (articleData?.commentFlag != null) {
            commentBundle.putInt(
                "CommentFlag",
                articleData?.commentFlag!!.toInt()
            )
        }
        //公告
        if (articleData?.liveNotice != null) {
            commentBundle.putString("LiveNotice", articleData?.liveNotice)
        }
        if (imCommentFragment != null) {
            imCommentFragment!!.arguments = commentBundle
        }
        initLiveFragment()
        fragmentList.add(liveFragment!!)
        fragmentList.add(imCommentFragment!!)


        //推荐阅读
        val recommedFragment = HeBeiRecommedFragment()
        val recommedBundle = Bundle()
        // No fallback here, so a missing articleData gives the recommendations page "null".
        recommedBundle.putString(
            "articleItemID",
            articleData?.articleId.toString()
        )
        if (articleItem != null) {
            recommedBundle.putInt("catalogID", articleItem!!.catalogId)
        }
        recommedFragment.arguments = recommedBundle
        fragmentList.add(recommedFragment)
        // The title keys follow the list above, e.g. for video: 0 intro, 1 live records, 2
        // comments, 3 recommendations.
        microTabAdaptor =
            MicroLiveTableAdaptor(supportFragmentManager, fragmentList)
        if (TYPE_IMG != microType) {
            // Each title key is the map's current size, so the keys run 0, 1, 2 and so on in
            // insertion order. For a text-image event this gives 0 live, 1 comments, 2
            // recommendations.
            microTabAdaptor!!.titile.put(microTabAdaptor!!.titile.size(), resources
                .getString(R.string.jianjie))
        }
        microTabAdaptor!!.titile.put(microTabAdaptor!!.titile.size(), "直播")
        microTabAdaptor!!.titile.put(microTabAdaptor!!.titile.size(), resources
            .getString(R.string.micro_comment))
        microTabAdaptor!!.titile.put(microTabAdaptor!!.titile.size(), "其他推荐")
        // Before the footer stub is inflated the pager is unassigned, so the adaptor is built but
        // not attached.
        if (this::xmFooterNorPager.isInitialized) {
            // The page limit equals the page count, so every fragment stays alive while the user
            // switches tabs.
            xmFooterNorPager!!.offscreenPageLimit = fragmentList.size
            xmFooterNorPager!!.adapter = microTabAdaptor
            xmFooterNorTab!!.setupWithViewPager(xmFooterNorPager)
            setTabStyle(fragmentList)
            xmFooterNorTab!!.setTabTextColors(Color.parseColor("#8A8A8A"), Color.parseColor("#FFFFFF"))
            xmFooterNorTab!!.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"))
            // For video events the pager opens on index 1. The publish button then shows only for
            // a logged-in user whose livePermission is 1.
            if (TYPE_IMG != microType) {
                // For video, the live records tab (index 1) opens first.
                xmFooterNorPager!!.currentItem = 1
                if (UserInfo.isLogin(this)) {
                    // 已登录，判断是否有直播权限
                    if (UserInfo.getUserInfo(this).livePermission == 1) {
                        publishArticle!!.visibility = View.VISIBLE
                    } else {
                        publishArticle!!.visibility = View.GONE
                    }
                } else {
                    //没有登录，不显示发布按钮
                    publishArticle!!.visibility = View.GONE
                }
            }
            xmFooterNorPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The publish button follows the page. It is visible only on the HeBeiLiveFragment
                // page, and only for a logged-in user with livePermission 1.
                override fun onPageSelected(position: Int) {
                    val fragment = fragmentList[position]
                    if (fragment is HeBeiLiveFragment) {
                        if (UserInfo.isLogin(this@HeBeiXMLDetailActivity)) {
                            // 已登录，判断是否有直播权限
                            if (UserInfo.getUserInfo(this@HeBeiXMLDetailActivity).livePermission == 1) {
                                publishArticle!!.visibility = View.VISIBLE
                            } else {
                                publishArticle!!.visibility = View.GONE
                            }
                        } else {
                            //没有登录，不显示发布按钮
                            publishArticle!!.visibility = View.GONE
                        }
                    } else {
                        //直播界面才显示发布按钮
                        publishArticle!!.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Gives every tab a custom view with its title. Tab 1 also gets the sort arrows. It starts
     * with the down arrow in the main color, matching isUp = false, and with its title in the main
     * color. Selected titles use the main color and unselected ones #8A8A8A.
     */
    private fun setTabStyle(fragmentList: ArrayList<Fragment>) {
        val activity: Context = this@HeBeiXMLDetailActivity
        //选中颜色使用主色
        val mainColor = AppFactoryGlobalConfig.getAppServerConfigInfo(activity).mainColor
        val xScreenUp = Utility.tintDrawable(mainColor, ContextCompat.getDrawable(activity, R.drawable.live_up))
        val xScreenDown = Utility.tintDrawable(mainColor, ContextCompat.getDrawable(activity, R.drawable.live_down))
        val upNor = Utility.tintDrawable(Color.parseColor("#D8D8D8"), ContextCompat.getDrawable(activity, R.drawable.live_up))
        val downNor = Utility.tintDrawable(Color.parseColor("#D8D8D8"), ContextCompat.getDrawable(activity, R.drawable.live_down))
        val size = fragmentList.size
        for (i in 0 until size) {
            val tabAt = xmFooterNorTab!!.getTabAt(i)
            tabAt?.setCustomView(R.layout.hebei_tab)
            val tabTitle: TextView? =
                tabAt?.getCustomView()?.findViewById(R.id.ttvv)
            val iv_up: ImageView? =
                tabAt?.getCustomView()?.findViewById(R.id.iv_up)
            val iv_down: ImageView? =
                tabAt?.getCustomView()?.findViewById(R.id.iv_down)
            val ll_paixu: LinearLayout? = tabAt?.getCustomView()?.findViewById(R.id.ll_paixu)
            tabTitle?.text = microTabAdaptor?.getPageTitle(i)

            if (i == 1) {
                if (ll_paixu != null) {
                    ll_paixu!!.visibility = View.VISIBLE
                }
                iv_up?.setImageDrawable(upNor)
                iv_down?.setImageDrawable(xScreenDown)
                if (tabTitle != null) {
                    tabTitle?.setTextColor(mainColor)
                }
            } else {
                if (ll_paixu != null) {
                    ll_paixu!!.visibility = View.GONE
                }
            }
        }
        xmFooterNorTab!!.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val tabTitle: TextView? = tab?.getCustomView()?.findViewById(R.id.ttvv)
                tabTitle?.setTextColor(mainColor)
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val tabTitle: TextView? = tab?.getCustomView()?.findViewById(R.id.ttvv)
                tabTitle?.setTextColor(Color.parseColor("#8A8A8A"))
            }

            // Only a repeat tap on tab 1 counts. It flips isUp, swaps which arrow is tinted and
            // reloads the live records in the new order.
            override fun onTabReselected(tab: XTabLayout.Tab?) {
                if (tab == null || tab.position != 1) {
                    return
                }
                //再次点击切换排序
                isUp = !isUp
                val iv_up: ImageView? = tab.getCustomView()?.findViewById(R.id.iv_up)
                val iv_down: ImageView? = tab.getCustomView()?.findViewById(R.id.iv_down)
                if (isUp) {
                    iv_up?.setImageDrawable(xScreenUp)
                    iv_down?.setImageDrawable(downNor)
                } else {
                    iv_up?.setImageDrawable(upNor)
                    iv_down?.setImageDrawable(xScreenDown)
                }
                changeOrder()
            }
        })
    }

    /**
     * Sends the current order to the live fragment together with articleData's article id. If the
     * live fragment has not been built yet, nothing happens.
     */
    fun changeOrder() {
        val order = if (isUp) "asc" else "desc"
        if (liveFragment != null) liveFragment!!.fresh(articleData?.articleId, order)
    }

    /**
     * The intro page receives FROM_MICROLIVE = true, the textIntro text and the article receiver.
     * Socket message 7 later pushes changed intro text to it through updateIntro.
     */
    private fun initFragmentIntroduce() {
        fragmentIntroduce = HeBeiMicroImageTextDetailFragment()
        val introBundle = Bundle()
        introBundle.putBoolean("FROM_MICROLIVE", true)
        introBundle.putString("intro", articleData?.textIntro)
        if (fragmentIntroduce != null) {
            fragmentIntroduce!!.arguments = introBundle
        }
        if (fragmentIntroduce != null) {
            fragmentIntroduce!!.setData(mArticleItemReciver)
        }
    }

    /**
     * Requires articleItem to be non-null, because its id becomes "aid". The order string is taken
     * from isUp at build time.
     */
    private fun initLiveFragment() {
        liveFragment = HeBeiLiveFragment()
        val bundle = Bundle()
        bundle.putLong("aid", articleItem!!.id)
        bundle.putString("order", if (isUp) "asc" else "desc")
        liveFragment!!.arguments = bundle
    }

    /**
     * Only the text-image header has a title view, so this returns early until that stub is
     * inflated. -0x1 is 0xFFFFFFFF as ARGB, so the back icon is tinted opaque white.
     */
    private fun initTitleView() {
        if (this::xmHeaderTitle.isInitialized) {
            xmHeaderTitle!!.text = articleItem?.title
        } else {
            return
        }
        xmHeaderBack!!.setImageDrawable(
            Utility.tintDrawable(
                -0x1,
                ContextCompat.getDrawable(this, R.drawable.public_top_black_back)
            )
        )
        xmHeaderBack!!.setOnClickListener { v: View? -> finish() }
        xmHeaderMore!!.setOnClickListener { v: View? -> moreClicked() }
    }

    /**
     * Sets the label for the booked or unbooked state and rebinds the click each time. A booked
     * tap cancels the booking. An unbooked tap is refused inside the push_appointment_time window.
     * For example, with 10 minutes the limit is 600,000 ms, so a start 5 minutes away shows the
     * toast rather than booking.
     */
    fun setPreButtonStyle(pre: Boolean) {
        if (pre) {
            xmFooterPreMake!!.text = "已预约"
        } else {
            xmFooterPreMake!!.text = "预约"
        }
        xmFooterPreMake!!.setOnClickListener { v: View? ->
            if (!UserInfo.isLogin(this@HeBeiXMLDetailActivity)) {
                return@setOnClickListener
            }
            if (pre) {
                cancelAppointment(articleItem!!.id)
            } else {
                val pushTime = AppFactoryGlobalConfig.getAppServerConfigInfo(
                    this@HeBeiXMLDetailActivity
                ).otherFunction.push_appointment_time

                if (startLong - System.currentTimeMillis() < pushTime * 60 * 1000) {
                    val view = LayoutInflater.from(this@HeBeiXMLDetailActivity)
                        .inflate(R.layout.toast_view, null)
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    tvContent.text = "精彩内容即将开始\n距离直播开始" + pushTime + "分钟内\n无法预约"
                    toastCenter(this@HeBeiXMLDetailActivity, view)
                } else {
                    if (startLong != 0L) {
                        appointment(articleData)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when both calendar read and calendar write permissions are granted.
     */
    private fun hasReadWritePermission(): Boolean {
        val calendarRead = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALENDAR
        )
        val calendarWrite = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_CALENDAR
        )
        if (calendarRead != PackageManager.PERMISSION_GRANTED
            || calendarWrite != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            hasReadWritePermission()
        }
    }

    /**
     * Switches the header to the camera item at index, unless it is the one already playing. It
     * always builds one standard-quality line. Look-back uses playbackUrl with controller type 0.
     * Otherwise pclivePath is used, or foreShowUrl for a pre-start event that has one, with
     * controller type 1.
     */
    override fun onItemClick(index: Int, isFromAdaptor: Boolean, adapter: BaseRecyclerAdapter<*>?) { // 切换视频源
        if (index == playIndex) {
            return
        }
        playIndex = index
        val detail = microAdapter?.getItem(index)
        xmHeaderVideoPlayer!!.setErrorViewVisible(View.GONE)
        xmHeaderVideoPlayer!!.stop()
        xmHeaderVideoPlayer!!.setvideoQualityTitleViseble(View.GONE)
        xmHeaderVideoPlayer!!.setAutoPlay(isFromAdaptor || isAutoPlay || jumpFromPre || needAutoPlay)
        val videoPlayObj = VideoPlayObj()
        videoPlayObj.title = detail?.title
        val item = VideoPlayObj.VideoLineItem()
        item.quality = getString(R.string.standard_quility)
        videoPlayObj.mediaItem.add(item)
        xmHeaderVideoPlayer!!.mediaObjs.clear()
        xmHeaderVideoPlayer!!.addMediaObjs(videoPlayObj)
        xmHeaderVideoPlayer!!.setTopControlViewVisible(View.VISIBLE)
        xmHeaderVideoPlayer!!.showVideoTitle() // 视频标题显示
        xmHeaderVideoPlayer!!.iPlayerProgramLookBack = this
        if (microState == STATE_LOOK_BACK) {
            xmHeaderVideoPlayer!!.setPlayControllerType(0, true)
            item.address = detail?.playbackUrl
        } else {
            item.address = detail?.getPclivePath()
            // 预告界面，播放预览流
            if (microState == STATE_PRE) {
                if (articleData?.appCustomParamsObject?.foreShow?.foreShowUrl!=null &&
                       articleData?.appCustomParamsObject?.foreShow?.foreShowUrl !!.length > 0
                ) {
                    item.address = articleData?.appCustomParamsObject?.foreShow?.foreShowUrl
                }
            }
            xmHeaderVideoPlayer!!.setPlayControllerType(1)
        }
        xmHeaderVideoPlayer!!.setPoster(
            detail?.getImagepath(),
            ResourcesCompat.getDrawable(resources, R.drawable.default_loading, null),
            AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.img_cut
        )
        // The center play button depends on the item's livePath, not on the address chosen above.
        if (TextUtils.isEmpty(detail?.getLivePath())) {
            xmHeaderVideoPlayer!!.showPlayCenterButton(false)
        } else {
            xmHeaderVideoPlayer!!.showPlayCenterButton(true)
        }

        // Any one of the four flags starts playback at once and hides the poster. Otherwise the
        // poster and play button stay. In look-back without downCountFlag the button is INVISIBLE,
        // so it keeps its space.
        if (isAutoPlay || isFromAdaptor || jumpFromPre || needAutoPlay) {
            xmHeaderVideoPoster!!.visibility = View.GONE
            xmHeaderVideoButton!!.visibility = View.GONE
            xmHeaderVideoPlayer!!.resume_button_playstatus()
            xmHeaderVideoPlayer!!.showLoadingView()
        } else {
            xmHeaderVideoPoster!!.visibility = View.VISIBLE
            xmHeaderVideoButton!!.visibility = View.VISIBLE
            if (microState == STATE_LOOK_BACK) {
                if (!downCountFlag) {
                    xmHeaderVideoButton!!.visibility = View.INVISIBLE
                }
            }
        }
        if (videoPlayObj.mediaItem.size > 0) {
            xmHeaderVideoPlayer!!.playVideobj(0)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // The player receives the parsed start time in epoch milliseconds together with
            // micro_progress_bar_time_limit.
            if (startTime!=null && startTime!!.length > 0) {
                val time = simpleDateFormat.parse(startTime!!)
                val delay = time.time
                xmHeaderVideoPlayer!!.setPlayedTime(
                    delay,
                    AppFactoryGlobalConfig.getAppServerConfigInfo(this).otherFunction.micro_progress_bar_time_limit
                ) // getTime()毫秒
            }
        }
        xmHeaderVideoPlayer!!.data = index
    }

    /**
     * Runs on the main thread through EventBus when a page script asks native media to stop. It
     * pauses the header player only if the player exists and the screen is not destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopNativeMedia(event: MJavaScriptInterface.H5CallStopNativeMedia?) {
        if (this::xmHeaderVideoPlayer.isInitialized) {
            if (!isDestroyed) {
                xmHeaderVideoPlayer!!.pause()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * This screen uses a black status bar with light text and no title bar. refreshStatusBarColor
     * applies the same settings.
     */
    override fun getStatusBarColor(): Int {
        return Color.BLACK
    }

    override fun getBarTextColorIsDefault(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun refreshStatusBarColor() {
        StatusBarUtil.setColorNoTranslucent(
            this,
            Color.BLACK
        )
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Cleanup happens here rather than in onDestroy. The intro web view is cleared, the player is
     * stopped and its receiver unregistered. The isRegistered check means a second finish call
     * does not unregister from EventBus twice.
     */
    override fun finish() {
        super.finish()
        fragmentIntroduce?.clearWebView()
        if (this::xmHeaderVideoPlayer.isInitialized) {
            xmHeaderVideoPlayer!!.stop()
            xmHeaderVideoPlayer!!.onUnregisterReceiver()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The share button in the player and the more icon both call this, and it does nothing here.
     */
    protected override fun moreClicked() {
    }

    /**
     * Stops everything that can outlive the views: the seconds timer, the red-packet countdown,
     * the pre-start countdown, the pager items, the camera list data and the socket.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
        } catch (e: Exception) {
        }
        redTimer?.cancel()
        if (this::xmFooterPreCountDown.isInitialized) {
            xmFooterPreCountDown!!.stop()
        }
        if (microTabAdaptor != null) {
            microTabAdaptor!!.removeAllItem()
        }
        if (microAdapter != null && microAdapter!!.data != null) {
            microAdapter!!.data.clear()
        }
        if (microAdapter != null) {
            microAdapter!!.data = null
        }
        microAdapter = null
        liveWSS.disLinkSocket()
    }

    /**
     * pagePause is set before the pause. onResume only clears the flag, so playback does not
     * resume on its own when the screen returns.
     */
    override fun onPause() {
        super.onPause()
        if (this::xmHeaderVideoPlayer.isInitialized) {
            xmHeaderVideoPlayer!!.pagePause = true
            xmHeaderVideoPlayer!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::xmHeaderVideoPlayer.isInitialized) {
            xmHeaderVideoPlayer!!.pagePause = false
        }
    }

    /**
     * Shows the button for a logged-in user with livePermission 1 whose pager is on the live page.
     * A permitted user on another page keeps the current visibility. After full screen that
     * visibility is GONE.
     */
    private fun showPublishButton() {
        if (UserInfo.isLogin(this)) {
            // 已登录，判断是否有直播权限
            if (UserInfo.getUserInfo(this).livePermission == 1) {
                if (xmFooterNorPager != null) {
                    val pagerIndex = xmFooterNorPager!!.currentItem
                    if (fragmentList.size > pagerIndex) {
                        val fragment = fragmentList[pagerIndex]
                        if (fragment is HeBeiLiveFragment) {
                            publishArticle!!.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                publishArticle!!.visibility = View.GONE
            }
        } else {
            publishArticle!!.visibility = View.GONE
        }
    }

    /**
     * Back first leaves full screen and only closes the screen when the player is not in full
     * screen.
     */
    override fun onBackPressed() {
        if (this::xmHeaderVideoPlayer.isInitialized && xmHeaderVideoPlayer!!.isFullScreen) {
            xmHeaderVideoPlayer!!.toggleFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A time of -1 returns to the live stream. A fresh media object is built from the current
     * item's livePath and played from the start with autoplay, and the player is told the switch
     * succeeded. Any other time is handed to handleReplay with that livePath, as long as a current
     * item exists.
     */
    override fun onLookBackTimeStampChanged(time: Long) {
        val microLiveDetail = microAdapter?.getItem(playIndex)

        //time为-1，切回直播
        if (time == -1L) {
            xmHeaderVideoPlayer!!.setErrorViewVisible(View.GONE)
            xmHeaderVideoPlayer!!.stop()
            xmHeaderVideoPlayer!!.setAutoPlay(true)
            val videoPlayObj = VideoPlayObj()
            videoPlayObj.title = microLiveDetail?.title
            val item = VideoPlayObj.VideoLineItem()
            item.address = microLiveDetail?.livePath
            item.quality = getString(R.string.standard_quility)
            videoPlayObj.mediaItem.add(item)
            if (xmHeaderVideoPlayer != null && xmHeaderVideoPlayer!!.mediaObjs != null) {
                xmHeaderVideoPlayer!!.mediaObjs.clear()
            }
            if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.addMediaObjs(videoPlayObj)
            if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.isAutoPlay = true
            if (videoPlayObj.mediaItem.size > 0) {
                if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.setBegin(
                    true
                )
                if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.setLoadingViewBgTransparent()
                if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.playVideobj(0)
            }
            if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.onLookBackResult(
                true
            )
        } else {
            if (microLiveDetail != null) {
                handleReplay(
                    time,
                    microLiveDetail.livePath
                )
            }
        }
    }

    /**
     * Connects using articleData's article id as text. When articleData is null this is "null".
     */
    fun connectWebSocket() {
        liveWSS.linkSocket(
            LiveWSS.buildLinkSocket(
                this@HeBeiXMLDetailActivity,
                articleData?.articleId.toString() + ""
            )
        )
    }

    /**
     * Ignores an empty string. Otherwise the given number replaces the local seconds counter.
     * Non-digit text throws NumberFormatException from toLong.
     */
    override fun updateTime(time: String) {
        if (time.length == 0) return
        updateCurrentTime(time.toLong())
    }

    /**
     * Messages may arrive off the main thread, so handling is moved to the UI thread. Each id
     * expects one payload type: 1 comment flag, 2 bullet-comment flag, 3 user info, 4 red packet,
     * 5 comment, 6 live page list, 7 event detail. A mismatched payload throws ClassCastException.
     */
    override fun onSocketMessage(msgId: Int, msgInfo: Any?) {
        runOnUiThread {
            when (msgId) {
                1 -> imCommentFragment?.setCommentFalg((msgInfo as MSG_CommentFlag).commentFlag)
                2 -> {
                    // Bullet-comment changes are ignored until the video header has been inflated.
                    if (!this::xmHeaderVideoPlayer.isInitialized) return@runOnUiThread
                    xmHeaderVideoPlayer!!.setDanmuView(danmuView, (msgInfo as MSG_BulletScreenFlag).bulletscreenFlag==1) {}
                    if ((msgInfo as MSG_BulletScreenFlag).bulletscreenFlag==1 && microState == STATE_ING) {
                        danmuView?.Flag= true
                        danmuView?.visibility = View.VISIBLE
                    } else {
                        danmuView?.Flag= false
                        danmuView?.visibility = View.GONE
                    }
                }
                6 -> liveFragment?.onMessageFresh(msgInfo as PageList)
                5 -> {
                    val list = msgInfo as MSG_Comment
                    addDanmu(list.content, false)
                    imCommentFragment?.setComment(list)
                }
                4 -> initRedPackage(msgInfo as MSG_RedPackage)
                3 -> imCommentFragment?.disCommont((msgInfo as MSG_UserInfo).forbidden)
                7 -> {
                    // The header is rebuilt only when startTime differs, or when startTime is
                    // equal and endTime differs. articleData is replaced afterwards, so during the
                    // rebuild the times come from changeState while other fields still come from
                    // the previous detail.
                    val detail = msgInfo as HeBeiLiveDetail
                    //判断改变开始时间，或者结束时间，或者正文，在试图中改
                    if (detail.data.textIntro!=articleData?.textIntro) {
                        fragmentIntroduce?.updateIntro(detail.data.textIntro)
                    }
                    if (detail.data.startTime == articleData?.startTime) {
                        if (detail.data.endTime != articleData?.endTime) {
                            changeState(detail.data)
                            updateDetail()
                        }
                    } else {
                        changeState(detail.data)
                        updateDetail()
                    }
                    articleData = detail.data
                }
            }
        }
    }

    /**
     * Parse failures are swallowed and leave the earlier startLong or endLong values. A start at
     * or after now gives STATE_PRE. A start of 10:00 with an end of 12:00, checked at 11:00, gives
     * STATE_ING. At or after the end the result is STATE_LOOK_BACK when playback is enabled with a
     * URL, and STATE_OVER otherwise.
     */
    fun changeState(data: ListData) {
        this.startTime = data.startTime
        this.endTime = data.endTime
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            startLong = simpleDateFormat.parse(startTime).time
            endLong = simpleDateFormat.parse(endTime).time
        } catch (e: java.lang.Exception) {
        }
        val nowTime = System.currentTimeMillis()
        if (startLong >= nowTime) {
            microState = STATE_PRE
        } else if (nowTime >= endLong) { //            直播回顾显示
            microState = if (data.playbackFlag == 1 && data.playbackUrl.length > 0) {
                STATE_LOOK_BACK
            } else {
                STATE_OVER
            }
        } else { //            2 结束  1 直播中
            microState = STATE_ING
        }
        if (this::xmHeaderVideoPlayer.isInitialized) {
            xmHeaderVideoPlayer!!.setTitleLeftIcon(microState)
        }
        // Cleared so the next onItemClick(0) reloads item 0 with the new state's address.
        playIndex = -1
    }

    /**
     * The same dispatch as initMicroType, but it runs immediately and does not hide skeletons or
     * reconnect the socket.
     */
    fun updateDetail() {
        when (microState) {
            STATE_PRE -> initMicroLivePre()
            STATE_ING, STATE_LOOK_BACK -> initVideoPlaying()
            else -> initMicroLiveOver()
        }
    }

    /**
     * Each bullet comment moves at speed 3 with text size 30. The owner's own text is blue and
     * everyone else's is white. Nothing is added until the video header has inflated danmuView.
     */
    fun addDanmu(s: String?, isownner: Boolean) {
        val item = DanmuItem()
        item.text = s
        item.speed = 3
        if (isownner) {
            //蓝色显示当前用户
            item.color = Color.parseColor("#011A9E")
        } else {
            item.color = Color.WHITE
        }
        item.size = 30f
        if (this::danmuView.isInitialized) danmuView?.add(item)
    }

    fun updateCurrentTime(time: Long) {
        currentTime = time
    }

    //新的红包
    fun initRedPackage(msg: MSG_RedPackage) {
        // Both sides are epoch seconds. A packet whose end_time has passed is hidden. Status 2
        // starts the countdown: with end_time 1,000 and currentTime 940 it runs for 60,000 ms.
        // Status 1 changes nothing.
        if (currentTime > msg.end_time) { //过期
            isRedShow = false
            setRedVisiable(false)
            return
        }
        if (msg.status == 2) { //进行中
            isRedShow = true
            msg.isRob //红包判断
            setTimerDown((msg.end_time - currentTime) * 1000, 0, msg)
            setRedVisiable(true)
        } else if (msg.status == 1) { //未开始
        }
    }

    /**
     * Only one red-packet countdown exists at a time. A new packet cancels the old one, and
     * onDestroy cancels it too.
     */
    private var redTimer: CountDownTimer? = null

    /** Counts the running red packet's time left (milliseconds) down on it, and hides it at the end. */
    private fun setTimerDown(second: Long, openID: Long, msg: MSG_RedPackage) {
        // The mm:ss pattern with UTC shows the remaining milliseconds as a duration with no zone
        // offset. For example, 75,000 ms shows as "01:15".
        val dateFormat = SimpleDateFormat("mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val label = findViewById<TextView>(R.id.tv_timedown)
        redTimer?.cancel()
        redTimer = object : CountDownTimer(second, 1000) {
            override fun onTick(left: Long) {
                label.text = dateFormat.format(Date(left))
            }

            override fun onFinish() {
                isRedShow = false
                setRedVisiable(false)
            }
        }.start()
    }

    /** Shows the red packet while one is running, unless show is off (the comment box is open). */
    fun setRedVisiable(show: Boolean) {
        findViewById<View>(R.id.llRedPackage).visibility = if (show && isRedShow) View.VISIBLE else View.GONE
    }

    /**
     * Pauses the header player without setting pagePause, unlike onPause.
     */
    fun stopPlay() {
        if (xmHeaderVideoPlayer != null) xmHeaderVideoPlayer!!.pause()
    }
}
