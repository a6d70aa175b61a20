/*
 * Drives the topic screens under Robolectric. A route helper only records an intent on the
 * application's shadow, and open() pops that intent and builds the named activity through its
 * lifecycle. Every wait goes through settle(), which steps the main looper a frame at a time and
 * sleeps briefly so background replies can land, until a condition on the screen holds. Sign-in is
 * switched with SignIn, and a pause and resume of the controller plays the return from the login
 * screens. Played videos are checked in the local record store, read on a worker thread through
 * io().
 */
package com.belriza.topic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.utils.startTopicDetailActivity
import com.belriza.commonservicemodule.utils.startTopicPersonVideoActivity
import com.belriza.commonservicemodule.utils.startTopicVideoActivity
import com.belriza.studious.TestSupport
import com.belriza.topic.activity.TopicDetailActivity
import com.belriza.topic.activity.TopicPersonActivity
import com.belriza.topic.activity.TopicPersonVideoActivity
import com.belriza.topic.activity.TopicVideoActivity
import com.belriza.topic.fragment.TopicContentFragment
import com.belriza.topic.fragment.TopicPersonBriefFragment
import com.belriza.topic.fragment.TopicPersonVideoFragment
import com.belriza.topic.viewmodel.TopicPersonViewModel
import com.example.login.activity.SelectLoginModeActivity
import com.example.mine.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoViewManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the detail page's tabs sit below a 160dp cover
class TopicTest {
    /**
     * One application for the whole test; its shadow collects the intents that routes and screens
     * start, and open() and the assertions pop them in order.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Called for its effect only, before any screen loads; the base address it returns is not
        // used here.
        TestSupport.server()
        // Storage permissions are granted as a user would grant them, so screens that reach for
        // storage run as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Lets the player start on a mobile connection without asking, so the isPlaying waits
        // below can be met.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
    }

    @After
    fun reset() = TestSupport.resetRouter()

    @Test
    fun detailShowsTopicAndItsContentWhichOpensTheVideo() {
        // The route helper only records the intent; open() on the next line builds the activity
        // from it.
        startTopicDetailActivity(401)
        val detail = open<TopicDetailActivity>().get()
        // Waits up to the default 15 seconds for all of these texts at once; a timeout fails with
        // the texts that were on screen.
        settle(detail) { texts(detail).containsAll(listOf("百年校史", "专题简介", "专题内容", "专题类别:", "校史文化", "档案馆", "从建校到今天。")) }

        detail.viewBinding.topicDetailTab.getTabAt(1)!!.select()
        settle(detail) { texts(detail).containsAll(listOf("建校之初", "西迁岁月")) }
        val content = detail.supportFragmentManager.fragments.first { it is TopicContentFragment }.requireView()
        // Row 1 is the second episode; its click starts the video screen with that episode's id,
        // 412, while the next test shows 411 as the first.
        find<RecyclerView>(content)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(TopicVideoActivity::class.java.name, video.component!!.className)
        assertEquals(412L, video.getLongExtra("id", 0))
    }

    /** A guest's collect asks for a login; back on the detail, signed in, collect works at once. */
    @Test
    fun collectRightAfterLoggingInFromTheDetail() {
        startTopicDetailActivity(402)
        val controller = open<TopicDetailActivity>()
        val detail = controller.get()
        val collect = detail.viewBinding.tvTopicDetailCollect
        // The tap waits for the topic title and the uncollected label, so it acts on loaded state.
        settle(detail) { "燕园建筑" in texts(detail) && collect.text == "收藏" }
        collect.performClick()
        // As a guest the tap goes to the login mode screen instead of collecting.
        assertEquals(SelectLoginModeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        SignIn.student()
        controller.pause().resume()   // back from the login screen
        // The provider is keyed on the activity, so this is the activity's own view model, whose
        // isLogin() the wait below polls.
        val model = ViewModelProvider(detail)[com.belriza.topic.viewmodel.TopicDetailViewModel::class.java]
        settle(detail) { model.isLogin() }
        collect.performClick()
        // Both the collected label and an enabled button are awaited before the toast is read.
        settle(detail) { collect.text == "取消收藏" && collect.isEnabled }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topicVideoPlaysIsRecordedLikedAndSwitches() {
        SignIn.student()
        startTopicVideoActivity(411)
        val video = open<TopicVideoActivity>().get()
        val b = video.viewBinding
        settle(video) { b.tvTopicVideoTitle.text == "建校之初" && b.rvTopicVideo.adapter!!.itemCount == 2 }
        // The prepare view is the first BasePrepareView found depth-first in the player; clicking
        // it starts playback.
        find<BasePrepareView>(b.topicVideoPlayer)!!.performClick()   // the user taps the cover
        settle(video) { b.topicVideoPlayer.isPlaying }
        // The watch record is polled through io() until one matches this id, the topic-video type
        // and the title.
        settle(video) { records().any { it.id == 411L && it.type == SourceType.TOPIC_VIDEO.type && it.title == "建校之初" } }

        b.ivLike.performClick()
        settle(video) { b.ivLike.isSelected }
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())

        // Switching episodes stays on this activity and reloads its title.
        b.tabRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // the episode strip
        settle(video) { b.tvTopicVideoTitle.text == "西迁岁月" }
        // The activity's own intent now carries the switched id, 412.
        assertEquals(412L, video.intent.getLongExtra("id", 0))
    }

    @Test
    fun signedInOnlyVideoAsksToLogInAndPlaysAfterLogin() {
        startTopicVideoActivity(414)
        val screen = open<TopicVideoActivity>()
        val video = screen.get()
        // Waits for a showing AlertDialog; any other kind of latest dialog keeps the wait going.
        settle(video) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("登录后才能观看，是否去登录？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the click's posted work so the login screen has been started before it is checked.
        ShadowLooper.idleMainLooper()
        // The login screen is started from the activity here, so it is popped from the activity's
        // shadow, not the application's.
        assertEquals(SelectLoginModeActivity::class.java.name, shadowOf(video).nextStartedActivity.component!!.className)

        SignIn.student()
        screen.pause().resume()   // back from the login screens
        settle(video) { video.viewBinding.tvTopicVideoTitle.text == "纳米实验室" }
    }

    @Test
    fun personVideoPlaysAndIsLiked() {
        SignIn.student()
        startTopicPersonVideoActivity(511)
        val video = open<TopicPersonVideoActivity>().get()
        val b = video.viewBinding
        settle(video) { b.tvTopicPersonVideoTitle.text == "与物理结缘" }
        find<BasePrepareView>(b.topicPersonVideoPlayer)!!.performClick()
        settle(video) { b.topicPersonVideoPlayer.isPlaying }
        settle(video) { records().any { it.id == 511L && it.type == SourceType.TOPIC_PEOPLE.type } }

        b.ivLike.performClick()
        settle(video) { b.ivLike.isSelected }
    }

    @Test
    fun personPageShowsBriefSectionsAndVideosOnceAfterResume() {
        // Built from an explicit intent carrying the person id as a Long extra, not through a
        // route.
        val screen = Robolectric.buildActivity(TopicPersonActivity::class.java,
            Intent(app, TopicPersonActivity::class.java).putExtra("id", 501L)).setup()
        val person = screen.get()
        val b = person.viewBinding
        settle(person) { texts(person).containsAll(listOf("林院士", "浏览量300", "人物介绍", "人物视频", "人物概况", "凝聚态物理学家。")) }
        val brief = find<RecyclerView>(person.supportFragmentManager.fragments.first { it is TopicPersonBriefFragment }.requireView())!!
        // Overview, life pictures, teaching, publications, academics, awards.
        assertEquals(listOf(1, 2, 3, 4, 1, 3), (0 until brief.adapter!!.itemCount).map { brief.adapter!!.getItemViewType(it) })
        // Scrolling binds row 3, whose book title and details are then read from the screen.
        brief.scrollToPosition(3)
        settle(person) { texts(person).containsAll(listOf("固体物理讲义", "主编：林院士", "出版社：大学出版社")) }

        // Back on the screen, the reload leaves one page a tab and one set of sections.
        screen.pause().resume()
        // With the default condition never true and a wait under 15 seconds, settle just runs the
        // looper for 1.5 seconds and returns without failing.
        settle(person, millis = 1500)
        assertEquals(2, b.vpTopicPerson.adapter!!.itemCount)
        // Six sections, matching the six view types checked above.
        assertEquals(6, ViewModelProvider(person)[TopicPersonViewModel::class.java].getPersionListLiveData().value!!.size)

        b.tbTopicPersonSort.getTabAt(1)!!.select()
        // The tab left loses its bold name.
        assertEquals(Typeface.NORMAL, b.tbTopicPersonSort.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_topic_person_tab_name).typeface.style)
        settle(person) { texts(person).containsAll(listOf("与物理结缘", "给青年的话")) }
        val videos = find<RecyclerView>(person.supportFragmentManager.fragments.first { it is TopicPersonVideoFragment }.requireView())!!
        // Row 0 opens the person video screen with that video's id, 511.
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TopicPersonVideoActivity::class.java.name, next.component!!.className)
        assertEquals(511L, next.getLongExtra("id", 0))
    }

