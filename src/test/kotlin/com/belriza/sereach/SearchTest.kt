/*
 * Drives the search screens through the router under Robolectric. AreaTestSupport opens the
 * screens, records the navigations they send, taps rows and settles until a condition holds.
 * SearchActivity submits a term, keeps it in a history that SearchViewModel writes on another
 * thread, and hands the term to SearchResultActivity. That screen has three fragments (course,
 * lecture, topic), and each loads a refreshable list that can also load more. The helpers read the
 * shown titles from each list and wait for the view model's background work before the history is
 * checked.
 */
package com.belriza.sereach

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.R as CR
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.open
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.settle
import com.belriza.recomend.AreaTestSupport.tap
import com.belriza.sereach.activity.SearchActivity
import com.belriza.sereach.activity.SearchResultActivity
import com.belriza.sereach.fragment.SearchCourseFragment
import com.belriza.sereach.fragment.SearchLectureFragment
import com.belriza.sereach.fragment.SearchTopicFragment
import com.belriza.sereach.viewmodel.SearchViewModel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun setUp() = AreaTestSupport.setUp()

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    private fun submit(field: EditText, text: String) {
        // The text is set first because the Enter key-down, which the screen takes as the submit,
        // searches for what the field holds.
        field.setText(text)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /**
     * Maps every adapter position to the title text of its row. Course and lecture rows use the
     * default title id; topic rows need tv_search_topic_video_title.
     */
    private fun names(list: RecyclerView, id: Int = R.id.tv__search_item_title) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id)!!.text.toString() }

    private fun history(search: SearchActivity) =
        if (search.viewBinding.rvHistorySearch.visibility != View.VISIBLE) emptyList()
        else names(search.viewBinding.rvHistorySearch, R.id.tv_search_history_name)

    /** Waits for the search screen's history work (Room, on another thread) and its answer. */
    private fun idle(search: SearchActivity) {
        // The children are listed once and then joined, so only the work launched so far is
        // awaited. The main looper is idled afterwards so that results posted back from that work
        // reach the views.
        runBlocking { ViewModelProvider(search)[SearchViewModel::class.java].viewModelScope.coroutineContext.job.children.toList().joinAll() }
        ShadowLooper.idleMainLooper()
    }

    private fun results(path: String, extras: Bundle): SearchResultActivity =
        open(path, extras)

    /** Clearing empties the history; each search opens the results and goes first in the history. */
    @Test
    fun searchOpensResultsAndKeepsTheNewestTermFirst() {
        var search = open<SearchActivity>("/search/main")
        idle(search)
        // Clicking the delete icon clears the stored history, and idling afterwards lets that
        // write and the reload finish before the check.
        search.viewBinding.ivSearchDelete.performClick()
        idle(search)
        assertEquals(emptyList<String>(), history(search))

        for (term in listOf("芯片", "从")) {
            submit(search.viewBinding.etSearch, term)
            // Each submit must send one navigation to the results path with the term under
            // searchStr, and it must close the search screen.
            val sent = AreaTestSupport.sent.last()
            assertEquals("/search/result" to term, sent.path to sent.extras.getString("searchStr"))
            assertTrue(search.isFinishing)
            idle(search)
            // The search screen is reopened for each term, so its history is read back from
            // storage rather than kept in memory. Idling before and after the reopen lets the
            // write finish and the reload arrive.
            search = open("/search/main")
            idle(search)
        }
        // The second term submitted is listed first, ahead of the first term.
        assertEquals(listOf("从", "芯片"), history(search))
    }

    /** Results in three tabs (course, lecture, topic); a new term searches again; a hit opens its page. */
    @Test
    fun resultsShowThreeTabsAndOpenTheHit() {
        val result = results("/search/result", Bundle().apply { putString("searchStr", "从") })
        // fragments is a lambda, so every call reads the fragment manager's current list instead
        // of a snapshot taken before the tabs are switched.
        val fragments = { result.supportFragmentManager.fragments }
        val course = fragments().filterIsInstance<SearchCourseFragment>().single().viewBinding
        // Waiting on both the idle refresh state and the expected title means the first load has
        // ended and has delivered the first term's hit.
        settle { course.slResultCourse.state == RefreshState.None && names(course.rvResultCourse) == listOf("中国古代史") }

        // The submit refreshes all three tabs: a user sees them answer before moving on.
        val lecture = fragments().filterIsInstance<SearchLectureFragment>().single().viewBinding
        val topic = fragments().filterIsInstance<SearchTopicFragment>().single().viewBinding
        // Submitting in the results field searches again. All three tabs must get back to
        // RefreshState.None, and the course tab must show the new term's single hit.
        submit(result.viewBinding.etSearchResult, "量子")
        settle { listOf(course.slResultCourse, lecture.slResultLecture, topic.slResultTopic).all { it.state == RefreshState.None } &&
            names(course.rvResultCourse) == listOf("量子力学入门") }

        // The field goes back to the first term without a submit. The lecture tab, selected next,
        // is then expected to show that term's hit.
        result.viewBinding.etSearchResult.setText("从")
        result.viewBinding.searchResultTab.getTabAt(1)!!.select()
        // singleOrNull and the null checks let settle keep polling while the selected tab's
        // fragment or its binding is not there yet.
        settle { fragments().filterIsInstance<SearchLectureFragment>().singleOrNull()?.viewBinding?.rvResultLecture
            ?.let { names(it) == listOf("宋词之美") } == true }
        val hit = tap(fragments().filterIsInstance<SearchLectureFragment>().single().viewBinding.rvResultLecture, 0)
        // The tapped row's navigation carries the item's id as a Long extra under id.
        assertEquals("/lecture/detail" to 201L, hit.path to hit.extras.getLong("id"))

        result.viewBinding.searchResultTab.getTabAt(2)!!.select()
        settle { fragments().filterIsInstance<SearchTopicFragment>().singleOrNull()?.viewBinding?.rvResultTopic
            ?.let { names(it, R.id.tv_search_topic_video_title) == listOf("百年校史") } == true }
        val page = tap(fragments().filterIsInstance<SearchTopicFragment>().single().viewBinding.rvResultTopic, 0)
        assertEquals("/topic/detail" to 401L, page.path to page.extras.getLong("id"))
        // Opening a topic page also finishes the results screen.
        assertTrue(result.isFinishing)
    }

    /** A new term stays the one searched when the screen comes back from the background. */
    @Test
    fun newTermOutlivesAPause() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("searchStr", "从")
        // The activity is built from a controller rather than through the router, so the test can
        // pause and resume the same activity.
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        val course = screen.get().supportFragmentManager.fragments.filterIsInstance<SearchCourseFragment>().single().viewBinding
        settle { course.slResultCourse.state == RefreshState.None && names(course.rvResultCourse) == listOf("中国古代史") }
        val fragments = screen.get().supportFragmentManager.fragments
        val lecture = fragments.filterIsInstance<SearchLectureFragment>().single().viewBinding
        val topic = fragments.filterIsInstance<SearchTopicFragment>().single().viewBinding
        submit(screen.get().viewBinding.etSearchResult, "量子")
        settle { listOf(course.slResultCourse, lecture.slResultLecture, topic.slResultTopic).all { it.state == RefreshState.None } &&
            names(course.rvResultCourse) == listOf("量子力学入门") }

        // Coming back refreshes the list.
        screen.pause().resume()
        // Right after the resume the course layout is already refreshing, so the resume starts a
        // new load on its own.
        assertTrue(course.slResultCourse.state != RefreshState.None)
        settle { course.slResultCourse.state == RefreshState.None }
        // After that refresh the list still holds the second term's hit. The term that was typed
        // and submitted is reloaded, not the intent's searchStr.
        assertEquals(listOf("量子力学入门"), names(course.rvResultCourse))
    }

    /** A term that nothing holds shows the empty state instead of a list. */
    @Test
    fun searchWithNoHitsShowsEmptyState() {
        val result = results("/search/result", Bundle().apply { putString("searchStr", "无此内容") })
        // The empty-state view is looked up inside the fragment's multiState. Finding it means the
        // no-hit answer has replaced the list.
        settle {
            result.supportFragmentManager.fragments.filterIsInstance<SearchCourseFragment>().singleOrNull()
                ?.multiState?.findViewById<View>(CR.id.av_base_empty_content) != null
        }
    }

    /** Empty states give way to the next term's results, in each of the three tabs. */
    @Test
    fun resultsOfANewTermReplaceTheEmptyState() {
        val result = results("/search/result", Bundle().apply { putString("searchStr", "无此内容") })
        val tabs = result.viewBinding.searchResultTab
        val fragments = { result.supportFragmentManager.fragments }
        // A tab's refresh layout (in the page content that a state covers), list and title view.
        val tab = { position: Int -> when (position) {
            0 -> fragments().filterIsInstance<SearchCourseFragment>().singleOrNull()?.viewBinding
                ?.let { Triple(it.slResultCourse, it.rvResultCourse, R.id.tv__search_item_title) }
            1 -> fragments().filterIsInstance<SearchLectureFragment>().singleOrNull()?.viewBinding
                ?.let { Triple(it.slResultLecture, it.rvResultLecture, R.id.tv__search_item_title) }
            else -> fragments().filterIsInstance<SearchTopicFragment>().singleOrNull()?.viewBinding
                ?.let { Triple(it.slResultTopic, it.rvResultTopic, R.id.tv_search_topic_video_title) }
        } }
        // The empty state covers each tab's list in turn.
        result.viewBinding.etSearchResult.setText("无此内容")
        // Each tab is selected in turn so that each one loads. The empty state shows by making the
        // content that holds the refresh layout INVISIBLE.
        for (position in 0..2) {
            tabs.getTabAt(position)!!.select()
            settle { (tab(position)?.first?.parent as View?)?.visibility == View.INVISIBLE }
        }
        tabs.getTabAt(0)!!.select()

        // After this submit every tab must drop its empty state. Its refresh ends, its list holds
        // that tab's one hit, and its content is VISIBLE again.
        submit(result.viewBinding.etSearchResult, "从")
        for ((position, hit) in listOf("中国古代史", "宋词之美", "百年校史").withIndex()) {
            tabs.getTabAt(position)!!.select()
            settle { tab(position)?.let { (layout, list, title) -> layout.state == RefreshState.None && names(list, title) == listOf(hit) } == true }
            assertEquals(View.VISIBLE, (tab(position)!!.first.parent as View).visibility)
        }
    }

    /** With the server down, a refresh and a load-more end instead of spinning, and the list stays. */
    @Test
    fun failedRequestsStopTheirIndicators() {
        val result = results("/search/result", Bundle().apply { putString("searchStr", "从") })
        val fragments = { result.supportFragmentManager.fragments }
        val course = fragments().filterIsInstance<SearchCourseFragment>().single().viewBinding
        settle { course.slResultCourse.state == RefreshState.None && names(course.rvResultCourse) == listOf("中国古代史") }
        val lecture = fragments().filterIsInstance<SearchLectureFragment>().single().viewBinding
        val topic = fragments().filterIsInstance<SearchTopicFragment>().single().viewBinding
        val layouts = listOf(course.slResultCourse, lecture.slResultLecture, topic.slResultTopic)
        try {
            // StubServer.down is shared by all tests, so finally switches it back even when an
            // assertion fails first.
            stubserver.StubServer.down = true
            submit(result.viewBinding.etSearchResult, "量子")
            // Right after the submit the refresh has begun. The settle then shows that it ends, as
            // do the other tabs' refreshes, although the requests fail.
            assertTrue(course.slResultCourse.state != RefreshState.None)
            settle { layouts.all { it.state == RefreshState.None } }
            // autoLoadMore starts a load-more on the course layout, which must leave None and then
            // come back to it.
            course.slResultCourse.autoLoadMore()
            assertTrue(course.slResultCourse.state != RefreshState.None)
            settle { course.slResultCourse.state == RefreshState.None }
        } finally {
            stubserver.StubServer.down = false
        }
        // The failed refresh leaves the first term's hit in place instead of clearing the list.
        assertEquals(listOf("中国古代史"), names(course.rvResultCourse))
    }

    /** A term with no hits after one with hits: loading more brings none of the old hits back. */
    @Test
    fun loadMoreAfterAnEmptyTermShowsNoOldHits() {
        val result = results("/search/result", Bundle().apply { putString("searchStr", "从") })
        val course = result.supportFragmentManager.fragments.filterIsInstance<SearchCourseFragment>().single()
        val list = course.viewBinding
        settle { list.slResultCourse.state == RefreshState.None && names(list.rvResultCourse) == listOf("中国古代史") }
        submit(result.viewBinding.etSearchResult, "无此内容")
        // The no-hit term empties the course list once its refresh ends.
        settle { list.slResultCourse.state == RefreshState.None && names(list.rvResultCourse).isEmpty() }

        // A load-more after the empty term must not page in hits of the earlier term. The list
        // stays empty, and the empty-state view stays in multiState.
        list.slResultCourse.autoLoadMore()
        assertTrue(list.slResultCourse.state != RefreshState.None)
        settle { list.slResultCourse.state == RefreshState.None }
        assertEquals(emptyList<String>(), names(list.rvResultCourse))
        assertTrue(course.multiState.findViewById<View>(CR.id.av_base_empty_content) != null)
    }
}
