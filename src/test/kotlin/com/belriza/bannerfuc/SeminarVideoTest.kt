/*
 * Exercises the seminar detail, seminar video and offline player pages. Each test opens a route
 * with an id and either a type or a sort, waits for the title that the server returns, and then
 * works the player and its controls. Danmaku, comments and likes are checked both on screen and
 * through call against the server's own endpoints, so a submission passes only once the server
 * holds it. setUp grants storage permissions and allows playback on a mobile network before any
 * page opens. Tests that need a user sign in a student first.
 */
package com.belriza.bannerfuc

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.belriza.bannerfuc.activity.FuncSeminarDetailActivity
import com.belriza.bannerfuc.activity.FuncVideoActivity
import com.belriza.bannerfuc.activity.OfflineVideoPlayActivity
import com.belriza.commonservicemodule.R as BaseR
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.databinding.PopupCommentBinding
import com.belriza.commonservicemodule.databinding.PopupDanmakuBinding
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.video.VDM
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.open
import com.belriza.recomend.AreaTestSupport.settle
import com.belriza.studious.TestSupport
import com.example.mine.SignIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.io.File
import java.net.URL

/** The seminar players: seminar detail (/func/seminar), seminar video (/func/video) and the offline player. */
@RunWith(RobolectricTestRunner::class)
class SeminarVideoTest {
    /**
     * The Robolectric application, used for permissions, preferences, popups, strings and file
     * paths.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AreaTestSupport.setUp()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
    }

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /** The stand-in's answer to index.php?r=[route]. */
    private fun call(route: String, query: String): JsonObject =
        URL("${TestSupport.server()}index.php?r=$route$query").openStream().reader().use { JsonParser.parseReader(it).asJsonObject }

    /**
     * Builds a page's extras: the id as a Long, and the value under name as an Int if it is one,
     * otherwise as its string. extras(706, "type", "video") gives type "video", and extras(701,
     * "sort", 4) gives sort 4.
     */
    private fun extras(id: Long, name: String, value: Any) = Bundle().apply {
        putLong("id", id)
        if (value is Int) putInt(name, value) else putString(name, value.toString())
    }

    /**
     * Depth-first search for the first BasePrepareView under the player; the `!!` throws if there
     * is none. Clicking that view is how the tests start playback from the cover.
     */
    private fun prepareView(player: VideoView): View {
        fun find(v: View): View? = if (v is BasePrepareView) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(player)!!
    }

    /** Seminar video: plays on a tap of the cover and offers the saved position; danmaku, like and comment reach the server; the view is recorded; download opens the download list. */
    @Test
    fun seminarVideoPlaysAndTakesLikeAndComment() {
        SignIn.student()
        // Saves 30,000 ms under the video's media path. This is the position the page offers to
        // resume, so danmaku sent after the jump carry 30 seconds or more.
        runBlocking { PrefService.put(app, "media/edumeeting-706.mp4", 30_000L) }
        val detail = open<FuncSeminarDetailActivity>("/func/seminar", extras(706, "type", "video"))
        val b = detail.viewBinding
        settle { b.tvFuncVideoTitle.text == "开幕致辞" }
        // A video hides the image bar and the picture and shows the player.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(b.seminarDetailBar.visibility, b.funcSeminarVideoPlayer.visibility, b.funcSeminarImage.visibility))
        prepareView(b.funcSeminarVideoPlayer).performClick()
        settle { b.funcSeminarVideoPlayer.isPlaying }
        // The view is recorded as a RecordInfo keyed by id 706 and the anniversary type. The
        // lookup is blocking, so it runs on Dispatchers.IO.
        settle { runBlocking(Dispatchers.IO) { SignIn.store().findRecordInfo(706, SourceType.ANNIVERSARY.type) } != null }
        // The saved position is offered, and taken when tapped.
        settle { b.resumeProgress.visibility == View.VISIBLE }
        b.resumeProgress.performClick()
        // At least 30,000, because the jump lands on the saved position and playback may already
        // have moved past it.
        assertTrue(b.funcSeminarVideoPlayer.currentPosition >= 30_000L)

        b.etDanmu.performClick()
        settle { shadowOf(app).latestPopupWindow?.isShowing == true }
        PopupDanmakuBinding.bind(shadowOf(app).latestPopupWindow.contentView).apply {
            content.setText("开幕了")
            submit.performClick()
        }
        settle {
            // Passes only when the server's barrage list for video 706 holds the text at second 30
            // or later, which proves it was sent after the jump.
            call("barrage/section-barrage-list", "&video_id=706&type=${SourceType.ANNIVERSARY.type}")["data"].asJsonObject["lists"].asJsonArray
                .any { it.asJsonObject["content"].asString == "开幕了" && it.asJsonObject["seconds"].asString.toLong() >= 30 }
        }

        b.downVideoView.performClick()
        // The download button sends a route instead of downloading. sent records each route
        // request, so last finds this one with its id, type and title.
        val download = AreaTestSupport.sent.last { it.path == "/download/selectable" }
        assertEquals(listOf(706L, SourceType.ANNIVERSARY.type.toLong(), "开幕致辞"),
            listOf(download.extras.getLong("id"), download.extras.getInt("type").toLong(), download.extras.getString("SUBJECT_TITLE")))

        b.ivLike.performClick()
        settle { b.ivLike.isSelected }

        // Read before commenting, so the count can be checked to rise by exactly one.
        val count = b.tvCommentNum.text.toString().toInt()
        b.etComment.performClick()
        // Waits until the latest popup has an editText, which marks the comment popup rather than
        // the earlier danmaku one.
        settle { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(BaseR.id.editText) != null }
        PopupCommentBinding.bind(shadowOf(app).latestPopupWindow.contentView).apply {
            editText.setText("开幕很精彩")
            submit.performClick()
        }
        settle { b.tvCommentNum.text == (count + 1).toString() }
        // Comment lists sit one level deeper than barrage lists: data, then data, then lists.
        val lists = call("comment/section-comment-list", "&realid=706&type=${SourceType.ANNIVERSARY.type}")["data"]
            .asJsonObject["data"].asJsonObject["lists"].asJsonArray
        assertTrue(lists.any { it.asJsonObject["content"].asString == "开幕很精彩" })
    }

