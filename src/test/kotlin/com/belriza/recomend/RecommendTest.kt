/*
 * Drives the recommend screens under Robolectric against the stub server. Each test opens a screen
 * through AreaTestSupport and waits with settle until its lists have loaded. It then checks the
 * rows, and the route and extras that a tap sends. A tap returns that navigation record, so a
 * later test can reopen the next screen with exactly the path and extras the previous screen sent.
 * AreaTestSupport's setUp and tearDown run around every test.
 */
package com.belriza.recomend

import android.view.View
import android.widget.TextView
import com.belriza.commonservicemodule.R as CR
import com.belriza.recomend.AreaTestSupport.open
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.settle
import com.belriza.recomend.AreaTestSupport.tap
import com.belriza.recomend.activity.RecommendDetailActivity
import com.belriza.recomend.activity.RecommendHotActivity
import com.belriza.recomend.activity.RecommendPkuLectureActivity
import com.belriza.recomend.api.model.BaseChildModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendTest {
    @Before
    fun setUp() = AreaTestSupport.setUp()

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /**
     * Reads the course-title text of the row that row gives for position; the !! makes a row
     * without that view fail the test at once.
     */
    private fun title(list: androidx.recyclerview.widget.RecyclerView, position: Int) =
        row(list, position).findViewById<TextView>(R.id.tv_recommend_component_course_title)!!.text.toString()

    /**
     * Opens the hot screen and waits until its content list has items, so the counts and titles
     * checked afterwards come from the server's answer and not from an empty first layout.
     */
    private fun hot(): RecommendHotActivity {
        val hot = open<RecommendHotActivity>("/recommend/hot")
        settle { hot.viewBinding.rvRecommendHotContent.adapter!!.itemCount > 0 }
        return hot
    }

    /** Hot: the server's areas and items; an area opens its list, its detail or the teachers. */
    @Test
    fun hotShowsAreasAndItemsThatOpenTheirScreens() {
        val b = hot().viewBinding
        val areas = b.rvRecommendHotArea
        val items = b.rvRecommendHotContent
        assertEquals(3, areas.adapter!!.itemCount)
        assertEquals("讲座精选", row(areas, 0).findViewById<TextView>(R.id.tv_recommend_area_name)!!.text.toString())
        assertEquals(7, items.adapter!!.itemCount)
        assertEquals("宋词之美", title(items, 0))

        // The route depends on the area. One carrying child categories goes to
        // /recommend/pkulecture with their ids (82, 83), one without goes to /recommend/detail
        // with its own id (84), and area 2 goes to the teacher list.
        val withChildren = tap(areas, 0)
        assertEquals("/recommend/pkulecture", withChildren.path)
        assertEquals("讲座精选", withChildren.extras.getString("title"))
        assertEquals(listOf(82L, 83L),
            withChildren.extras.getParcelableArrayList<BaseChildModel>("categoryList")!!.map { it.id })
        val leaf = tap(areas, 1)
        assertEquals("/recommend/detail", leaf.path)
        assertEquals(84L, leaf.extras.getLong("id"))
        assertEquals("热门课程", leaf.extras.getString("title"))
        assertEquals("/award/teacher", tap(areas, 2).path)

        // Items route by kind: row 0 is a lecture (id 201) and row 3 a course (id 3), each to its
        // own detail path.
        val lecture = tap(items, 0)
        assertEquals("/lecture/detail" to 201L, lecture.path to lecture.extras.getLong("id"))
        val course = tap(items, 3)
        assertEquals("/course/detail" to 3L, course.path to course.extras.getLong("id"))
    }

    /** The category list shows the first child category, and a tab shows its own category. */
    @Test
    fun categoryListFollowsItsTabs() {
        val sent = tap(hot().viewBinding.rvRecommendHotArea, 0)
        // Reopens the category list with exactly the path and extras the tap sent.
        val list = open<RecommendPkuLectureActivity>(sent.path, sent.extras)
        val items = list.viewBinding.rvRecommendPkuLecture
        val refresh = list.viewBinding.slRecommendPkuLectureRefresh
        // Waits until the refresh layout is idle and the list has rows, so the titles read come
        // from a finished load.
        settle { refresh.state == RefreshState.None && (items.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("宋词之美", "人工智能的边界"), (0 until items.adapter!!.itemCount).map { title(items, it) })

        list.viewBinding.recommendPkuLectureCategoryTab.getTabAt(1)!!.select()
        // Polls until the first title changes, because the second tab's category loads only after
        // select.
        settle { title(items, 0) == "芯片是怎样造出来的" }
        assertEquals(2, items.adapter!!.itemCount)
        val course = tap(items, 1)
        assertEquals("/course/detail" to 6L, course.path to course.extras.getLong("id"))
    }

    /** Detail: all / course / lecture of one category; a type with no items shows the empty state. */
    @Test
    fun detailTabsFilterByTypeAndShowEmpty() {
        val sent = tap(hot().viewBinding.rvRecommendHotArea, 1)
        val detail = open<RecommendDetailActivity>(sent.path, sent.extras)
        val b = detail.viewBinding
        val items = b.rvRecommendDetail
        // empty() is null while the multi-state container shows no empty view; idle() means the
        // refresh layout has finished.
        fun empty() = b.mcDefaultContainer.findViewById<View>(CR.id.av_base_empty_content)
        fun idle() = b.slRecommendDetailRefresh.state == RefreshState.None
        settle { idle() && (items.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, items.adapter!!.itemCount)

        // The third tab has no items in this category: the empty view appears and the refresh
        // layout becomes INVISIBLE, not GONE.
        b.recommendDetailTab.getTabAt(2)!!.select()
        settle { idle() && empty() != null }
        assertEquals(View.INVISIBLE, b.slRecommendDetailRefresh.visibility)

        // Going back to a tab with items must remove the empty view again and make the refresh
        // layout visible.
        b.recommendDetailTab.getTabAt(1)!!.select()
        settle { idle() && empty() == null }
        assertEquals(listOf("量子力学入门", "算法设计", "中国古代史"), (0 until items.adapter!!.itemCount).map { title(items, it) })
        assertEquals(View.VISIBLE, b.slRecommendDetailRefresh.visibility)
        val course = tap(items, 0)
        assertEquals("/course/detail" to 3L, course.path to course.extras.getLong("id"))
    }
}
