/*
 * Robolectric tests of the replay screens: each test signs a student in through SignIn, opens a
 * screen by its real launch path, waits for the server's data and checks rows, launched intents,
 * toasts or what the course site has stored. openHome goes through startPlaybackDetailActivity and
 * builds the activity from the intent that call queued, and page waits until one fragment of the
 * requested type has a view. Rows are read only through rowAt, which waits until the row at a
 * position is bound. courseSite reads JSON straight from the TestSupport.server() address with the
 * user's cookie token, so the last test can check what the player reported.
 */
package com.example.playback

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.mediacenter.BaseTitleView
import com.belriza.commonservicemodule.utils.startPlaybackDetailActivity
import com.belriza.recomend.AreaTestSupport
import com.belriza.studious.TestSupport
import com.example.mine.SignIn
import com.example.playback.activity.PlaybackDetailActivity
import com.example.playback.activity.PlaybackVideoDetailActivity
import com.example.playback.dialog.DateBottomSheetDialog
import com.example.playback.fragment.PlaybackCourseListFragment
import com.example.playback.fragment.PlaybackDateListFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoViewManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The qualifiers below give a 360 by 760 dp screen, so the lists lay out and bind their rows as on
 * a phone of that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Its return value is the base address that courseSite prefixes to its paths; here it runs
        // before each test, ahead of any screen the test opens.
        TestSupport.server()
        // Granted ahead of time, so any check for storage permissions finds them held and no
        // request is needed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Lets the player start on a mobile network without asking first, so the tests can wait on
        // isPlaying.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
    }

    @After
    fun reset() = TestSupport.resetRouter()

    /** The replay home as the home feed's "room record" icon opens it. */
    private fun openHome(): PlaybackDetailActivity {
        // Under Robolectric this only queues the start intent; no activity exists until it is
        // built from that intent below.
        startPlaybackDetailActivity()
        val intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start and resume and makes it visible; its
        // fragments may still have no view, which page waits for.
        return Robolectric.buildActivity(PlaybackDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Waits until a fragment of type T has a view, then returns the only one; single() throws if
     * the activity holds none or more than one of that type.
     */
    private inline fun <reified T : Fragment> PlaybackDetailActivity.page(): T {
        TestSupport.settle(this, until = { supportFragmentManager.fragments.any { it is T && it.view != null } })
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The row at [position] as the list shows it, once laid out. */
    private fun RecyclerView.rowAt(position: Int): View {
        // A RecyclerView has holders only for rows it has laid out, so the lookup is null until
        // then; the !! below relies on this wait.
        TestSupport.settle(until = { findViewHolderForAdapterPosition(position) != null })
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Today moved by offset days; Calendar.add carries into the previous month or year, so -8 near
     * the start of a month still gives a real day. Locale.CHINA with the numeric pattern keeps the
     * text independent of the device's locale.
     */
    private fun day(offset: Int, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    /**
     * Asks the test server directly as the signed-in user (the _token cookie) and parses the body
     * as one JSON object. The path is joined with no separator, so callers pass it without a
     * leading slash; the call blocks the test thread, and a missing body fails at the !!.
     */
    private fun courseSite(cookieToken: String, path: String): JsonObject {
        val request = Request.Builder().url(TestSupport.server() + path).header("Cookie", "_token=$cookieToken").build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject
    }

    @Test
    fun courseListShowsMyCoursesSearchesThemAndOpensOne() {
        SignIn.student()
        // No tab is selected first: the course list is the page the home shows on opening.
        val courses = openHome().page<PlaybackCourseListFragment>().viewBinding
        val list = courses.recyclerView
        // Two rows are the two courses the server gives this student.
        TestSupport.settle(until = { list.adapter!!.itemCount == 2 })
        assertEquals(listOf("数据结构", "孙伟", "信息学院", "2024春季学期"), TestSupport.texts(list.rowAt(0)))

        // Setting the text alone does not search; the search runs on the IME search action, which
        // onEditorAction delivers as the keyboard's search key would.
        courses.search.setText("物理")
        courses.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The count dropping from 2 to 1 shows the search has answered.
        TestSupport.settle(until = { list.adapter!!.itemCount == 1 })
        assertEquals("大学物理", TestSupport.texts(list.rowAt(0)).first())

        list.rowAt(0).performClick()
        // The tap only queues an intent; nextStartedActivity takes it, and would be null if no
        // start had been asked for.
        val video = shadowOf(app).nextStartedActivity
        assertEquals(PlaybackVideoDetailActivity::class.java.name, video.component!!.className)
        // 0 is only the default for a missing extra, so a screen opened without the course id
        // fails here.
        assertEquals(9002L, video.getLongExtra("courseId", 0))
    }

    @Test
    fun pickedDateListsThatDaysLessonsAndOnlyReplaysOpen() {
        SignIn.student()
        val home = openHome()
        // Index 1 is the second tab, the date page; page then waits for its fragment to have a
        // view.
        home.viewBinding.tabLayout.getTabAt(1)!!.select()
        val dates = home.page<PlaybackDateListFragment>().viewBinding
        val list = dates.recyclerView
        // Yesterday by default: one lesson with its replay, one whose replay is not open.
        TestSupport.settle(until = { list.adapter!!.itemCount == 2 })
        // The date field starts at yesterday, in the same yyyy-MM-dd form that day() produces.
        assertEquals(day(-1), dates.date.text.toString())
        assertEquals(listOf("大学物理", "刘洋", "第1次课 牛顿定律", "二教203", "未开放"), TestSupport.texts(list.rowAt(1)))
        // Row 1's replay is shown as not open, so its tap must start nothing and
        // nextStartedActivity stays null.
        list.rowAt(1).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        dates.date.performClick()
        // The latest dialog is the date sheet that the tap opened; the cast fails if some other
        // dialog was shown after it.
        val dialog = ShadowDialog.getLatestDialog() as DateBottomSheetDialog
        // Eight days back, so both the date field and the list change away from the default
        // yesterday.
        val picked = Calendar.getInstance().apply { add(Calendar.DATE, -8) }
        dialog.viewBinding.datePicker.apply {
            findViewById<NumberPicker>(R.id.yearPicker_layout_date).value = picked.get(Calendar.YEAR)
            // The picker counts months from 1 while Calendar.MONTH counts from 0, hence the +1: a
            // Calendar month of 2 is picker month 3.
            findViewById<NumberPicker>(R.id.monthPicker_layout_date).value = picked.get(Calendar.MONTH) + 1
            findViewById<NumberPicker>(R.id.dayPicker_layout_date).value = picked.get(Calendar.DAY_OF_MONTH)
        }
        // Only the positive button applies the choice; the list then reloads for the new day,
        // which has one lesson.
        dialog.viewBinding.positive.performClick()
        TestSupport.settle(until = { list.adapter!!.itemCount == 1 })
        assertEquals(day(-8), dates.date.text.toString())
        assertEquals(listOf("数据结构", "孙伟", "第1次课 线性表", "理教101", "回放"), TestSupport.texts(list.rowAt(0)))

        list.rowAt(0).performClick()
        val video = shadowOf(app).nextStartedActivity
        // This lesson shows 回放, so its tap does open the video screen, with the course id as a
        // long and the lesson id as a string.
        assertEquals(9001L, video.getLongExtra("courseId", 0))
        assertEquals("9101", video.getStringExtra("subjectId"))
    }

    @Test
    fun expiredCourseSiteLoginLogsOutAndOpensLogin() {
        AreaTestSupport.setUp()
        val user = SignIn.student()
        runBlocking(Dispatchers.IO) {
            // Deleting every user first leaves exactly one stored user, the copy with both tokens
            // set to "expired".
            SignIn.store().deleteAllUser()
            SignIn.store().insertUserInfo(user.apply { set_token("expired"); set_cookieToken("expired") })
        }
        val home = openHome()
        // The home's first course-site request with the expired token leads to a request for
        // /login/mode, which AreaTestSupport.sent records by path.
        TestSupport.settle(home, until = { AreaTestSupport.sent.any { it.path == "/login/mode" } })
        // The home is finished, not merely covered by the login screen.
        assertTrue(home.isFinishing)
        // The stored users are cleared after the home finishes, so this waits again rather than
        // asserting at once.
        TestSupport.settle(until = { SignIn.users().isEmpty() })
    }

    /** The player's title menu adds the lesson that plays to the cache list. */
    @Test
    fun cacheButtonAddsTheLessonToTheCacheList() {
        SignIn.student()
        // A plain Activity to start from: PlaybackVideoDetailActivity.startActivity needs one, and
        // the intent it queues is read from that activity's shadow.
        val lists = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 9001 is the course and "9102" the lesson, given as a string as the date list's subjectId
        // extra is.
        PlaybackVideoDetailActivity.startActivity(lists, 9001, "9102")
        val b = Robolectric.buildActivity(PlaybackVideoDetailActivity::class.java, shadowOf(lists).nextStartedActivity).setup().get().viewBinding
        // The title menu is used only once playback has started.
        TestSupport.settle(until = { b.videoPlayer.isPlaying })
        // Depth-first search of the player's view tree for the first BaseTitleView, which the view
        // binding does not reach; it gives null if none is found, and the !! below turns that into
        // a failure.
        fun titleView(v: View): BaseTitleView? = v as? BaseTitleView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { titleView(g.getChildAt(it)) } }
        titleView(b.videoPlayer)!!.cachesButton.performClick()
        TestSupport.settle(until = { ShadowToast.showedToast("视频已添加至缓存列表") })
        // The assert repeats the wait's condition, so the test fails even if settle returns
        // without the toast having shown.
        assertTrue(ShadowToast.showedToast("视频已添加至缓存列表"))
    }

    @Test
    fun replayOffersResumeSwitchesLessonAndSavesLearnRecord() {
        val user = SignIn.student()
        // Stores 30_000 ms, that is 30 s, as the saved position of lesson 9102's media, for the
        // screen to offer as a resume point.
        runBlocking { PrefService.put(app, "media/playback-9102.mp4", 30_000L) }
        val lists = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlaybackVideoDetailActivity.startActivity(lists, 9001, "9102")
        val controller = Robolectric.buildActivity(PlaybackVideoDetailActivity::class.java, shadowOf(lists).nextStartedActivity).setup()
        val b = controller.get().viewBinding
        // Six rows are three week headers and three lessons, each lesson directly under the header
        // of its week.
        TestSupport.settle(until = { b.videoPlayer.isPlaying && b.recyclerView.adapter!!.itemCount == 6 })
        assertEquals("数据结构", b.title.text)
        assertEquals("第2次课 栈与队列", b.date.text)
        // Each lesson under a header of its week.
        val rows = (0 until 6).map { TestSupport.texts(b.recyclerView.rowAt(it)) }
        // A header is one text: a four-digit year, a month of one or two digits and a one-digit
        // week number.
        assertTrue(rows[0].single().matches(Regex("\\d{4}年\\d{1,2}月第\\d周")))
        assertEquals(listOf("第1次课 线性表", "回放"), rows[1])
        // The lesson that plays shows 播放中 where the others show their replay state.
        assertEquals(listOf("第2次课 栈与队列", "播放中"), rows[3])
        assertEquals(listOf("第3次课 树", "未开放"), rows[5])

        // The saved position is offered, and taken when tapped.
        TestSupport.settle(until = { b.resumeProgress.visibility == View.VISIBLE })
        b.resumeProgress.performClick()
        // Greater or equal, because playback goes on after the seek to the stored 30_000 ms.
        assertTrue(b.videoPlayer.currentPosition >= 30_000L)

        // Another lesson of the course plays in its place.
        b.recyclerView.rowAt(1).performClick()
        // The row's title shows at once; the player starts over when that lesson's info arrives.
        TestSupport.settle(until = { b.date.text == "第1次课 线性表" && b.videoPlayer.isPlaying && b.videoPlayer.currentPosition < 30_000L })
        // The record is checked only after pause(), so the report the wait below looks for is the
        // one sent once the screen pauses.
        controller.pause()
        // Polls the course detail until lesson 9101's finished flag is 1; single() fails if the
        // list holds that id never or more than once.
        TestSupport.settle(until = {
            courseSite(user._cookieToken, "v3/course/get-course-detail?course_id=9001")["data"].asJsonObject["sub_list"].asJsonArray
                .single { it.asJsonObject["id"].asString == "9101" }.asJsonObject["finished"].asInt == 1
        })
        val record = courseSite(user._cookieToken, "v3/course/get-course-sub-detail?course_id=9001&sub_id=9101")["data"].asJsonObject
        assertEquals("第1次课 线性表", record["title"].asString)
        // play_time is compared with 30, the stored 30_000 ms in seconds; below it shows the
        // switched lesson was recorded from its own start, not from the position resumed on 9102.
        assertTrue(record["play_time"].asString.toInt() < 30)
    }
}
