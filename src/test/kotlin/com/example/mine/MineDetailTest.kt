/*
 * Covers the screens behind /mine/detail, each opened by the name a mine tab entry passes:
 * browsing history, settings (logout, clearing the cache, auto-play) and the user's own comments.
 * Tests first seed Room, preferences or the cache folder, then open the screen through open().
 * They find rows by their shown text with row() or find(), and wait with TestSupport.settle before
 * asserting. Room is read and written on Dispatchers.IO throughout.
 */
package com.example.mine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.utils.AUTO
import com.belriza.commonservicemodule.utils.addRecord
import com.belriza.commonservicemodule.utils.startMineDetailActivity
import com.belriza.studious.TestSupport
import com.example.comment.activity.CommentDetailActivity
import com.example.mine.activity.MineDetailActivity
import com.example.mine.adapter.RecordAdapter
import com.example.mine.view.SettingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineDetailTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /** Opens /mine/detail with the name a mine tab entry passes. */
    private fun open(name: String): MineDetailActivity {
        startMineDetailActivity(name)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MineDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Climbs from the view showing the title through its parents until it reaches a SettingItem;
     * the title must sit inside one, or the climb runs past the view tree.
     */
    private fun MineDetailActivity.row(title: String): SettingItem {
        TestSupport.settle(this, until = { window.decorView.withText(title) != null })
        var view: View = window.decorView.withText(title)!!
        while (view !is SettingItem) view = view.parent as View
        return view
    }

    /**
     * Depth-first search that tests the view itself before its children and returns the first
     * match in child order, or null when nothing matches.
     */
    private fun <T> View.find(type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(this) && test(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, test) }
        else -> null
    }

    @Test
    fun historyGroupsWatchedVideosByDay() {
        TestSupport.server()
        val store = SignIn.store()
        // Clears earlier history, so the list below holds only the three records added here.
        runBlocking(Dispatchers.IO) { store.findAllRecordsInfo().forEach { store.deleteRecordInfo(it) } }
        // 86,400,000 ms, one day.
        val day = 24 * 3600 * 1000L
        // The records sit 30, 3 and 0 days back, one in each group the history screen shows.
        listOf(30 to "宋词之美", 3 to "现代诗歌导读", 0 to "中国古代史").forEachIndexed { i, (ago, title) ->
            // As the player screens record a watched video.
            addRecord(RecordInfo(i + 1L, SourceType.COURSE.type, "", title).apply {
                time = System.currentTimeMillis() - ago * day
            })
            // Waiting for the count to reach i + 1 makes each record stored before the next is
            // added.
            TestSupport.settle(until = { runBlocking(Dispatchers.IO) { store.findAllRecordsInfo().size } == i + 1 })
        }

        val activity = open("浏览历史")
        // A lambda because the RecyclerView may not exist yet when the screen opens; it is
        // searched for again on every check.
        val list = { activity.window.decorView.find(RecyclerView::class.java) { it.adapter is RecordAdapter } }
        TestSupport.settle(activity, until = { (list()?.adapter?.itemCount ?: 0) > 0 })

        val rows = (list()!!.adapter as RecordAdapter).list.map { it.title }
        // Worked case: newest first, with a header item before each group. 0 days lands under 今天,
        // 3 days under 一周内 and 30 days under 更早, which gives six items for three records.
        assertEquals(listOf("今天", "中国古代史", "一周内", "现代诗歌导读", "更早", "宋词之美"), rows)
        // The first two shown rows match the first two items, so headers are drawn as rows of
        // their own.
        assertEquals(listOf("今天", "中国古代史"), TestSupport.texts(list()!!).take(2))
    }

    @Test
    fun logoutClearsTheStoredUser() {
        SignIn.student()
        val activity = open("设置")
        activity.row("退出登录").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // positive is the confirm button of the common module's dialog layout.
        dialog.findViewById<View>(com.belriza.commonservicemodule.R.id.positive)!!.performClick()

        // The user is deleted and the screen finished off the main thread, then the dialog closes on it.
        TestSupport.settle(activity, until = { activity.isFinishing && !dialog.isShowing })
        assertTrue(activity.isFinishing)
        assertFalse(dialog.isShowing)
        // SignIn.users() reads Room, so zero users shows the stored user was really deleted.
        assertEquals(0, SignIn.users().size)
    }

    @Test
    fun clearCacheEmptiesTheCacheFoldersAndTheCachedVideoList() {
        TestSupport.server()
        val app = RuntimeEnvironment.getApplication()
        // Writes 2048 bytes into the cache folder, which the row is expected to show as 2.0 kB.
        java.io.File(app.cacheDir, "image.tmp").writeBytes(ByteArray(2048))
        runBlocking(Dispatchers.IO) { SignIn.store().insertCacheInfo(CacheInfo(101, SourceType.COURSE.type)) }
        val activity = open("设置")
        val row = activity.row("清除缓存")
        assertEquals("2.0 kB", row.arrowText)

        row.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.belriza.commonservicemodule.R.id.positive)!!.performClick()
        // The size label reaching 0 B marks the end of the clearing, which the checks below rely
        // on.
        TestSupport.settle(activity, until = { row.arrowText == "0 B" })
        assertEquals("0 B", row.arrowText)
        assertFalse(java.io.File(app.cacheDir, "image.tmp").exists())
        assertEquals(0, runBlocking(Dispatchers.IO) { SignIn.store().findAllCachesInfo().size })
    }

    @Test
    fun myCommentOpensTheCommentsOfItsCourse() {
        SignIn.student()
        val activity = open("评论")
        TestSupport.settle(activity, until = { activity.window.decorView.withText("同意，受益匪浅。") != null })
        val shown = TestSupport.texts(activity.window.decorView)
        // The screen's full text is the failure message, so a failed check shows everything that
        // was displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("@李访客：讲得很清楚。", "原文：第一讲 先秦")))

        (activity.window.decorView.withText("同意，受益匪浅。")!!.parent as View).performClick()
        // The click above goes to the comment text's parent, which is the clickable item.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, next.component!!.className)
        // The extras name the comment's course: id 101, the course type, and the title shown on
        // the 原文 line.
        assertEquals(101L, next.getLongExtra("id", 0))
        assertEquals(SourceType.COURSE.type, next.getIntExtra("type", 0))
        assertEquals("第一讲 先秦", next.getStringExtra("title"))
    }

    @Test
    fun autoPlaySwitchIsKeptUnderTheKeyThePlayersRead() {
        TestSupport.server()
        val app = RuntimeEnvironment.getApplication()
        runBlocking(Dispatchers.IO) { PrefService.put(app, AUTO, true) }
        val switch = open("设置").row("音视频自动播放").viewBinding.functionSwitch
        TestSupport.settle(until = { switch.isChecked })
        assertTrue(switch.isChecked)

        switch.performClick()
        // get defaults to true, so the wait ends only once false has really been written under
        // AUTO.
        TestSupport.settle(until = { !runBlocking(Dispatchers.IO) { PrefService.get(app, AUTO, true) } })
        assertFalse(runBlocking(Dispatchers.IO) { PrefService.get(app, AUTO, true) })
    }
}
