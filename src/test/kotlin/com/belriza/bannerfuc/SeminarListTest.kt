/*
 * Drives the two seminar list pages, /func/five and /func/train. Each test opens a route through
 * AreaTestSupport.open and waits with settle until the lists hold rows. It then selects tabs or
 * taps rows, and checks the shown strings and the routes that the taps send. The helpers turn tab
 * labels and row titles into plain lists of strings, so each assertion compares strings. A refresh
 * in progress ignores a new tab choice, so every tab selection is preceded by idle on the page's
 * SmartRefreshLayout.
 */
package com.belriza.bannerfuc

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.inf.IEntity
import com.belriza.bannerfuc.activity.FifthAnSeminarActivity
import com.belriza.bannerfuc.activity.PersonTrainActivity
import com.belriza.bannerfuc.adapter.FuncSeminarPPTItemAdapter
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.open
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.settle
import com.belriza.recomend.AreaTestSupport.tap
import com.belriza.studious.TestSupport
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The seminar lists: the fifth seminar (/func/five) and person train (/func/train). */
@RunWith(RobolectricTestRunner::class)
class SeminarListTest {
    @Before
    fun setUp() = AreaTestSupport.setUp()

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /**
     * Collects every text in each tab's custom view, in tab order. A tab built without a custom
     * view makes the `!!` throw. Two tabs with one label each give a two-item list, like the ones
     * asserted below.
     */
    private fun tabs(tabs: TabLayout) = (0 until tabs.tabCount).flatMap { TestSupport.texts(tabs.getTabAt(it)!!.customView!!) }

    /**
     * Reads the text of the view with the given id in each row, from position 0 to itemCount − 1.
     * No adapter gives an empty list, and a row lacking that view throws.
     */
    private fun titles(list: RecyclerView, id: Int) =
        (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(id)!!.text.toString() }

    /**
     * The fifth seminar's video rows and person train rows (videos and images alike) carry their
     * title under tv_person_train_title, so one helper reads all of them.
     */
    private fun videos(list: RecyclerView) = titles(list, R.id.tv_person_train_title)

    /** A tab picked while the list's refresh still runs starts no new one: wait until it has ended. */
    private fun idle(refresh: SmartRefreshLayout) = settle { refresh.state == RefreshState.None }

    /**
     * Returns the fifth seminar page only once its video list has a title and its image list at
     * least one item. Every test therefore starts on the first category's first sub-category.
     */
    private fun fifth(): FifthAnSeminarActivity {
        val five = open<FifthAnSeminarActivity>("/func/five")
        val b = five.viewBinding
        settle { videos(b.rvFifthSeminarVideo).isNotEmpty() && (b.rvFifthSeminarImage.adapter?.itemCount ?: 0) > 0 }
        // The page asks for the first category's images more than once: every answer lands before a test goes on.
        TestSupport.settle(five, millis = 1000)
        return five
    }

