/*
 * Runs a floating mini player that reads a news article aloud. One app-wide instance builds an
 * EasyFloat window, binds its views and turns taps and checkbox changes into Intents for
 * AudioVodPlayService and AudioLivePlayService. Progress and completion come back through a
 * broadcast receiver. It is registered when the layout inflates, unregistered when the float is
 * dismissed, and its events go out to the PlayerStatusListener list. A one-second Timer counts
 * curTime down from 5 and then packs the window to the screen edge; touching, dragging or opening
 * restarts the count.
 */
package com.example.live

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.belriza.commonservicemodule.api.model.ArticleItem

import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import com.belriza.commonservicemodule.ui.ReadPlayView2
import com.belriza.commonservicemodule.api.model.TypeX

/**
 * This object is itself the checkbox, click and broadcast handler, so bindView and
 * registerReceiver pass `this` and every callback lands on the single shared instance.
 */
class ReadNewsObject private constructor(val context: Context) :
    CompoundButton.OnCheckedChangeListener, AudioVodBroadcast.AudioVodBroad,
    View.OnClickListener {

    interface PlayerStatusListener {
        fun onAudioPause()
        fun onAudioResume()
        fun onAudioRePlay()
        fun onTimeProgress(duration: Int, curPos: Int)
        fun onAudioComplete()
    }

    interface OnCloseListener {
        fun onEasyFloatClose()
    }

    interface OnShowListener {
        fun onEasyFloatShow(isPlay: Boolean)
    }

    var broadcast: AudioVodBroadcast? = null
    private var rootView: View? = null
    var listeners = mutableListOf<PlayerStatusListener>()
    var closeListeners = mutableListOf<OnCloseListener>()
    var showListeners = mutableListOf<OnShowListener>()

    var article: ArticleItem? = null
    private var isVideoOrAudio: Boolean = false
    var isCompleted = false
    var isPause = false
    var isPlaying = false
    var openArticleId: Long = 0
    var duration: Int = 0
    var playPosition: Int = 0
    var srcUrl =
        "http://audio.example/plug/down/up2.php/4961961.mp3"
    /**
     * Seconds left before the float retracts; the timer task lowers it once per tick, and
     * resetCurTime and resetTimeTask put it back to 5.
     */
    private var curTime = 5//5秒后缩进屏幕

    private var mContainer: View? = null
    private var mTitleText: TextView? = null
    private var mTimeText: TextView? = null
    var mPlayCheckBox: CheckBox? = null
    private var mCloseView: ImageView? = null
    private var playIcon: ReadPlayView2? = null

    private var mTimerTask: TimerTask? = null
    private var mTimer: Timer? = null

    /**
     * True while the full panel is shown. close() and open() flip it, and the close button acts
     * only while it is true.
     */
    private var openState = true

    companion object {
        const val AUDIO_FLOAT_TAG = "AUDIO_READ_NEWS"

        private var instance: ReadNewsObject? = null

        /**
         * The singleton keeps the application context taken from the first caller; later calls
         * ignore their argument.
         */
        fun getInstance(context: Context): ReadNewsObject {
            if (null == instance) {
                instance = ReadNewsObject(context.applicationContext)
            }
            return instance!!
        }
    }

    /**
     * Called from the EasyFloat layout callback on each inflation. It rebinds every view field,
     * reads trans from a dimension, installs this object as the listener, and starts the collapse
     * countdown in the expanded state.
     */
    private fun bindView(rootView: View): ReadNewsObject {
        this.rootView = rootView
        trans = rootView.resources.getDimension(R.dimen.dimen181)
        mContainer = rootView.findViewById(R.id.mContainer)
        mTitleText = rootView.findViewById(R.id.mTitleText)
        mTimeText = rootView.findViewById(R.id.mTimeText)
        mPlayCheckBox = rootView.findViewById(R.id.mPlayCheckBox)
        mCloseView = rootView.findViewById(R.id.mCloseView)
        playIcon = rootView.findViewById(R.id.playicon)
        mCloseView?.setOnClickListener(this)
        mPlayCheckBox?.setOnCheckedChangeListener(this)
        mTitleText?.setOnClickListener(this)
        mTimeText?.setOnClickListener(this)

        playIcon?.setOnClickListener(this)
        openState = true
        resetTimeTask()
        return this
    }

    /**
     * 重置计时器倒计时时间
     */
    internal fun resetCurTime() {
        curTime = 5
    }

    /**
     * 播放状态更新回调
     */
    fun addListener(listener: PlayerStatusListener) {
        this.listeners.add(listener)
    }

    fun removeListener(listener: PlayerStatusListener) {
        this.listeners.remove(listener)
    }

    fun addCloseListener(listener: OnCloseListener) {
        this.closeListeners.add(listener)
    }

    fun removeCloseListener(listener: OnCloseListener) {
        this.closeListeners.remove(listener)
    }

    fun addShowListener(listener: OnShowListener) {
        this.showListeners.add(listener)
    }

    fun removeShowListener(listener: OnShowListener) {
        this.showListeners.remove(listener)
    }

    fun setArticleItem(article: ArticleItem) {
        this.article = article
        mTitleText?.text = article.title
    }

    /**
     * A fresh AudioVodBroadcast is created for the three actions, with this object as its handler,
     * so updateCurrentTime, audioComplete and togglePauseAudio arrive here.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("AudioVod_UpdateTime")
        intentFilter.addAction("AudioVodComplete")
        intentFilter.addAction("toggle_vod_audio")
        broadcast = AudioVodBroadcast()
        context.registerReceiver(broadcast, intentFilter)
        broadcast!!.isRegits = true
        broadcast!!.audioLiveBroadHanlder = this
    }

    /**
     * Invoked from the float's dismiss callback; nulling broadcast makes a repeated call a no-op.
     */
    internal fun unRegisterReceiver() {
        if (broadcast != null) {
            context.unregisterReceiver(broadcast)
            broadcast = null
        }
    }

    /**
     * While expanded, the close button clears the article, dismisses the float, stops playback,
     * and then notifies close listeners before status listeners. The collapsed playIcon expands
     * the panel, and the title or time text only hides the float without dismissing it.
     */
    override fun onClick(v: View) {
        if (v == mCloseView) {
            if (openState) {
                this.article = null
                isPlaying = false
                EasyFloat.dismissAppFloat(AUDIO_FLOAT_TAG)
                KillMusicUtils.stopAudioPlay(v.context)
                for (listener in closeListeners) {
                    listener?.onEasyFloatClose()
                }
                for (listener in listeners) {
                    listener?.onAudioComplete()
                }
            }
        } else if (v == playIcon) {
            open()
        } else {
            EasyFloat.hideAppFloat(AUDIO_FLOAT_TAG)
        }
    }

    /**
     * Every toggle restarts the collapse countdown. Before completion, checking sends Action 3 and
     * unchecking sends Action 2 to AudioVodPlayService, each with matching flags and listener
     * calls. After completion only a check matters: it clears isCompleted and restarts the article
     * through rePlay.
     */
    override fun onCheckedChanged(view: CompoundButton, check: Boolean) {
        if (view == mPlayCheckBox) {
            resetCurTime()
            if (!isCompleted) {
                val intent = Intent()
                intent.setClass(view.context, AudioVodPlayService::class.java)
                if (check) {
                    intent.putExtra("Action", 3)
                    isPause = false
                    for (listener in listeners) {
                        listener?.onAudioResume()
                    }
                } else {
                    intent.putExtra("Action", 2)
                    isPause = true
                    isPlaying = false
                    for (listener in listeners) {
                        listener?.onAudioPause()
                    }
                }
                view.context.startService(intent)
            } else {
                if (check) {

                    isCompleted = false
                    rePlay()

                    for (listener in listeners) {
                        listener?.onAudioRePlay()
                    }
                }
            }
        }
    }

    /**
     * run() executes on the Timer's own thread. Starting from 5, ticks at 0, 1, 2, 3 and 4 seconds
     * bring curTime to 0, so the panel closes about four seconds after a reset.
     */
    private fun initTimerTask() {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                curTime--
                if (curTime == 0) {
                    // Both fields are nulled so that resetTimeTask sees no timer and builds a new
                    // one next time.
                    if (mTimer != null) {
                        mTimer!!.cancel()
                        mTimer = null
                    }
                    if (mTimerTask != null) {
                        mTimerTask!!.cancel()
                        mTimerTask = null
                    }
                    // close() touches views, so it is posted to the view's thread instead of
                    // running on the timer thread.
                    rootView?.post {
                        close()
                    }
                }
            }
        }
        if (mTimer != null) {
            mTimer!!.schedule(mTimerTask, 0, 1000)
        }
    }

    /**
     * Packs the float to the side and swaps the close button and checkbox for the animated
     * playIcon; the openState guard turns repeat calls into no-ops.
     */
    internal fun close() {
        if (openState) {
            openState = false
            EasyFloat.packUp(AUDIO_FLOAT_TAG)
            mCloseView?.visibility = View.INVISIBLE
            mPlayCheckBox?.visibility = View.INVISIBLE
            playIcon?.visibility = View.VISIBLE
            playIcon?.start()
        }
    }

    /**
     * The reverse of close(): it pauses the icon animation, restores the controls and starts a new
     * countdown.
     */
    private fun open() {
        if (!openState) {
            openState = true
            EasyFloat.open(AUDIO_FLOAT_TAG)
            mCloseView?.visibility = View.VISIBLE
            mPlayCheckBox?.visibility = View.VISIBLE
            playIcon?.pause()
            playIcon?.visibility = View.GONE
            resetTimeTask()
        }
    }

    /**
     * A new Timer is built only after the previous one has cancelled itself; otherwise the running
     * task simply sees curTime back at 5.
     */
    internal fun resetTimeTask() {
        curTime = 5//5秒后缩进
        if (mTimer == null) {
            initTimerTask()
        }
    }


    /**
     * Formats seconds as zero-padded minutes and seconds, dropping whole hours: 3725 gives 3725 %
     * 3600 = 125, 125 / 60 = 2 and 3725 % 60 = 5, so "02:05".
     */
    private fun getTime(current: Int): String {
        val minute = current % 3600 / 60
        val hour: Any = if (minute < 10) "0$minute" else minute
        val second = current % 60
        val ss: Any = if (second < 10) "0$second" else second
        return "$hour:$ss"
    }

    var downX = 0f
    var downY = 0f
    private var trans = 0f
    /**
     * The time and total extras are milliseconds truncated to whole seconds, and missing extras
     * count as 0. For example, 65900 becomes 65, shown as "01:05".
     */
    override fun updateCurrentTime(intent: Intent?) {
        if (intent != null) {
            val curPos = (intent.getLongExtra(
                "time",
                0
            ) / 1000).toInt()
            val total = (intent.getLongExtra(
                "total",
                0
            ) / 1000).toInt()
            duration = total
            playPosition = curPos
            mTimeText?.text = getTime(curPos) + "/" + getTime(total)
            for (listener in listeners) {
                listener?.onTimeProgress(total, curPos)
            }
        }
    }

    override fun seekComplete() {
    }

    /**
     * isCompleted is set before the checkbox is unchecked, so onCheckedChanged ignores that
     * uncheck instead of sending a pause; the next check replays.
     */
    override fun audioComplete(intent: Intent?) {
        playPosition = 0
        isCompleted = true
        mPlayCheckBox?.isChecked = false
        isPause = false
        for (listener in listeners) {
            listener?.onAudioComplete()
        }
    }

    override fun togglePauseAudio(intent: Intent?) {
    }

    fun setIsVideoOrAudio(isVideoOrAudio: Boolean) {
        this.isVideoOrAudio = isVideoOrAudio
    }


    /**
     * Show listeners receive the current isPlaying on every call, even when the float is already
     * visible, in which case nothing else happens. Otherwise the float is built at (0, 1000),
     * sticks to the left edge and shows only in the foreground.
     */
    fun show() {
        for (listener in showListeners) {
            listener?.onEasyFloatShow(isPlaying)
        }
        if (EasyFloat.appFloatIsShow(AUDIO_FLOAT_TAG)) {
            return
        }
        EasyFloat.with(context)
            .setTag(AUDIO_FLOAT_TAG)
            .setLocation(0, 1000)
            .setLayout(R.layout.layout_read_news_player) {
                bindView(it)
                mTitleText?.text = article?.title
                registerReceiver()
            }
            .setDragEnable(true)
            .setSidePattern(SidePattern.LEFT)
            .setShowPattern(ShowPattern.FOREGROUND)
            .registerCallback {
                touchEvent { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = motionEvent.x
                            downY = motionEvent.y
                        }
                        MotionEvent.ACTION_UP -> {
                            val ux = motionEvent.x;
                            val uy = motionEvent.y;
                            // 向左滑动时收起悬浮窗
                            if (downX > ux && abs(downX - ux) > abs(downY - uy)) {
                                EasyFloat.getAppFloatView(AUDIO_FLOAT_TAG)!!.postDelayed({
                                    close()
                                }, 100)
                            }
                        }
                    }
                }
                // Clears progress and unregisters the receiver that the layout callback
                // registered, so each inflation pairs with one dismissal.
                dismiss {
                    duration = 0
                    playPosition = 0
                    unRegisterReceiver()
                }

                // While dragging, the countdown is held at 5; dragEnd lets the timer resume or
                // builds a new one.
                drag { _, _ ->
                    resetCurTime()
                }
                dragEnd {
                    resetTimeTask()
                }
            }
            .show()
    }


    /**
     * 重新播放
     */
    private fun rePlay() {
        // Sends Action 7 with the article's audio URL and an audioType chosen from the article
        // type. LIVE_AUDIO maps to TYPE_LIVE, AUDIO to TYPE_VOD, and anything else, including a
        // null article, to TYPE_IMAGE_TEXT.
        val intent = Intent()
        intent.putExtra("Action", 7)
        val srcUrl = article?.text_audio_url
        Log.e("MMMMMM", "===> " + srcUrl);
        intent.putExtra("url", srcUrl)
        if (article?.type == TypeX.NEWS.LIVE_AUDIO) {
            intent.putExtra(
                "audioType",
                MediaNotificationManager.TYPE_LIVE
            )
        } else if (article?.type == TypeX.NEWS.AUDIO) {
            intent.putExtra(
                "audioType",
                MediaNotificationManager.TYPE_VOD
            )
        } else {
            intent.putExtra(
                "audioType",
                MediaNotificationManager.TYPE_IMAGE_TEXT
            )
        }
        // These fields are nulled on the shared article object itself before it is parcelled, so
        // anyone else holding this ArticleItem loses them too.
        article?.orginData = null
        article?.orginDataObject = null
        article?.content = null
        intent.putExtra("data", article as Parcelable?)
        intent.setClass(context, AudioVodPlayService::class.java)
        context.startService(intent)
        // isPlaying becomes true as soon as the start request is sent, and show listeners are told
        // at once.
        isPlaying = true
        for (listener in showListeners) {
            listener?.onEasyFloatShow(isPlaying)
        }
    }

    /**
     * 播放
     */
    fun play() {
        // The listener is detached around the programmatic check so onCheckedChanged does not send
        // its own resume or replay. Action 4 then goes to AudioLivePlayService before rePlay
        // starts the article.
        KillMusicUtils.hideFloatWin(context)
        mPlayCheckBox?.setOnCheckedChangeListener(null)
        mPlayCheckBox?.isChecked = true
        mPlayCheckBox?.setOnCheckedChangeListener(this)
        val intent = Intent()
        intent.putExtra("Action", 4)
        intent.setClass(context, AudioLivePlayService::class.java)
        context.startService(intent)
        rePlay()
    }

}