    /** Seminar image: the title bar and the picture, no player. */
    @Test
    fun seminarImageShowsThePicture() {
        val b = open<FuncSeminarDetailActivity>("/func/seminar", extras(709, "type", "image")).viewBinding
        settle { b.tvFuncVideoTitle.text == "会场掠影" }
        // The image layout shows the bar and the picture and hides the player and the danmaku
        // input.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
            listOf(b.seminarDetailBar.visibility, b.funcSeminarVideoPlayer.visibility, b.funcSeminarImage.visibility, b.sendDanmuView.visibility))
    }

    /** An unknown seminar shows the server's message with a retry. */
    @Test
    fun unknownSeminarShowsTheError() {
        // The server knows no seminar 999, so the page shows its message and the retry button.
        val detail = open<FuncSeminarDetailActivity>("/func/seminar", extras(999, "type", "video"))
        settle { "视频不存在" in TestSupport.texts(detail.window.decorView) }
        assertEquals(View.VISIBLE, detail.findViewById<TextView>(BaseR.id.tv_base_error_retry)!!.visibility)
    }

    /** Person train video (sort 4): plays; the like goes to the training list's own support. */
    @Test
    fun trainVideoPlaysAndTakesLike() {
        // The token is needed to read the server's view of the video as this user.
        val user = SignIn.student()
        val video = open<FuncVideoActivity>("/func/video", extras(701, "sort", 4))
        val b = video.viewBinding
        settle { b.tvFuncVideoTitle.text == "双碳目标解读" }
        prepareView(b.funcVideoPlayer).performClick()
        settle { b.funcVideoPlayer.isPlaying }
        b.ivLike.performClick()
        settle { b.ivLike.isSelected }
        // scrc/view, read with the user's token, reports support as true once this user's like has
        // reached the server.
        val info = call("scrc/view", "&id=701&token=${user._token}")["data"].asJsonObject["videoInfo"].asJsonObject
        assertTrue(info["support"].asBoolean)
    }

    /** Course ideology video (sort 5) open to the campus only: a visitor is asked to log in. */
    @Test
    fun campusIdeologyVideoAsksToLogIn() {
        // No one is signed in, so the page opens as a visitor.
        val video = open<FuncVideoActivity>("/func/video", extras(705, "sort", 5))
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.fuc_video_no_login), dialog.findViewById<TextView>(android.R.id.message)?.text?.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { AreaTestSupport.sent.any { it.path == "/login/mode" } }
        // The video never loaded, so its title stays empty.
        assertEquals("", video.viewBinding.tvFuncVideoTitle.text.toString())
    }

    /** Offline, a finished download plays from its file (its remote address can't be reached). */
    @Test
    fun offlineVideoPlaysTheDownloadedFile() {
        SignIn.student()
        // Port 1 on the loopback address can't serve the file, so playback can only come from the
        // local copy.
        val url = "http://127.0.0.1:1/media/edumeeting-706.mp4"
        val file = File(app.getExternalFilesDir("Video"), "Download/edumeeting-706.mp4").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(4096))
        }
        val task = DownloadEntity().apply {
            this.url = url
            filePath = file.path
            isComplete = true
            state = IEntity.STATE_COMPLETE
            // str holds a VDM.Info serialized by Gson. Its third field, the title, is what the
            // page shows in titleTv.
            str = Gson().toJson(VDM.Info(url, "五周年研讨会", "开幕致辞", null, SourceType.ANNIVERSARY.type.toString(), 75, "706", 4096))
        }
        task.insert()
        // The same entity, inserted above, reaches the page as a Parcelable extra under
        // "DownloadEntity".
        val offline = open<OfflineVideoPlayActivity>("/func/offlineVideoPlay", Bundle().apply { putParcelable("DownloadEntity", task) })
        settle { offline.viewBinding.player.isPlaying }
        assertEquals("开幕致辞", offline.viewBinding.titleTv.text.toString())
    }
}
