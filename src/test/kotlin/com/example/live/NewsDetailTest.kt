/*
 * Runs the news article and video screens end to end under Robolectric, against the test server
 * from TestSupport. setUp stores the server's configuration in PrefService before any screen
 * opens. The open helper routes a path through ARouter, takes the intent this starts from the
 * shadow application and builds that activity. The tests post comments, collect an article, close
 * a screen that has no read-aloud audio, play a video, and follow the read-aloud services from
 * start to stop. The main looper moves on only through TestSupport.settle or ShadowLooper.
 */
package com.example.live

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.recomend.AreaTestSupport
import com.belriza.studious.TestSupport
import com.example.mine.SignIn
import com.google.gson.JsonParser
import com.lzf.easyfloat.EasyFloat
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val host = TestSupport.server()
        // As the splash screen does before any other screen: the server's configuration, stored.
        val body = OkHttpClient().newCall(Request.Builder().url(host + "appapi/api/configuration").build()).execute().body()!!.string()
        // Only the data member of the response is stored, as JSON text under CONFIGURATION, and
        // runBlocking waits for the put to finish before any test starts.
        runBlocking { PrefService.put(app, "CONFIGURATION", JsonParser.parseString(body).asJsonObject["data"].toString()) }
    }

    @After
    fun reset() = TestSupport.resetRouter()

    /**
     * The build lambda adds extras to the postcard before navigation. nextStartedActivity takes
     * the started intent from the shadow application's queue, and setup takes the new activity
     * through to resumed.
     */
    private fun <T : Activity> open(path: String, cls: Class<T>, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit): T {
        val card = ARouter.getInstance().build(path)
        build(card)
        card.navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun articleShowsBodyAndPostedComment() {
        SignIn.student()
        val a = open("/live/news/detail", ImageTextDetailActivity2::class.java) { it.withLong("id", 1001) }
        val web = shadowOf(a.imageTextDetailFragment.mWebView)
        // The article body counts as shown once the fragment's WebView has been given data through
        // loadDataWithBaseURL.
        TestSupport.settle(a, until = { web.lastLoadDataWithBaseURL != null })
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("本学期新增二十门开放课程，欢迎选学。"))

        a.tvLetmeSay.performClick()
        // The comment dialog is a popup. The test waits until it shows, types into it and posts,
        // then waits for it to close and for the success toast.
        TestSupport.settle(a, until = { a.commentDialogFram.isShowing })
        val pop = a.commentDialogFram.contentView
        pop.findViewById<EditText>(R.id.commentInputText).setText("课程安排很合理")
        pop.findViewById<View>(R.id.write_comment).performClick()
        TestSupport.settle(a, until = { !a.commentDialogFram.isShowing })
        assertTrue(ShadowToast.showedToast(app.getString(R.string.comment_success)))

        a.commentBadgeView.performClick()
        val comments = Robolectric.buildActivity(XCommentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // The title bar's icons take the page's colour on resume.
        for (icon in listOf(R.id.mTop_back, R.id.nTopCloseBtn, R.id.mTitlebar_More)) {
            // A non-null drawable on each title-bar icon shows that the icons were set when the
            // screen resumed.
            assertTrue(comments.findViewById<com.example.live.ImageButtonX>(icon).drawable != null)
        }
        val list = comments.findViewById<RecyclerView>(R.id.mRecyclerView)
        TestSupport.settle(comments, until = { (list.adapter?.itemCount ?: 0) > 0 })
        // The posted comment is expected in the first row of the comment list once it has loaded.
        assertTrue("课程安排很合理" in TestSupport.texts(AreaTestSupport.row(list, 0)))
    }

    /** A comment posted from the comment list is in the list that reloads after it. */
    @Test
    fun commentPostedFromTheListShowsAfterItsReload() {
        SignIn.student()
        val a = open("/live/news/detail", ImageTextDetailActivity2::class.java) { it.withLong("id", 1001) }
        TestSupport.settle(a, until = { shadowOf(a.imageTextDetailFragment.mWebView).lastLoadDataWithBaseURL != null })
        a.commentBadgeView.performClick()
        val comments = Robolectric.buildActivity(XCommentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val tips = comments.findViewById<TextView>(R.id.emptyTipsText)
        // The empty tip text means the list has loaded and holds no comments before the post.
        TestSupport.settle(comments, until = { tips.text.toString() == app.getString(R.string.empty_comment) })

        // The popup belongs to the XCommentFragment, and the lemesaylinly view opens it.
        val pop = comments.supportFragmentManager.fragments.filterIsInstance<XCommentFragment>().single().commentPop
        comments.findViewById<View>(R.id.lemesaylinly).performClick()
        TestSupport.settle(comments, until = { pop.isShowing })
        pop.contentView.findViewById<EditText>(R.id.commentInputText).setText("想再听一遍")
        pop.contentView.findViewById<View>(R.id.write_comment).performClick()
        val list = comments.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Both conditions are needed: the popup closes on posting, while the list fills only with
        // the reload that follows.
        TestSupport.settle(comments, until = { !pop.isShowing && (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue("想再听一遍" in TestSupport.texts(AreaTestSupport.row(list, 0)))
    }

    /** A signed-in reader collects an article that is not yet collected. */
    @Test
    fun articleIsCollected() {
        SignIn.student()
        val a = open("/live/news/detail", ImageTextDetailActivity2::class.java) { it.withLong("id", 1001) }
        val web = shadowOf(a.imageTextDetailFragment.mWebView)
        TestSupport.settle(a, until = { web.lastLoadDataWithBaseURL != null })
        a.findViewById<View>(R.id.image_bottom_collect).performClick()
        val answers = listOf(R.string.collection_success, R.string.collection_failed, R.string.collection_cancel_fail).map { app.getString(it) }
        // Waiting for any of the three outcome toasts ends the wait on whichever answer comes. The
        // assert then requires the success toast.
        TestSupport.settle(a, until = { answers.any { ShadowToast.showedToast(it) } })
        assertTrue(ShadowToast.showedToast(answers[0]))
    }

    /** An article without read-aloud audio (1002) shows its body and closes without error. */
    @Test
    fun articleWithoutAudioClosesCleanly() {
        // There is no sign-in here; the id alone routes to the article, which has no read-aloud
        // audio.
        ARouter.getInstance().build("/live/news/detail").withLong("id", 1002).navigation()
        val screen = Robolectric.buildActivity(ImageTextDetailActivity2::class.java, shadowOf(app).nextStartedActivity).setup()
        val web = shadowOf(screen.get().imageTextDetailFragment.mWebView)
        TestSupport.settle(screen.get(), until = { web.lastLoadDataWithBaseURL != null })
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("考试周期间图书馆开放至零点。"))

        // Going through pause, stop and destroy must finish without an exception for an article
        // that never had audio.
        screen.pause().stop().destroy()
        assertTrue(screen.get().isDestroyed)
    }

    @Test
    fun videoPlaysAndCountsALike() {
        SignIn.student()
        // As the news list opens a video: the article, and its type as a String.
        val item = ArticleItem().apply { id = 1003; title = "春季运动会回顾"; type = 5 }
        val v = open("/live/news/video", VideoVodDetailActivity::class.java) { it.withParcelable("data", item).withString("type", "5") }
        val player = v.mBaiduPlayer
        TestSupport.settle(v, until = { player.mediaObjs.isNotEmpty() })
        player.coverView.findViewById<View>(R.id.dynamic_play_icon).performClick()
        TestSupport.settle(v, until = { player.isPlaying })
        // 3500 ms of main-looper time after play starts must show 00:03 as the position against a
        // 01:00 length.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals(listOf("00:03", "01:00"), listOf(R.id.valnovel_tv_current, R.id.valnovel_tv_duration)
            .map { player.getmWindowPlayer().findViewById<TextView>(it).text.toString() })

        v.likeBadgeView.performClick()
        // Once the like is selected, its badge must read 1.
        TestSupport.settle(v, until = { v.likeBadgeView.isSelected })
        assertEquals("1", v.likeBadgeView.badgeTextView.text.toString())
    }

    @Test
    fun readAloudStartsTheAudioServiceAndStopEndsIt() {
        SignIn.student()
        // Drawing over other apps is allowed so that the read-aloud floating window from EasyFloat
        // can show and can later be found by its tag.
        ShadowSettings.setCanDrawOverlays(true)
        val a = open("/live/news/detail", ImageTextDetailActivity2::class.java) { it.withLong("id", 1001) }
        TestSupport.settle(a, until = { a.readNews != null })
        a.readNews.performClick()

        // The live audio is told to end (4), then the article's audio plays (7) in the service.
        val live = shadowOf(app).nextStartedService
        // Two services start in order: the live audio service gets Action 4, then
        // AudioVodPlayService gets Action 7. resolveService checks that both are declared in the
        // manifest.
        val read = shadowOf(app).nextStartedService
        assertEquals(listOf(AudioLivePlayService::class.java.name to 4, AudioVodPlayService::class.java.name to 7),
            listOf(live, read).map { it.component!!.className to it.getIntExtra("Action", 0) })
        assertTrue(listOf(live, read).all { app.packageManager.resolveService(it, 0) != null })
        // The service is built from the read intent and started with start id 1. Its binder then
        // reports whether audio is playing.
        val service = Robolectric.buildService(AudioVodPlayService::class.java, read).create().startCommand(0, 1)
        val binder = service.get().onBind(read) as AbsAudioPlayService.AudioPlayBinder
        TestSupport.settle(a, until = { binder.isPlay })

        // Closing the read-aloud window stops the audio (4), and the service ends.
        EasyFloat.getAppFloatView(ReadNewsObject.AUDIO_FLOAT_TAG)!!.findViewById<View>(R.id.mCloseView).performClick()
        // The sequence skips any other started intents and stops at the first one aimed at
        // AudioVodPlayService. If the queue runs out first, generateSequence ends and first
        // throws.
        val stop = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == AudioVodPlayService::class.java.name }
        // That stop intent arrives as start id 2. The service must then stop itself, and its
        // binder must report that nothing is playing.
        service.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertFalse(binder.isPlay)
    }

    /** A video played to its end offers a replay, which plays it from the start again. */
    @Test
    fun videoEndsWithReplay() {
        val v = open("/live/news/video", VideoVodDetailActivity::class.java) { it.withParcelable("data", ArticleItem().apply { id = 1003 }) }
        val player = v.mBaiduPlayer
        TestSupport.settle(v, until = { player.mediaObjs.isNotEmpty() })
        player.coverView.findViewById<View>(R.id.dynamic_play_icon).performClick()
        TestSupport.settle(v, until = { player.isPlaying })
        // Advancing 61 seconds runs the 01:00 video past its end, so the player reports complete
        // and the replay layout shows.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        val window = player.getmWindowPlayer()
        assertTrue(player.isComplete && !player.isPlaying)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.valnovel_ll_replay).visibility)

        // The replay click must start playing again and hide the replay layout.
        window.findViewById<View>(R.id.valnovel_iv_replay).performClick()
        TestSupport.settle(v, until = { player.isPlaying })
        assertEquals(View.GONE, window.findViewById<View>(R.id.valnovel_ll_replay).visibility)
    }
}
