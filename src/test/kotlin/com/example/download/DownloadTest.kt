/*
 * Exercises caching course episodes with the Aria download library. The chooser lists a course's
 * episodes, and a tap starts a task that downloads into the app's external files; the manager
 * screen lists, plays or deletes finished tasks. Setup fakes 10 GB of free storage and empties
 * Aria's tables, so each test begins with no tasks. The tests chain cacheFirstEpisode() into
 * manager(), and settle() polls because Aria works on its own threads.
 */
package com.example.download

import android.Manifest
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.TaskRecord
import com.arialyy.aria.core.ThreadRecord
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.orm.DbEntity
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.open
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.recomend.AreaTestSupport.tap
import com.belriza.studious.TestSupport
import com.example.download.activity.SelectableDownloadListActivity
import com.example.download.activity.SelectedDownloadListActivity2
import com.belriza.commonservicemodule.R as CR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * A getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AreaTestSupport.setUp()
        // Normal permissions are granted at install, storage ones by the user.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // 10 GB free, in blocks of 4096 bytes, on the storage that holds the shared folder and the
        // app's external files (Robolectric keeps them in two folders of one test directory).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory().parentFile!!, 2621440 * 2, 2621440, 2621440)
        // Aria's task store outlives a test's app in this JVM: start as a new install would.
        for (table in listOf(DownloadEntity::class.java, TaskRecord::class.java, ThreadRecord::class.java)) {
            // Empties each table Aria keeps, the task and thread records included.
            DbEntity.clean(table)
        }
    }

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /** Aria downloads on its own threads and reports on the main looper. */
    private fun settle(until: () -> Boolean) {
        // The condition is checked once more after the wait, so a wait that ran out fails here
        // with an AssertionError.
        TestSupport.settle(until = until, millis = 15000)
        if (!until()) throw AssertionError("not reached")
    }

    /**
     * The tasks Aria knows of; a null task list reads as empty.
     */
    private fun tasks() = Aria.download(this).taskList.orEmpty()

    /** The episode chooser of course video 101, its episodes loaded and laid out. */
    private fun chooser(): SelectableDownloadListActivity {
        val extras = Bundle().apply {
            // The subject title set here is the prefix of the cached item's name: 中国古代史, then _,
            // then the episode title, gives 中国古代史_第一讲 先秦.
            putLong("id", 101); putInt("type", SourceType.COURSE.type); putString("SUBJECT_TITLE", "中国古代史")
        }
        val chooser = open<SelectableDownloadListActivity>("/download/selectable", extras)
        val list = chooser.viewBinding.recyclerView
        // Both episodes must be in the adapter and row 1 bound, so taps by position find a view
        // holder.
        settle { chooser.adapter.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        return chooser
    }

    private fun SelectableDownloadListActivity.tapEpisode(position: Int) =
        viewBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** Caches the first episode and waits until its task has completed. */
    private fun cacheFirstEpisode(): SelectableDownloadListActivity {
        val chooser = chooser()
        chooser.tapEpisode(0)
        settle { chooser.adapter.list[0].taskStatus == 1 }
        return chooser
    }

    /** The cache manager, opened as the chooser opens it. */
    private fun manager(chooser: SelectableDownloadListActivity): SelectedDownloadListActivity2 {
        chooser.viewBinding.caches.performClick()
        // The manager is started from the chooser, so its intent is popped from the chooser's
        // shadow.
        val intent = shadowOf(chooser).nextStartedActivity
        return Robolectric.buildActivity(SelectedDownloadListActivity2::class.java, intent).setup().get()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** Choosing an episode downloads it from the server into the app's files; the manager lists it. */
    @Test
    fun choosingAnEpisodeDownloadsItAndTheManagerListsIt() {
        val chooser = cacheFirstEpisode()
        // The space comes from the registered stats: 2621440 free blocks of 4096 bytes is
        // 10737418240 bytes, shown as 10.0G.
        assertEquals("剩余 10.0G 空间", chooser.viewBinding.remain.text.toString())
        // Exactly one file lands in Video/Download under the app's external files; single() fails
        // on none or on several.
        val file = File(app.getExternalFilesDir("Video"), "Download").listFiles()!!.single()
        assertEquals(4096L, file.length())

        val list = manager(chooser).viewBinding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val item = row(list, 0)
        assertEquals("中国古代史_第一讲 先秦", text(item, R.id.nameTv))
        assertEquals("下载完成", text(item, R.id.statusTv))
        assertEquals("100%", text(item, R.id.percent))
        // tap returns the route the row sent; for a finished item while online, that is the course
        // video player, given the task's DownloadEntity.
        val play = tap(list, 0)
        assertEquals("/course/video", play.path)
        assertEquals(file.path, play.extras.getParcelable<DownloadEntity>("DownloadEntity")!!.filePath)
    }

    /** Deleting the selected items cancels their tasks and removes their files. */
    @Test
    fun deletingACachedVideoRemovesItsTaskAndFile() {
        val manager = manager(cacheFirstEpisode())
        // The file path is taken before deleting, so its removal can be checked afterwards.
        val file = File(tasks().single().filePath)
        val b = manager.viewBinding
        // With nothing selected, delete only warns.
        b.deleteActionTv.performClick()
        assertEquals("请选择需要删除的任务", ShadowToast.getTextOfLatestToast())

        // The title bar's right button switches to edit mode, which shows the action layout.
        b.titleBar.getViewBinding()!!.tvTitleRight.performClick()
        assertEquals(View.VISIBLE, b.actionLayout.visibility)
        // total then selects the listed item, so the delete has something to remove.
        b.total.performClick()
        b.deleteActionTv.performClick()
        // The delete asks for confirmation in a popup, and okTv confirms it.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.okTv).performClick()
        settle { tasks().isEmpty() && !file.exists() }
        assertEquals(0, b.recyclerView.adapter!!.itemCount)
        // With the list empty, the action layout hides again.
        assertEquals(View.GONE, b.actionLayout.visibility)
    }

    /** Offline, a finished item opens the offline player with its task. */
    @Test
    fun offlineAFinishedItemOpensTheOfflinePlayer() {
        val list = manager(cacheFirstEpisode()).viewBinding.recyclerView
        // With no active network the app sees itself offline, and the row sends another route.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val play = tap(list, 0)
        assertEquals("/func/offlineVideoPlay", play.path)
        assertEquals(tasks().single().url, play.extras.getParcelable<DownloadEntity>("DownloadEntity")!!.url)
    }

    /**
     * A chooser opened later marks the cached episode; tapping it again adds nothing, and "cache
     * all" caches only the others.
     */
    @Test
    fun cacheAllSkipsEpisodesAlreadyCached() {
        // The first chooser is finished, so a new one reads the cached state back from Aria.
        cacheFirstEpisode().finish()
        val chooser = chooser()
        // Episode 0 reads as cached (1); episode 1 has another status.
        assertEquals(listOf(1, -100), chooser.adapter.list.map { it.taskStatus })
        chooser.tapEpisode(0)
        assertEquals("视频已在缓存列表中", ShadowToast.getTextOfLatestToast())

        chooser.viewBinding.cacheAll.performClick()
        // Cache all asks first; positive is the common module's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(CR.id.positive).performClick()
        settle { chooser.adapter.list[1].taskStatus == 1 }
        // One task per episode: the cached episode was not added a second time.
        assertEquals(2, tasks().size)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