    /**
     * Submits block to a new single-thread executor and blocks on get(), so the work runs off the
     * calling main thread; an exception in block comes back wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun records() = io { StoreManager.getInstance(app).findAllRecordsInfo() }

    /** Builds the activity that the last started intent (a route) names, through its lifecycle. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(): ActivityController<T> {
        // Pops the next started intent from the application's shadow; with none recorded it is
        // null and the !! below throws.
        val intent = shadowOf(app).nextStartedActivity
        // The class is loaded by name from the intent's component; setup() runs create, start,
        // resume and makes the activity visible.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    private fun texts(activity: Activity) = TestSupport.texts(activity.window.decorView)

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * Searches depth-first, children in index order, and returns the view itself when it already
     * matches; null when nothing below matches.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /** Lets time pass on the main thread, a frame at a time (so views lay out), until [until] holds. */
    private fun settle(activity: Activity, millis: Long = 15000, until: () -> Boolean = { false }) {
        // The deadline is wall-clock time, since the looper steps below only move the shadow
        // clock.
        val end = System.currentTimeMillis() + millis
        while (!until()) {
            if (System.currentTimeMillis() > end) {
                // At the 15-second default, running out fails and lists the screen's texts; a
                // shorter millis makes settle a timed wait that returns quietly.
                check(millis < 15000) { "not reached: " + texts(activity) }
                return
            }
            // Advances the main looper's clock by 16 ms, about one frame at 60 Hz, running layout
            // and posted callbacks that fall due.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // The real sleep gives worker threads, such as network replies, wall-clock time to
            // deliver their results.
            Thread.sleep(10)
        }
    }
}
