/*
 * Runs the course screens on a phone-sized screen: the detail page with its chapters, collecting
 * after a login, and the video player with resume, danmaku and comments. It also covers the error
 * states for an unknown video and an offline download. Pages are started with the app's
 * startCourse helpers and then built from the started intent by Viewer.open. Viewer.settle waits
 * on a condition, and Viewer.call reads the server's lists, so a danmaku, comment or collect
 * counts only once stored.
 */
package com.belriza.course

import android.Manifest
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.arialyy.aria.core.download.DownloadEntity
import com.belriza.commonservicemodule.R as BaseR
import com.belriza.commonservicemodule.databinding.PopupCommentBinding
import com.belriza.commonservicemodule.databinding.PopupDanmakuBinding
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.mediacenter.BaseErrorView
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.utils.startCourseDetailActivity
import com.belriza.commonservicemodule.utils.startCourseVideoActivity
import com.belriza.course.activity.CourseDetailActivity
import com.belriza.course.activity.CourseVideoActivity
import com.belriza.studious.TestSupport
import com.example.login.activity.SelectLoginModeActivity
import com.example.mine.SignIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.doikki.videoplayer.player.VideoViewManager

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the detail page's tabs sit below a 160dp cover
class CourseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // The returned address is unused; the call is made only for its effect, before any page
        // opens.
        TestSupport.server()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
    }

    @After
    fun reset() = TestSupport.resetRouter()

    /**
     * Every text in the activity's window, so the checks don't depend on which view holds a
     * string.
     */
    private fun texts(activity: android.app.Activity) = TestSupport.texts(activity.window.decorView)

    @Test
    fun detailShowsCourseAndItsChaptersWhichOpenTheVideo() {
        startCourseDetailActivity(1)
        val detail = Viewer.open<CourseDetailActivity>(app)
        Viewer.settle(detail) { texts(detail).containsAll(listOf("中国古代史", "课程编号:", "HIS101")) }

        // Tab 1 adds the chapter fragment, which is then the last fragment in the manager.
        detail.viewBinding.courseDetailTab.getTabAt(1)!!.select()
        Viewer.settle(detail) { texts(detail).containsAll(listOf("第一讲 先秦", "第二讲 秦汉")) }
        val chapters = detail.supportFragmentManager.fragments.last().requireView()
        // Position 1 is the second chapter, id 102, which the video activity receives as a Long
        // extra.
        Viewer.find<androidx.recyclerview.widget.RecyclerView>(chapters)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(CourseVideoActivity::class.java.name, video.component!!.className)
        assertEquals(102L, video.getLongExtra("id", 0))
    }

    /** A guest's collect asks for a login; back on the detail, signed in, collect stores the course. */
    @Test
    fun collectRightAfterLoggingInFromTheDetail() {
        startCourseDetailActivity(1)
        // Built by hand to keep the controller, so the page can be paused and resumed later in the
        // test.
        val controller = org.robolectric.Robolectric.buildActivity(CourseDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val detail = controller.get()
        val collect = detail.viewBinding.tvCourseDetailCollect
        Viewer.settle(detail) { "中国古代史" in texts(detail) && collect.text == "收藏" }
        collect.performClick()
        // A guest's collect starts the login screen instead of storing.
        assertEquals(SelectLoginModeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val user = SignIn.student()
        // Pausing and resuming makes the page pick up the newly signed-in user.
        controller.pause().resume()   // back from the login screen
        val model = androidx.lifecycle.ViewModelProvider(detail)[com.belriza.course.viewmodel.CourseViewModel::class.java]
        // Waits for the view model to see the user before collect is tapped again.
        Viewer.settle(detail) { model.isLogin() }
        collect.performClick()
        // Waits for the new label and for the button to be enabled again before the server is
        // read.
        Viewer.settle(detail) { collect.text == "取消收藏" && collect.isEnabled }
        val stored = Viewer.call("index/user-collect", "&type=course&token=${user._token}").getAsJsonObject("data").getAsJsonArray("data")
        assertTrue(stored.any { it.asJsonObject["id"].asLong == 1L })
    }

    @Test
    fun videoPlaysOffersResumeAndSendsDanmakuAndComment() {
        SignIn.student()
        // 30,000 ms saved under the course video's media path is the position that will be offered
        // for resume.
        runBlocking { PrefService.put(app, "media/course-102.mp4", 30_000L) }
        startCourseVideoActivity(102)
        val video = Viewer.open<CourseVideoActivity>(app)
        val b = video.viewBinding
        Viewer.settle(video) { b.tvCourseVideoTitle.text == "第二讲 秦汉" }
        // Before play the cover shows no error and no mobile-network warning.
        val cover = TestSupport.texts(Viewer.find<BasePrepareView>(b.courseVideoPlayer)!!)
        // cover.toString() as the message prints every cover text if the check fails.
        assertTrue(cover.toString(), cover.none { it == "加载失败" || it == "继续播放" })
        Viewer.find<BasePrepareView>(b.courseVideoPlayer)!!.performClick()   // the user taps the cover
        // The saved position is offered, and taken when tapped.
        Viewer.settle(video) { b.courseVideoPlayer.isPlaying && b.resumeProgress.visibility == View.VISIBLE }
        b.resumeProgress.performClick()
        assertTrue(b.courseVideoPlayer.currentPosition >= 30_000L)

        b.etDanmu.performClick()
        Viewer.settle(video) { shadowOf(app).latestPopupWindow?.isShowing == true }
        PopupDanmakuBinding.bind(shadowOf(app).latestPopupWindow.contentView).apply {
            content.setText("好课")
            submit.performClick()
        }
        Viewer.settle(video) {
            // Passes only once the server lists the text at 30 seconds or later, that is, sent
            // after the jump.
            Viewer.call("barrage/section-barrage-list", "&video_id=102&type=1")["data"].asJsonObject["lists"].asJsonArray
                .any { it.asJsonObject["content"].asString == "好课" && it.asJsonObject["seconds"].asString.toLong() >= 30 }
        }

        val count = b.tvCommentNum.text.toString().toInt()
        b.etComment.performClick()
        Viewer.settle(video) { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(BaseR.id.editText) != null }
        PopupCommentBinding.bind(shadowOf(app).latestPopupWindow.contentView).apply {
            editText.setText("讲得清楚")
            submit.performClick()
        }
        Viewer.settle(video) { b.tvCommentNum.text == (count + 1).toString() }
        // As with seminar comments, course comments sit under data, then data, then lists.
        val lists = Viewer.call("comment/section-comment-list", "&realid=102&type=1")["data"].asJsonObject["data"].asJsonObject["lists"]
        assertTrue(lists.asJsonArray.any { it.asJsonObject["content"].asString == "讲得清楚" })
    }

    @Test
    fun failingVideoShowsErrorState() {
        // The server knows no such video: the page's error state with its message.
        startCourseVideoActivity(999)
        val missing = Viewer.open<CourseVideoActivity>(app)
        Viewer.settle(missing) { "视频不存在" in texts(missing) }
        assertEquals(View.VISIBLE, missing.findViewById<TextView>(BaseR.id.tv_base_error_retry).visibility)

        // Offline, a downloaded video whose source can't be reached: the player's error view.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        startCourseVideoActivity(DownloadEntity().apply {
            // A DownloadEntity with state 1 and a str whose url points at the unreachable port 1.
            // The player can't load it and shows its error view, while the title is taken from
            // subjectTitle.
            state = 1
            str = """{"url":"http://127.0.0.1:1/media/course-101","subjectTitle":"第一讲 先秦","sourceType":"1","courseId":1,"sourceId":"101","fileSize":4096}"""
        })
        val offline = Viewer.open<CourseVideoActivity>(app)
        val error = Viewer.find<BaseErrorView>(offline.viewBinding.courseVideoPlayer)!!
        Viewer.settle(offline) { error.visibility == View.VISIBLE }
        // The title shows even though playback failed.
        assertEquals("第一讲 先秦", offline.viewBinding.tvCourseVideoTitle.text)
    }
}
