/*
 * Drives HomeActivity in Robolectric against the test server. Each test starts with a fresh
 * navigation recorder and SignIn.out(), opens the shell through its route, and waits with settle
 * for server data to fill a list. It then clicks tabs, rows and views and checks either which
 * fragment is visible or which navigation was recorded in AreaTestSupport.sent. Screens opened
 * with a plain intent are read from the activity's shadow instead. Feed rows are bound through the
 * adapter, so the checks do not depend on what is laid out on screen. Tests that load the home
 * feed cache the configuration first, as the splash screen would.
 */
package com.belriza.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.R as CR
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.home.activity.HomeActivity
import com.belriza.home.fragment.CharacterColumnFragment
import com.belriza.home.fragment.CourseFragment
import com.belriza.home.fragment.HomeFragment
import com.belriza.home.fragment.LectureFragment
import com.belriza.home.fragment.MineFragment
import com.belriza.home.fragment.TopicFragment
import com.belriza.home.fragment.TopicVideoFragment
import com.belriza.home.model.HomeCompontType
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.settle
import com.belriza.recomend.AreaTestSupport.tap
import com.belriza.studious.TestSupport
import com.example.mine.SignIn
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The home shell and its five tabs, used as a person would, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * This is a getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // This clears the recorded navigations and registers the recorder before any screen opens.
        AreaTestSupport.setUp()
        // Every test starts from SignIn.out(), so the guest checks hold unless a test calls
        // SignIn.student() itself.
        SignIn.out()
    }

    @After
    fun tearDown() {
        // This runs even when a test fails after setting the flag, so later tests never start
        // against a server that is down.
        stubserver.StubServer.down = false
        // Restores the router that setUp changed.
        AreaTestSupport.tearDown()
    }

    /** The configuration that the splash screen caches, fetched from the server as it does. */
    private fun cacheConfiguration() = runBlocking {
        // This is a real HTTP read from the test server, and it runs on the test thread.
        val body = URL(TestSupport.server() + "appapi/api/configuration").readText()
        // Only the response's "data" member is stored, as a string under the CONFIGURATION key
        // that the home screens read.
        PrefService.put(app, "CONFIGURATION", JSON.parseObject(body).getString("data"))
    }

    /** The shell, opened by its route. */
    private fun start(): ActivityController<HomeActivity> {
        // The route is resolved, not navigated, so no intent is started and Recorder records
        // nothing.
        val postcard = ARouter.getInstance().build("/home/content")
        LogisticsCenter.completion(postcard)
        // Proves that /home/content resolves to the shell before the shell is built directly.
        assertEquals(HomeActivity::class.java, postcard.destination)
        // setup() takes the activity to resumed, which adds its tab fragments.
        return Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    /**
     * Returns the first attached fragment of that type. It throws if the tab has not been created
     * yet, so call it only after that tab has been shown at least once.
     */
    private inline fun <reified T> HomeActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun HomeActivity.select(itemId: Int) {
        // Clicks the bottom-bar item by its menu id, as a touch would.
        findViewById<View>(itemId)!!.performClick()
        // Runs the fragment transaction that the click queued, so visibility can be checked
        // straight away.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Gives 0 while the list has no adapter, so settle conditions can poll before the fragment has
     * set one.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun texts(view: View) = TestSupport.texts(view)

    /** The feed's row of [type], bound as its adapter shows it. */
    private fun feedRow(feed: RecyclerView, type: HomeCompontType): View =
        row(feed, (0 until count(feed)).first { feed.adapter!!.getItemViewType(it) == type.vaule })

    /** The screen that [activity] opened last by an intent (Robolectric hands the newest first); forgets the earlier ones. */
    private fun started(activity: HomeActivity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList().firstOrNull()

    /**
     * Checks only the last recorded navigation. The id is compared only when given, and it is read
     * as a Long extra.
     */
    private fun sent(path: String, id: Long? = null) {
        val last = AreaTestSupport.sent.last()
        assertEquals(path, last.path)
        id?.let { assertEquals(it, last.extras.getLong("id")) }
    }

    /** The bottom bar switches tabs, an inner "all" link switches too, and a second back within 1.5 s exits. */
    @Test
    fun shellSwitchesTabsFollowsInnerLinksAndExitsOnDoubleBack() {
        // Without the cached configuration the feed would not have what the splash screen normally
        // stores.
        cacheConfiguration()
        val home = start().get()
        val feed = home.tab<HomeFragment>()
        // The shell is switched only after the feed has loaded, so the later feed checks have rows
        // to bind.
        settle { count(feed.viewBinding.rvHome) > 0 }

        // Only the selected tab's fragment is visible, and switching back reverses this.
        home.select(R.id.menu_mine)
        assertTrue(home.tab<MineFragment>().isVisible)
        assertFalse(feed.isVisible)
        home.select(R.id.menu_home)
        assertTrue(feed.isVisible)
        assertFalse(home.tab<MineFragment>().isVisible)

        // The lecture section's "more" link switches the bottom bar itself, and selects its item
        // as well as showing the fragment.
        feedRow(feed.viewBinding.rvHome, HomeCompontType.LECTURE).findViewById<View>(R.id.home_lecture_more)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.menu_lecture, home.viewBinding.navBottom.selectedItemId)
        assertTrue(home.tab<LectureFragment>().isVisible)
        assertFalse(feed.isVisible)

        // The first back press only shows the toast, and the activity keeps running.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals("再次点击返回以退出应用", ShadowToast.getTextOfLatestToast())
        // The second press comes straight after the first, well inside the window, so the activity
        // finishes.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The feed holds the server's sections in order; their items open their screens. */
    @Test
    fun feedShowsTheServersSectionsAndOpensTheirScreens() {
        cacheConfiguration()
        val controller = start()
        val home = controller.get()
        val feed = home.tab<HomeFragment>().viewBinding.rvHome
        // Seven rows appear together once the server's sections have been mapped to view types.
        settle { count(feed) > 0 }
        // The feed's row order is compared by view-type value, one type for each section, in the
        // server's order.
        assertEquals(listOf(HomeCompontType.BANNER, HomeCompontType.DISTRICT, HomeCompontType.NEWS, HomeCompontType.COURSE,
            HomeCompontType.TOPIC, HomeCompontType.LIVE, HomeCompontType.LECTURE).map { it.vaule },
            (0 until count(feed)).map { feed.adapter!!.getItemViewType(it) })

        // realCount is the number of topics the banner holds, here 2.
        assertEquals(2, feedRow(feed, HomeCompontType.TOPIC).findViewById<Banner<*, *>>(R.id.home_topic_banner)!!.realCount)
        val courses = feedRow(feed, HomeCompontType.COURSE).findViewById<RecyclerView>(R.id.home_rv_horizontal_component)!!
        assertTrue(texts(row(courses, 0)).contains("中国古代史"))
        // tap binds the row off-screen, clicks it and returns its single navigation; sent then
        // checks that it was course 1.
        tap(courses, 0)
        sent("/course/detail", 1)
        val lectures = feedRow(feed, HomeCompontType.LECTURE).findViewById<RecyclerView>(R.id.home_rv_leture)!!
        assertTrue(texts(row(lectures, 0)).contains("宋词之美"))
        tap(lectures, 0)
        sent("/lecture/detail", 201)
        feedRow(feed, HomeCompontType.DISTRICT).findViewById<View>(R.id.iv_district_teacher)!!.performClick()
        sent("/award/teacher")
        feedRow(feed, HomeCompontType.NEWS).findViewById<View>(R.id.iv_home_news_tag)!!.performClick()
        // The news tag sends its id as the String "100", unlike the Long ids of the other
        // sections.
        assertEquals("/news/list" to "100", AreaTestSupport.sent.last().let { it.path to it.extras.getString("id") })

        // A public live opens its page at once; any other sends a guest to login first.
        val lives = feedRow(feed, HomeCompontType.LIVE).findViewById<RecyclerView>(R.id.home_rv_horizontal_component)!!
        assertTrue(texts(row(lives, 0)).contains("开放课程发布会"))
        // A public live opens with a plain intent, not through ARouter, so it is read from the
        // activity's shadow and not from sent.
        row(lives, 0).performClick()
        val detail = started(home)!!
        assertEquals("com.example.live.HeBeiXMLDetailActivity", detail.component!!.className)
        assertEquals(2001L, detail.getLongExtra("id", -1))
        // The second live is not public, so a guest gets /login/mode instead.
        tap(lives, 1)
        sent("/login/mode")
        // Signed in, the server's permission answer opens it.
        SignIn.student()
        // Pausing and resuming stands for coming back from login, so the fragment reads the
        // sign-in state again.
        controller.pause().resume()
        settle { home.tab<HomeFragment>().homeViewModel.isLogin() }
        // Draining the queue now means the wait below passes only for the screen that the
        // permission answer opens.
        started(home) // the login screen that opened above
        row(lives, 1).performClick()
        // The permission check goes to the server and answers later, so the test waits for an
        // intent to be queued.
        settle { shadowOf(home).peekNextStartedActivity() != null }
        val granted = started(home)!!
        assertEquals("com.example.live.HeBeiXMLDetailActivity" to 2002L, granted.component!!.className to granted.getLongExtra("id", -1))
    }

    /** With the server down the feed offers a retry; once it answers, the retry shows the feed. */
    @Test
    fun feedShowsTheErrorStateWhenTheServerIsDownAndRetries() {
        cacheConfiguration()
        // The server is down before the shell is built, so the very first feed request fails.
        stubserver.StubServer.down = true
        val feed = start().get().tab<HomeFragment>()
        // The error layout is added to multiState only after the failure, so the test waits until
        // its message view exists.
        settle { feed.multiState.findViewById<TextView>(CR.id.tv_base_error_msg) != null }
        assertEquals("服务异常,请刷新重试", feed.multiState.findViewById<TextView>(CR.id.tv_base_error_msg)!!.text.toString())

        stubserver.StubServer.down = false
        // The retry runs while the server is up again, and it reloads the feed.
        feed.multiState.findViewById<View>(CR.id.tv_base_error_retry)!!.performClick()
        settle { count(feed.viewBinding.rvHome) > 0 }
        // The retried feed has the same seven sections as a normal load.
        assertEquals(7, count(feed.viewBinding.rvHome))
    }

    /** The course tab lists the categories; a category shows its courses, which open their page. */
    @Test
    fun courseTabListsCategoriesAndOpensACourse() {
        // The course tab needs no cached configuration, so this test skips that step.
        val home = start().get()
        home.select(R.id.menu_course)
        val course = home.tab<CourseFragment>().viewBinding
        // Tabs and first-category courses come from separate answers; the wait is on the course
        // list, which follows the categories.
        settle { count(course.rvHomeCourseSort) > 0 }
        // The category names are read from each tab's custom TextView, in tab order.
        assertEquals(listOf("人文社科", "理工医学", "经济管理"), (0 until course.tbHomeCourseSort.tabCount)
            .map { (course.tbHomeCourseSort.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(listOf("中国古代史", "现代诗歌导读"), (0 until count(course.rvHomeCourseSort))
            .map { row(course.rvHomeCourseSort, it).findViewById<TextView>(R.id.tv_home_lecture_title)!!.text.toString() })

        // Selecting the second category replaces the list with that category's three courses, and
        // the first of these is course 3.
        course.tbHomeCourseSort.getTabAt(1)!!.select()
        settle { count(course.rvHomeCourseSort) == 3 }
        tap(course.rvHomeCourseSort, 0)
        sent("/course/detail", 3)
    }

    /** The lecture tab shows the coming notice and pages the lectures; each part opens its screen. */
    @Test
    fun lectureTabShowsNoticeAndLecturesAndOpensTheirScreens() {
        val home = start().get()
        home.select(R.id.menu_lecture)
        val lecture = home.tab<LectureFragment>().viewBinding
        // The first page holds four lectures.
        settle { count(lecture.homeRvLeture) > 0 }
        assertEquals("讲座预告", lecture.tvNoticeTitle.text.toString())
        assertEquals(4, count(lecture.homeRvLeture))
        // Loading more appends the next page, which adds one lecture at position 4.
        lecture.refreshLayout.autoLoadMore()
        settle { count(lecture.homeRvLeture) == 5 }
        assertTrue(texts(row(lecture.homeRvLeture, 4)).contains("宋词之美"))

        // Each part of the lecture tab sends its own route: the notice card, the category "more"
        // link, a lecture row and the title bar's left icon.
        lecture.cdHomeLecturePre.performClick()
        sent("/lecture/notice")
        lecture.homeLectureSortMore.performClick()
        sent("/lecture/label")
        tap(lecture.homeRvLeture, 0)
        sent("/lecture/detail", 205)
        lecture.homeLectureTitlebar.findViewById<View>(CR.id.iv_title_left)!!.performClick()
        sent("/search/main")
    }

    /** The topic tab's two pages list the topics and the people of the first category; a person opens the person page. */
    @Test
    fun topicTabShowsTopicsAndPeopleAndOpensThem() {
        val home = start().get()
        home.select(R.id.menu_topic)
        val topic = home.tab<TopicFragment>()
        // The people page is a child fragment of the topic tab. The test waits until it exists
        // before reading the videos page.
        settle { topic.childFragmentManager.fragments.any { it is CharacterColumnFragment } }
        val videos = topic.childFragmentManager.fragments.filterIsInstance<TopicVideoFragment>().first().viewBinding
        settle { count(videos.rvHomeTopicVideo) > 0 }
        assertEquals(listOf("校史文化", "学术前沿"), (0 until videos.homeTopicVideoTab.tabCount)
            .map { texts(videos.homeTopicVideoTab.getTabAt(it)!!.customView!!).first() })
        assertEquals(2, count(videos.rvHomeTopicVideo))
        assertTrue(texts(row(videos.rvHomeTopicVideo, 0)).contains("百年校史"))
        tap(videos.rvHomeTopicVideo, 0)
        sent("/topic/detail", 401)

        // Selecting the second tab moves the ViewPager to page 1 once the looper has run.
        topic.viewBinding.homeTopicTab.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(1, topic.viewBinding.homeTopicVp.currentItem)
        val people = topic.childFragmentManager.fragments.filterIsInstance<CharacterColumnFragment>().first().viewBinding
        settle { count(people.rvHomeColumnVideo) > 0 }
        // The second category of people has two entries; the list is refilled for it.
        people.homeTopicColumnTab.getTabAt(1)!!.select()
        settle { count(people.rvHomeColumnVideo) == 2 }
        assertTrue(texts(row(people.rvHomeColumnVideo, 0)).contains("黄教授"))
        // A person opens TopicPersonActivity with a plain intent that carries the person's id, so
        // it is read from the activity's shadow.
        row(people.rvHomeColumnVideo, 0).performClick()
        val page = started(home)!!
        assertEquals("com.belriza.topic.activity.TopicPersonActivity", page.component!!.className)
        assertEquals(502L, page.getLongExtra("id", -1))
    }

    /** A guest is sent to login by the login row and by the rows that need it; a signed-in user sees their name. */
    @Test
    fun mineTabSendsAGuestToLoginAndShowsTheSignedInUser() {
        val controller = start()
        val home = controller.get()
        home.select(R.id.menu_mine)
        val mine = home.tab<MineFragment>().viewBinding
        // The guest state is known once the list has its six rows and the name text shows the
        // login prompt.
        settle { count(mine.rvHomeMine) == 6 && mine.tvHomeMineName.text.toString() == "点击登录" }
        // Row 0 needs login, so a guest is sent to /login/mode.
        tap(mine.rvHomeMine, 0) // 收藏
        sent("/login/mode")
        // Row 2 does not need login; only the name extra of its navigation is checked here.
        tap(mine.rvHomeMine, 2) // 浏览历史
        assertEquals("浏览历史", AreaTestSupport.sent.last().extras.getString("name"))
        // The guest taps the "点击登录" text itself: the touch goes to the login row that holds it.
        val at = IntArray(2).also { mine.tvHomeMineName.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Down and up go through the decor view with the same event time, which makes a click
            // and not a long press.
            home.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + 2f, at[1] + 2f, 0))
        }
        // A click is delivered after the up event, so the looper has to run before the navigation
        // is recorded.
        ShadowLooper.idleMainLooper()
        sent("/login/mode")

        val user = SignIn.student()
        // The pause and resume make the fragment read the signed-in user.
        controller.pause().resume() // back from the login screen
        settle { mine.tvHomeMineName.text.toString() == user.realname }
        // Once signed in, row 0 opens its list and carries the row's name.
        tap(mine.rvHomeMine, 0)
        assertEquals("/mine/detail" to "收藏", AreaTestSupport.sent.last().let { it.path to it.extras.getString("name") })
    }
}