    /** Categories with their sub-categories; the first sub-category's videos, images and PPTs, which open the detail. */
    @Test
    fun fifthSeminarShowsFirstSubCategoryWhoseItemsOpenTheDetail() {
        // fifth() has already waited for both lists, so these reads need no further settle.
        val b = fifth().viewBinding
        assertEquals(listOf("主论坛", "分论坛"), tabs(b.fifthSeminarCategoryTab))
        assertEquals(View.VISIBLE, b.fifthSeminarSecTabCategory.visibility)
        assertEquals(listOf("开幕式", "主旨报告"), tabs(b.fifthSeminarSecTabCategory))
        assertEquals(listOf("开幕致辞"), videos(b.rvFifthSeminarVideo))
        assertEquals(1, b.rvFifthSeminarImage.adapter!!.itemCount)

        // tap clicks the row and returns the request it sent. The request's path is the detail
        // route, and its extras carry the item's Long id and the type string.
        val video = tap(b.rvFifthSeminarVideo, 0)
        assertEquals(Triple("/func/seminar", 706L, "video"), Triple(video.path, video.extras.getLong("id"), video.extras.getString("type")))
        val image = tap(b.rvFifthSeminarImage, 0)
        assertEquals(Triple("/func/seminar", 709L, "image"), Triple(image.path, image.extras.getLong("id"), image.extras.getString("type")))

        // The second sub-category, then its PPTs.
        idle(b.slFifthSeminaRefresh)
        // Selecting the second sub-category reloads the lists. The wait needs both its single
        // title and an emptied image list, so a leftover first answer can't pass it.
        b.fifthSeminarSecTabCategory.getTabAt(1)!!.select()
        settle { videos(b.rvFifthSeminarVideo) == listOf("主旨报告 教育的未来") && b.rvFifthSeminarImage.adapter!!.itemCount == 0 }
        idle(b.slFifthSeminaRefresh)
        // The second type tab swaps the video list's adapter for FuncSeminarPPTItemAdapter.
        // Checking the adapter's class keeps the old video adapter's count from ending the wait.
        b.fifthSeminarTab.getTabAt(1)!!.select()
        settle { (b.rvFifthSeminarVideo.adapter?.itemCount ?: 0) > 0 && b.rvFifthSeminarVideo.adapter is FuncSeminarPPTItemAdapter }
        assertEquals(listOf("报告讲义"), titles(b.rvFifthSeminarVideo, R.id.tv_seminar_ppt_title))
        // A PPT's download button hands its file to the downloads (which need the app's permissions).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers 1 shl 20 (1,048,576) total, free and available blocks for the root path, so a
        // free-space check finds room.
        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)  // free space, as a device has
        row(b.rvFifthSeminarVideo, 0).findViewById<View>(R.id.ll_seminar_download)!!.performClick()
        // The task completes and its file lands whole (the stand-in serves 4096 bytes).
        val task = { Aria.download(this).taskList?.singleOrNull { it.url.endsWith("/media/edumeeting-708.pptx") } }
        // The lambda looks the task up on each call, so the wait sees its state change.
        // singleOrNull gives null while no task, or more than one, ends with that file name.
        settle { task()?.state == IEntity.STATE_COMPLETE }
        assertEquals(4096L, java.io.File(task()!!.filePath).length())
    }

    /** The drop-down menu picks a category without sub-categories: its own videos, and none of the last category's images. */
    @Test
    fun menuCategoryWithoutChildrenShowsItsOwnItems() {
        val five = fifth()
        val b = five.viewBinding
        // Lets the refresh started by fifth() end before the menu is used.
        idle(b.slFifthSeminaRefresh)
        b.fifthSeminarCategoryMenu.performClick()
        // latestPopupWindow is the popup most recently shown in the app, here the drop-down that
        // the click opened.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        settle { menu.isShowing }
        val items = menu.contentView.findViewById<RecyclerView>(R.id.rv_drop_down_menu)!!
        assertEquals(listOf("主论坛", "分论坛"), titles(items, R.id.tv_menu_name))
        // Row 1 is the second category, which has no sub-categories.
        row(items, 1).performClick()

        // The wait needs both the new title and an empty image list, so images left over from the
        // first category keep it waiting.
        settle { videos(b.rvFifthSeminarVideo) == listOf("分论坛 在线教学") && b.rvFifthSeminarImage.adapter!!.itemCount == 0 }
        // Picking from the menu moves the main tab row to the same position. It also hides the
        // sub-category row, since this category has none.
        assertEquals(1, b.fifthSeminarCategoryTab.selectedTabPosition)
        assertEquals(View.GONE, b.fifthSeminarSecTabCategory.visibility)
    }

    /**
     * Opens /func/train with the title and sort as extras; the tests use sort 4 and sort 5.
     * Returns once the first category's rows are shown.
     */
    private fun train(title: String, sort: Int): PersonTrainActivity {
        val train = open<PersonTrainActivity>("/func/train", Bundle().apply {
            putString("title", title)
            putInt("sort", sort)
        })
        settle { videos(train.viewBinding.rvFuncPersonTrain).isNotEmpty() }
        return train
    }

    /** Person train (sort 4): its categories and their videos or images; a video opens the player with its sort. */
    @Test
    fun personTrainListsCategoriesAndTypesAndOpensTheVideo() {
        val train = train("双碳与人才培养", 4)
        val b = train.viewBinding
        // The title bar holds the back label followed by the title passed in.
        assertEquals(listOf("返回", "双碳与人才培养"), TestSupport.texts(b.funcPersonTrainTitle))
        assertEquals(listOf("政策解读", "人才培养"), tabs(b.funcPersonTrainTab))
        assertEquals(listOf("视频", "图片"), tabs(b.funcPersonTrainTabCategory))
        assertEquals(listOf("双碳目标解读"), videos(b.rvFuncPersonTrain))
        val video = tap(b.rvFuncPersonTrain, 0)
        // The player route receives the sort as an Int extra beside the Long id.
        assertEquals(Triple("/func/video", 701L, 4), Triple(video.path, video.extras.getLong("id"), video.extras.getInt("sort")))

        idle(b.slFuncPersonTrainRefresh)
        b.funcPersonTrainTab.getTabAt(1)!!.select()
        settle { videos(b.rvFuncPersonTrain) == listOf("绿色人才培养") }
        // Rows of the video type show the play icon.
        assertEquals(View.VISIBLE, row(b.rvFuncPersonTrain, 0).findViewById<View>(R.id.iv_person_train_play_icon)!!.visibility)
        // Images show no play icon and no view count.
        idle(b.slFuncPersonTrainRefresh)
        // The second type tab switches the list to images, which use the same row layout with the
        // play icon and view count hidden.
        b.funcPersonTrainTabCategory.getTabAt(1)!!.select()
        settle { videos(b.rvFuncPersonTrain) == listOf("校园节能图集") }
        assertEquals(View.GONE, row(b.rvFuncPersonTrain, 0).findViewById<View>(R.id.iv_person_train_play_icon)!!.visibility)
        assertEquals(View.GONE, row(b.rvFuncPersonTrain, 0).findViewById<View>(R.id.tv_person_train_point)!!.visibility)
    }

    /** Course ideology (sort 5) reads the political lists; a category with nothing of a type shows the empty page. */
    @Test
    fun courseIdeologyListsPoliticalItemsAndShowsEmptyType() {
        val b = train("课程思政", 5).viewBinding
        assertEquals(listOf("示范课堂", "教学研讨"), tabs(b.funcPersonTrainTab))
        assertEquals(listOf("专业课中的思政元素"), videos(b.rvFuncPersonTrain))
        idle(b.slFuncPersonTrainRefresh)
        // The first category's second type has no items. The adapter empties, and the empty view
        // inside mcDefaultContainer is shown.
        b.funcPersonTrainTabCategory.getTabAt(1)!!.select()
        settle { b.rvFuncPersonTrain.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, b.mcDefaultContainer.findViewById<View>(com.belriza.commonservicemodule.R.id.av_base_empty_content)?.visibility)
    }
}
