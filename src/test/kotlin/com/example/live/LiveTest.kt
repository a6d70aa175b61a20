/*
 * Tests the live screens against the test server. It covers the list of lives and the live detail,
 * with its player and its intro, records, comments and recommendations tabs. It also covers the
 * countdown and booking of an upcoming live, and the room socket that carries comments, danmaku
 * and red packets. detail() opens a live by route and waits for its tabs. sendToRoom() acts as
 * another viewer: it opens its own OkHttp WebSocket to the room and resends until the screen
 * reacts, while danmaku() records lines as they appear and comments() turns the comment rows into
 * text.
 */
package com.example.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belriza.recomend.AreaTestSupport
import com.belriza.recomend.AreaTestSupport.row
import com.belriza.studious.TestSupport
import com.example.live.activity.LiveListActivity
import com.example.live.databinding.ItemLiveBinding
import com.example.mine.SignIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @Before
    fun setUp() = AreaTestSupport.setUp()

    @After
    fun tearDown() = AreaTestSupport.tearDown()

    /** The live detail as a route opens it, once its tabs are set up. */
    private fun detail(id: Long): HeBeiXMLDetailActivity =
        AreaTestSupport.open<HeBeiXMLDetailActivity>("/live/detail", Bundle().apply { putLong("id", id) }).also { d ->
            AreaTestSupport.settle { d.microTabAdaptor != null }
        }

    /** The address the player plays. */
    private fun playing(player: com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer): String =
        (player.mediaObjs[0] as VideoPlayObj).mediaItem[0].address

    /** Taps the list's row [i] as it is shown. */
    private fun tapRow(list: RecyclerView, i: Int) {
        // Rows are bound only near the visible range, so the list scrolls first and waits for the
        // holder before clicking.
        list.scrollToPosition(i)
        AreaTestSupport.settle { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /**
     * These toasts show their text in a custom view, so it is read from that view's tv_content.
     */
    private fun toast(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_content).text.toString()

    /**
     * Tip rows read as their content alone; other rows read as the nick name, a full-width colon
     * and the content, so a row from N saying C reads N：C.
     */
    private fun comments(d: HeBeiXMLDetailActivity): List<String> =
        d.imCommentFragment!!.adapter!!.data.map { if (it.isTip) it.content else "${it.nickName}：${it.content}" }

    /** Whether the comment tab pulls for older comments: off once its first page has come, as the stand-in has no older one. */
    private fun pullsOlder(d: HeBeiXMLDetailActivity): Boolean = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java
        .getDeclaredField("mEnableRefresh").apply { isAccessible = true }.getBoolean(d.imCommentFragment!!.mRefreshLayout)

    /** Every danmaku line that runs over the video from now on (each leaves once it has crossed). */
    private fun danmaku(d: HeBeiXMLDetailActivity): List<String> = ArrayList<String>().also { shown ->
        d.danmuView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // The list fills as lines are added, so callers poll it; only lines added after this
            // listener is set are caught, and it replaces any listener danmuView had.
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Each added child is taken as a TextView whose text is the line.
                shown.add((child as TextView).text.toString())
            }

            // Removals are ignored, so a line that has crossed the video stays recorded.
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    /**
     * Sends [text] to the live's room as another viewer would, again until [until] holds (the app
     * may join the room after the first one).
     */
    private fun sendToRoom(id: Long, text: String, until: () -> Boolean) {
        // The http of the base address becomes ws (https becomes wss), and ws/live/<id> is
        // appended to reach the live's room.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(TestSupport.server().replaceFirst("http", "ws") + "ws/live/$id").build(),
            object : WebSocketListener() {})
        try {
            AreaTestSupport.settle {
                // Resent every round, with a 100 ms pause, until the screen reacts, so the room
                // may get several copies of the message.
                socket.send(text)
                Thread.sleep(100)
                until()
            }
        } finally {
            // 1000 is the WebSocket normal-closure code, and closing in finally happens even when
            // the wait fails.
            socket.close(1000, null)
        }
    }

    /** The lives in two columns, each with its time, state and public/campus tag. */
    @Test
    fun listShowsTheLives() {
        val live = AreaTestSupport.open<LiveListActivity>("/live/list")
        val list = live.viewBinding.recyclerView
        AreaTestSupport.settle { (list.adapter?.itemCount ?: 0) > 0 }
        // Two columns means a GridLayoutManager with a span count of 2.
        assertEquals(2, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        val rows = (0 until 3).map { ItemLiveBinding.bind(row(list, it)) }
        assertEquals(listOf("开放课程发布会", "校内学术报告", "新年音乐会"), rows.map { it.tvHomeComponentLiveTitle.text.toString() })
        assertEquals(listOf("直播中", "预告", "回看"), rows.map { it.tvHomeComponentLiveStatus.text.toString() })
        assertEquals(listOf("全网", "校内", "全网"), rows.map { it.tvHomeComponentLiveTag.text.toString() })
        // Only the start of the time line is checked, because the rest is the time from the data.
        assertTrue(rows[0].tvHomeComponentLiveSecTitle.text.startsWith("直播时间：20"))
    }

    /** A campus live asks a guest to sign in; back on the list signed in, the authority check opens it. */
    @Test
    fun campusLiveNeedsSignInAndTheAuthorityCheck() {
        // Built directly, so the controller can pause and resume it later.
        val controller = Robolectric.buildActivity(LiveListActivity::class.java).setup()
        val live = controller.get()
        val list = live.viewBinding.recyclerView
        AreaTestSupport.settle { (list.adapter?.itemCount ?: 0) > 0 }
        // Row 1 is the campus live, and a guest's tap sends the login route.
        tapRow(list, 1)
        assertEquals("/login/mode", AreaTestSupport.sent.last().path)

        SignIn.student()
        controller.pause().resume()
        // Waits until the view model reports the sign-in after the resume.
        AreaTestSupport.settle { live.mViewModel.isLogin() }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Both queues of started activities are emptied, so only the launch from the next tap is
        // seen.
        app.clearNextStartedActivities()
        shadowOf(live).clearNextStartedActivities()
        tapRow(list, 1)
        var started: Intent? = null
        // The detail may be started from the activity or from the application, so both queues are
        // polled and the first intent found is kept.
        AreaTestSupport.settle { (shadowOf(live).nextStartedActivity ?: app.nextStartedActivity)?.also { started = it } != null }
        assertEquals(HeBeiXMLDetailActivity::class.java.name, started!!.component!!.className)
        assertEquals(2002L, started!!.getLongExtra("id", 0))
    }

    /** A public live: its video, and the intro, live records, comments and recommendations tabs. */
    @Test
    fun publicLiveShowsIntroCommentsAndRecommendations() {
        SignIn.visitor()
        // Posts a comment straight to the server's comment API as a visitor, so the detail below
        // already holds one from another user; the sign-out that follows makes the detail open for
        // a guest.
        OkHttpClient().newCall(Request.Builder().url(TestSupport.server() + "appapi/api/comment/add").post(FormBody.Builder()
            .add("id", "2001").add("uid", "1002").add("type", "1").add("content", "开场很精彩").add("nickname", "李访客").build()).build()).execute().close()
        SignIn.out()

        val d = detail(2001)
        assertEquals(listOf("简介", "直播", "评论", "其他推荐"), (0 until 4).map { d.microTabAdaptor!!.getPageTitle(it).toString() })
        // microState is 1 for this running live; the tests below see 0 for the upcoming live and 3
        // for the ended one.
        assertEquals(1, d.microState)
        assertTrue(d.xmHeaderVideoPlayer.isPlaying)

        val intro = d.fragmentIntroduce!!.mWebView
        // The intro is HTML passed to loadDataWithBaseURL, and the shadow keeps the data of the
        // last call.
        AreaTestSupport.settle { shadowOf(intro).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(intro).lastLoadDataWithBaseURL.data.contains("发布会全程直播。"))

        val records = d.liveFragment!!.adapter!!
        AreaTestSupport.settle { records.itemCount > 0 }
        assertEquals(listOf("嘉宾发言：公开课面向全体学生。", "新课程介绍视频。", "发布会开始，主持人致辞。"), records.data.map { it.content })

        // More than one row means the posted comment has joined the tip row that comes first.
        AreaTestSupport.settle { comments(d).size > 1 }
        assertEquals("欢迎观看", comments(d)[0])
        assertTrue(comments(d).contains("李访客：开场很精彩"))

        // Page 3 is the recommendations fragment.
        val recommend = (d.fragmentList[3] as HeBeiRecommedFragment).recyclerView!!
        AreaTestSupport.settle { (recommend.adapter?.itemCount ?: 0) > 0 }
        assertEquals("校内学术报告", row(recommend, 1).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("直播预告", row(recommend, 1).findViewById<TextView>(R.id.stateText).text.toString())
        tapRow(recommend, 2)
        // sent keeps the routes the screens sent; the last one comes from the tapped live.
        val open = AreaTestSupport.sent.last()
        assertEquals("/live/detail" to 2003L, open.path to open.extras.getLong("id"))
    }

    /** A live that starts tomorrow counts down to its start; a signed-in user books it and cancels. */
    @Test
    fun preLiveCountsDownAndBooksAnAppointment() {
        SignIn.student()
        val d = detail(2002)
        assertEquals(0, d.microState)
        assertEquals(View.VISIBLE, d.container_countdown.visibility)
        val left = d.xmFooterPreCountDown.remainTime
        // A start tomorrow leaves between 23 and 24 hours: more than 82800000 ms and at most
        // 86400000 ms. The failure message prints the actual value.
        assertTrue("$left", left > 23 * 3600_000L && left <= 24 * 3600_000L)

        // The label and a click listener are both awaited, as a tap before the listener is set
        // would do nothing.
        AreaTestSupport.settle { d.xmFooterPreMake.text == "预约" && d.xmFooterPreMake.hasOnClickListeners() }
        d.xmFooterPreMake.performClick()
        AreaTestSupport.settle { d.xmFooterPreMake.text == "已预约" }
        assertEquals("预约成功", toast())

        d.xmFooterPreMake.performClick()
        AreaTestSupport.settle { d.xmFooterPreMake.text == "预约" }
        assertEquals("取消预约成功", toast())
    }

    /** A danmaku that another viewer sends to the live's room runs over the video and joins the comments. */
    @Test
    fun danmakuPostedOnTheSocketShows() {
        val d = detail(2001)
        // The room is open, and the comment tab has its first page, which a later line joins.
        AreaTestSupport.settle { d.danmuView.Flag && d.imCommentFragment?.adapter != null && !pullsOlder(d) }
        // Recording starts only now, so danmaku shown earlier is not counted.
        val shown = danmaku(d)
        // A msgId 5 message carries a comment, and its relaId matches this live's id.
        sendToRoom(2001, """{"msgId":5,"data":{"id":900,"relaId":2001,"content":"老师好","nickName":"王同学"}}""") { shown.isNotEmpty() }
        assertEquals("老师好", shown[0])
        assertEquals("王同学：老师好", comments(d).last())
    }

    /** A comment in the room of a live that has not started (no video, no danmaku) joins the comments. */
    @Test
    fun commentBeforeTheLiveStartsJoinsTheComments() {
        val d = detail(2002)
        AreaTestSupport.settle { d.imCommentFragment?.adapter != null && !pullsOlder(d) }
        sendToRoom(2002, """{"msgId":5,"data":{"id":901,"relaId":2002,"content":"老师好","nickName":"王同学"}}""") { comments(d).lastOrNull() == "王同学：老师好" }
    }

    /** A signed-in viewer's comment goes to the server, which sends it to everyone in the room. */
    @Test
    fun postedCommentReachesTheRoom() {
        SignIn.student()
        val d = detail(2001)
        val fragment = d.imCommentFragment!!
        // Page 2 is the comment tab, which holds the button that opens the input.
        d.xmFooterNorPager.currentItem = 2
        AreaTestSupport.settle { fragment.tv_letme_say.hasOnClickListeners() && d.danmuView.Flag }
        val shown = danmaku(d)
        fragment.tv_letme_say.performClick()
        // Waits until the latest popup is a CommentPopupWindow.
        AreaTestSupport.settle { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is CommentPopupWindow }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CommentPopupWindow
        popup.commentInputText.setText("期待下一讲")
        popup.writeComment.performClick()
        AreaTestSupport.settle { shown.contains("期待下一讲") }
        // The posted comment comes back through the room under the signed-in student's name, as
        // the last row.
        assertEquals("张同学：期待下一讲", comments(d).last())
    }

    /** An ended live with a replay plays the replay. */
    @Test
    fun endedLivePlaysItsReplay() {
        val d = detail(2003)
        assertEquals(3, d.microState)
        AreaTestSupport.settle { d.xmHeaderVideoPlayer.isPlaying }
        // The replay address ends with the back file of live 2003.
        assertTrue(playing(d.xmHeaderVideoPlayer).endsWith("/media/live-2003-back.mp4"))
    }

    /** Dragging back on a live plays it from then (the server's look-back address); "回到直播" returns to the live. */
    @Test
    fun liveLooksBackAndReturns() {
        val d = detail(2001)
        val player = d.xmHeaderVideoPlayer
        AreaTestSupport.settle { player.isPlaying }
        val seek = player.findViewById<android.widget.SeekBar>(com.fenralia.app.cloud.ijkplayer.R.id.seekbar)
        // Setting the progress does not end a drag, so the stop-tracking callback is called
        // directly to make the seek.
        seek.progress = 500
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        val back = player.findViewById<TextView>(com.fenralia.app.cloud.ijkplayer.R.id.tv_backtolive)
        AreaTestSupport.settle { back.visibility == View.VISIBLE }
        // Looking back plays the back address with a start parameter.
        assertTrue(playing(player).contains("/media/live-2001-back.mp4?start="))

        back.performClick()
        AreaTestSupport.settle { back.visibility == View.GONE }
        // Back at the live, the plain live address plays again.
        assertTrue(playing(player).endsWith("/media/live-2001.mp4"))
    }

    /** A running red packet from the room shows with its time left; an expired one takes it away. */
    @Test
    fun redPacketShowsWhileItRuns() {
        val d = detail(2001)
        val red = d.findViewById<View>(R.id.llRedPackage)
        // Room messages give times in seconds.
        val now = System.currentTimeMillis() / 1000
        // A msgId 4 message whose end_time is 90 seconds from now is a running red packet.
        sendToRoom(2001, """{"msgId":4,"time":$now,"data":{"status":2,"end_time":${now + 90}}}""") { red.visibility == View.VISIBLE }
        // 90 seconds left reads 01:30; the pattern allows 01:20 to 01:39, so time spent sending
        // still matches.
        assertTrue(d.findViewById<TextView>(R.id.tv_timedown).text.matches(Regex("01:[23]\\d")))
        // An end_time 10 seconds in the past marks the packet expired, and its view hides.
        sendToRoom(2001, """{"msgId":4,"time":$now,"data":{"status":2,"end_time":${now - 10}}}""") { red.visibility == View.GONE }
    }
}
