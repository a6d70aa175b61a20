/*
 * Tests the lecture screens at a fixed 360×760 dp size. Each test navigates a route with ARouter,
 * then builds the started activity with Viewer.open, so navigation must come first. It polls with
 * Viewer.settle until server data or dialogs appear, then checks texts, started intents, the
 * player, stored history and the pages requested from the server. device() points the app at the
 * test server and allows mobile playback. reset() restores the router after each test.
 */
package com.belriza.lecture

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.course.Viewer
import com.belriza.lecture.activity.LectureAdvanceNoticeActivity
import com.belriza.lecture.activity.LectureCategoryLabelActivity
import com.belriza.lecture.activity.LectureCommonListActivity
import com.belriza.lecture.activity.LectureDetailActivity
import com.belriza.lecture.activity.LectureNoticeDetailActivity
import com.belriza.studious.TestSupport
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.example.login.activity.SelectLoginModeActivity
import com.example.mine.SignIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.VideoViewManager
import java.util.concurrent.Executors
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class LectureTest {
    /**
     * JUnit creates a new test instance for each test, so this is always the current test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Called for its effect of pointing the app at the test server before any screen is
        // opened.
        TestSupport.server()
        // Mobile-network playback is allowed for every test before any player is created.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
    }

    @After
    fun reset() = TestSupport.resetRouter()

    private fun texts(activity: Activity) = TestSupport.texts(activity.window.decorView)

    private fun <T : Activity> route(path: String, id: Long? = null): T {
        // The id extra is a Long and is added only when given. navigation() starts the intent that
        // Viewer.open then takes.
        ARouter.getInstance().build(path).apply { id?.let { withLong("id", it) } }.navigation()
        return Viewer.open(app)
    }

    /**
     * Unlike AreaTestSupport.row, this clicks the holder that is on screen, so the row must
     * already be laid out.
     */
    private fun tap(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun lectureVideoPlaysOffersResumeLikesAndKeepsHistory() {
        // The test signs in as a student first, so the like and the history belong to a user.
        SignIn.student()
        // Stores a saved position of 20 000 ms under the video's key, so the player has a position
        // to offer for resume.
        runBlocking { PrefService.put(app, "media/lecture-201.mp4", 20_000L) }
        val lecture = route<LectureDetailActivity>("/lecture/detail", 201)
        val b = lecture.viewBinding
        Viewer.settle(lecture) { texts(lecture).containsAll(listOf("主讲人:钱教授", "开始时间:", "2024-03-01 14:00")) }

        // Clicking the prepare view inside the player starts playback.
        Viewer.find<BasePrepareView>(b.lectureDetailPlayer)!!.performClick()
        Viewer.settle(lecture) { b.lectureDetailPlayer.isPlaying && b.resumeProgress.visibility == View.VISIBLE }
        b.resumeProgress.performClick()
        // Resuming seeks to the saved position, so the position is at least 20 000 ms.
        assertTrue(b.lectureDetailPlayer.currentPosition >= 20_000L)

        b.ivLike.performClick()
        Viewer.settle(lecture) { b.ivLike.isSelected }
        // Room refuses queries on the main thread by default, so the history lookup for lecture
        // 201 runs on its own thread and the test blocks on it.
        val history = Executors.newSingleThreadExecutor().submit<Any?> { StoreManager.getInstance(app).findRecordInfo(201, 2) }.get()
        assertNotNull(history)
    }

    @Test
    fun campusLectureAsksAGuestToLogIn() {
        // Lecture 203 is opened by a guest, since this test does not sign in.
        val lecture = route<LectureDetailActivity>("/lecture/detail", 203)
        Viewer.settle(lecture) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(TestSupport.texts(ask.window!!.decorView).contains(lecture.getString(R.string.lecture_video_no_login)))
        // The dialog's positive button sends the guest to choose a login mode, and this starts an
        // activity on the application.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Viewer.settle(lecture) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SelectLoginModeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun noticesListNewestFirstAndOpenTheirDetail() {
        val notices = route<LectureAdvanceNoticeActivity>("/lecture/notice")
        val list = notices.viewBinding.rvLectureAdvanceNotic
        // The wait needs both three items and three laid-out children, so tap can find every row's
        // holder.
        Viewer.settle(notices) { (list.adapter?.itemCount ?: 0) == 3 && list.childCount == 3 }
        // The filter keeps only the notice titles, in the order the screen shows them.
        assertEquals(listOf("版画工作坊", "人工智能的边界（预告）", "宋词之美（预告）"),
            texts(notices).filter { it == "版画工作坊" || it.endsWith("（预告）") })

        // The second notice opens its detail screen with a plain intent carrying id 302.
        tap(list, 1)
        val info = Viewer.open<LectureNoticeDetailActivity>(app)
        assertEquals(302L, info.intent.getLongExtra("id", 0))
        Viewer.settle(info) { info.viewBinding.tvNoticeDetailName.text == "人工智能的边界（预告）" }
        assertTrue(texts(info).containsAll(listOf("吴研究员", "理科教学楼", "2024-03-08 19:00")))
    }

    @Test
    fun categoryLabelsOpenTheirListWhoseLecturesOpenTheVideo() {
        val labels = route<LectureCategoryLabelActivity>("/lecture/label")
        val menu = labels.viewBinding.rvLectureLabelMenu
        val tags = labels.viewBinding.rvLectureLabelTag
        // The menu and the first menu's tags are both on screen.
        Viewer.settle(labels) { texts(labels).containsAll(listOf("讲座分类", "系列讲座", "人文", "科技", "艺术")) }

        // A series label opens the list as a series.
        tap(menu, 1)
        // Selecting the series menu replaces the tags, so the test waits until the first menu's
        // labels are gone.
        Viewer.settle(labels) { texts(labels).contains("名家讲坛") && !texts(labels).contains("人文") }
        tap(tags, 0)
        val series = shadowOf(app).nextStartedActivity
        // A series tag starts the list with type 2, the tag's id 21 and the menu's name as title.
        assertEquals(listOf(2, 21L, "系列讲座"), listOf(series.getIntExtra("type", 0), series.getLongExtra("id", 0), series.getStringExtra("title")))

        tap(menu, 0)
        Viewer.settle(labels) { texts(labels).contains("科技") }
        // The second tag of the first menu opens the category list, and the test builds that list
        // activity.
        tap(tags, 1)
        val list = Viewer.open<LectureCommonListActivity>(app)
        val rows = list.viewBinding.rvLectureCommon
        Viewer.settle(list) { rows.childCount == 2 }
        // The list's own tabs start on the tapped category, position 1.
        assertEquals(1, list.viewBinding.tbLectureCommonTab.selectedTabPosition)
        assertTrue(texts(list).containsAll(listOf("讲座分类", "人文", "科技", "艺术", "芯片是怎样造出来的", "人工智能的边界")))

        tap(rows, 0)
        // A lecture row starts LectureDetailActivity for lecture 204.
        val video = shadowOf(list).nextStartedActivity
        assertEquals(LectureDetailActivity::class.java.name, video.component!!.className)
        assertEquals(204L, video.getLongExtra("id", 0))
    }

    @Test
    fun pagingACategoryListLoadsPage2AfterPage1() {
        // The app's request log (its OkHttp logging interceptor) tells which pages it asked for.
        val asked = ArrayList<String>()
        // Matches the logged request URLs for category 12 and keeps each page number.
        val log = object : Handler() {
            override fun publish(record: LogRecord) {
                // OkHttp logs on its own threads, so the list is guarded by synchronized here and
                // wherever it is read.
                Regex("r=lecture/plecture&page=(\\d+)&categoryid=12").find(record.message)?.let { synchronized(asked) { asked += it.groupValues[1] } }
            }
            override fun flush() {}
            override fun close() {}
        }
        // The logger is global, so the handler is removed in finally even when the test fails.
        val okhttp = Logger.getLogger("okhttp3.OkHttpClient").apply { addHandler(log) }
        try {
            ARouter.getInstance().build("/lecture/common").withString("title", "讲座分类").withLong("id", 12).withInt("type", 1).navigation()
            val list = Viewer.open<LectureCommonListActivity>(app)
            val refresh = list.viewBinding.lectureCommonRefresh
            // The wait covers page 1's two rows and an idle refresh layout, so loading more is not
            // ignored while another load is running.
            Viewer.settle(list) { list.viewBinding.rvLectureCommon.childCount == 2 && refresh.state == RefreshState.None }
            refresh.autoLoadMore()
            Viewer.settle(list) { synchronized(asked) { asked.contains("2") } }
            // distinct() removes page numbers that were logged more than once for the same
            // request, and the order shows page 1 came before page 2.
            assertEquals(listOf("1", "2"), synchronized(asked) { asked.distinct() })
        } finally {
            okhttp.removeHandler(log)
        }
    }
}
