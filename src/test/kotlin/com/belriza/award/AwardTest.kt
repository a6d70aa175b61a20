/*
 * Robolectric tests of the award screens. Each test calls TestSupport.server() first, then opens a
 * screen by its ARouter path and waits with waitFor until the expected data shows. When a click
 * leads on to another screen, the test checks the next started Intent's class and "id" extra
 * instead of building that screen. Sign-in and storage permission are set inside each test that
 * needs them, and reset clears the router after every test.
 */
package com.belriza.award

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.award.activity.AwardDetailActivity
import com.belriza.award.activity.AwardTeacherActivity
import com.belriza.award.activity.AwardVideoActivityNew
import com.belriza.award.fragment.AwardBriefFragment
import com.belriza.award.fragment.AwardDirFragment
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.studious.TestSupport
import com.example.mine.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoViewManager

/** On a phone-sized screen, so that the lists show all of the stand-in's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AwardTest {
    /**
     * shadowOf(app) records the activities started on it and the permissions granted to it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = TestSupport.resetRouter()

    /** The screen a route opens: ARouter starts it on the Application, as the app's calls do. */
    private fun <T : Activity> open(path: String, cls: Class<T>, id: Long? = null): T {
        val card = ARouter.getInstance().build(path)
        // The id travels as a Long extra named "id", and only when one is given.
        id?.let { card.withLong("id", it) }
        card.navigation()
        return started(cls)
    }

    private fun <T : Activity> started(cls: Class<T>): T {
        // nextStartedActivity takes the Intent off the queue. The class is checked before the
        // activity is built from it.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup() runs the activity through to resumed and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The row of a list that shows [text]. */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in TestSupport.texts(it) }

    /**
     * Depth-first: the view itself first, then its children in order, stopping at the first match.
     */
    private fun find(view: View, cls: Class<*>): View? = when {
        cls.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /** Lets the app's background work answer, then checks that [what] came of it. */
    private fun waitFor(activity: Activity, what: () -> Boolean) {
        TestSupport.settle(activity, until = what)
        // The assert comes after settling, so a condition that never holds fails here and not
        // inside the wait.
        assertTrue(what())
    }

    /**
     * Grants both storage permissions on the application shadow, before or after the screen asks.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    @Test
    fun teacherListGroupsByAwardAndOpensDetail() {
        TestSupport.server()
        val list = open("/award/teacher", AwardTeacherActivity::class.java)
        val rv = list.viewBinding.rvAward
        waitFor(list) { row(rv, "细胞生物学") != null }
        // Two year tabs are expected.
        assertEquals(2, list.viewBinding.tbAwardYear.tabCount)
        // Group headers and teachers share one list, each header followed by its teachers.
        assertTrue(TestSupport.texts(rv).containsAll(listOf("一等奖", "细胞生物学", "大学英语", "二等奖", "线性代数")))

        row(rv, "细胞生物学")!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AwardDetailActivity::class.java.name, intent.component!!.className)
        // The teacher row carries id 601, the id the detail tests open.
        assertEquals(601L, intent.getLongExtra("id", 0))
    }

    /** A group's header folds its teachers away; another year's tab loads that year's groups. */
    @Test
    fun teacherListFoldsGroupsAndSwitchesYear() {
        TestSupport.server()
        val list = open("/award/teacher", AwardTeacherActivity::class.java)
        val rv = list.viewBinding.rvAward
        waitFor(list) { row(rv, "细胞生物学") != null }
        // The page asks for the first year's list twice: both answers land before the fold.
        TestSupport.settle(list, millis = 1000)

        // Clicking the first group's header hides its teacher row but keeps the headers and the
        // second group's rows.
        row(rv, "一等奖")!!.performClick()
        waitFor(list) { row(rv, "细胞生物学") == null }
        assertTrue(TestSupport.texts(rv).containsAll(listOf("一等奖", "二等奖", "线性代数")))

        // Selecting the second tab replaces the list with that year's groups.
        list.viewBinding.tbAwardYear.getTabAt(1)!!.select()
        waitFor(list) { row(rv, "中国哲学") != null }
        // The filter keeps only the header texts, which end in the same character, and exactly one
        // is left.
        assertEquals(listOf("特等奖"), TestSupport.texts(rv).filter { it.endsWith("奖") })
    }

    @Test
    fun detailShowsBriefAndDirectoryWhoseVideoOpensPlayer() {
        TestSupport.server()
        val detail = open("/award/detail", AwardDetailActivity::class.java, 601)
        // Waits for the view-count label to show the loaded value.
        waitFor(detail) { detail.viewBinding.views.text == "80观看量" }
        assertTrue(TestSupport.texts(detail.viewBinding.titleBar).contains("细胞生物学"))
        // Finds the fragment of the given class and the first RecyclerView in its view. The result
        // is null until the fragment and its view exist.
        fun list(cls: Class<*>) = detail.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }
            ?.view?.let { find(it, RecyclerView::class.java) as RecyclerView }
        waitFor(detail) { list(AwardBriefFragment::class.java)?.let { row(it, "内容简介:") } != null }
        // The brief list shows label and value pairs in this exact order.
        assertEquals(listOf("视频类别:", "一等奖", "主办单位:", "生命科学学院", "内容简介:", "获奖课堂实录。"),
            TestSupport.texts(list(AwardBriefFragment::class.java)!!))

        detail.viewBinding.tabLayout.getTabAt(1)!!.select()
        waitFor(detail) { list(AwardDirFragment::class.java)?.let { row(it, "细胞核") } != null }
        row(list(AwardDirFragment::class.java)!!, "细胞核")!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AwardVideoActivityNew::class.java.name, intent.component!!.className)
        // The directory's video row carries id 612.
        assertEquals(612L, intent.getLongExtra("id", 0))
    }

    @Test
    fun detailOfUnknownTeacherShowsErrorState() {
        TestSupport.server()
        // Id 999 has no detail, so the screen shows the error text somewhere under its root.
        val detail = open("/award/detail", AwardDetailActivity::class.java, 999)
        waitFor(detail) { "服务异常,请刷新重试" in TestSupport.texts(detail.viewBinding.root) }
    }

    /** Plays with the viewer's watermark; a like sticks; a posted comment raises the count by one. */
    @Test
    fun videoPlaysAndCommentRaisesCount() {
        TestSupport.server()
        // Signed in and granted storage, so neither the login dialog nor a permission request
        // stops playback.
        SignIn.student()
        grantStorage()
        // Allows playback on a mobile network.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        val video = open("/award/video/new", AwardVideoActivityNew::class.java, 611)
        val b = video.viewBinding
        // Waits for both the title and the two list items.
        waitFor(video) { b.tvAwardVideoTitle.text == "细胞膜" && b.rvAwardVideo.adapter!!.itemCount == 2 }

        // The watermark floats across and is gone within the looper's idle: record what is added.
        val watermarks = mutableListOf<String>()
        // The listener is added before the play click, so no watermark view is added unseen.
        video.mWatermarkDanmakuView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { watermarks += TestSupport.texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // Clicking the prepare view inside the player starts playback.
        find(b.awardVideoPlayer, BasePrepareView::class.java)!!.performClick()
        // Passes once the player is playing and the signed-in student's watermark text has been
        // added at least once.
        waitFor(video) { b.awardVideoPlayer.isPlaying && "张同学student" in watermarks }

        b.ivLike.performClick()
        // The like has to stay selected and its toast has to show.
        waitFor(video) { b.ivLike.isSelected && ShadowToast.getTextOfLatestToast() == "点赞成功" }

        // Read before posting, and the label must hold a plain integer.
        val count = b.tvCommentNum.text.toString().toInt()
        b.etComment.performClick()
        // The comment box opens in a popup window, found through the application shadow.
        val popup = shadowOf(app).latestPopupWindow.contentView
        (find(popup, EditText::class.java) as EditText).setText("讲得清楚")
        popup.findViewById<View>(com.belriza.commonservicemodule.R.id.submit).performClick()
        waitFor(video) { ShadowToast.getTextOfLatestToast() == "评论待审核" }
        // Once the toast shows, the count has risen by exactly one.
        assertEquals((count + 1).toString(), b.tvCommentNum.text.toString())
    }

    /** Storage not yet granted: the first grant plays the video, as the permission result is handed on. */
    @Test
    fun firstGrantOfStoragePlays() {
        TestSupport.server()
        val video = open("/award/video/new", AwardVideoActivityNew::class.java, 611)
        // Storage is not granted, so the screen asks for it. The empty title shows nothing has
        // loaded before the grant.
        waitFor(video) { shadowOf(video).lastRequestedPermission != null }
        assertEquals("", video.viewBinding.tvAwardVideoTitle.text.toString())

        grantStorage()
        val request = shadowOf(video).lastRequestedPermission
        // The result is handed to the activity by hand, with every requested permission reported
        // as granted.
        video.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Checked right after the result, with no waitFor.
        assertEquals("细胞膜", video.viewBinding.tvAwardVideoTitle.text.toString())
    }

    /** A video for signed-in users asks a guest to log in; declining closes the screen. */
    @Test
    fun guestIsAskedToLogInAndExitCloses() {
        // No SignIn call, so the screen sees a guest.
        TestSupport.server()
        grantStorage()
        // Id 613 is the video that needs a signed-in user.
        val video = open("/award/video/new", AwardVideoActivityNew::class.java, 613)
        waitFor(video) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("播放当前视频,需要用户登录,是否前往登录?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // The negative button declines, and the screen then finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(video) { video.isFinishing }
    }
}
