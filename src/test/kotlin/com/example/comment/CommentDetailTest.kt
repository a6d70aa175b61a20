/*
 * Tests the comment screen of a course. open() goes through the route a course screen uses, builds
 * the activity from the recorded intent and waits for a known comment. The tests then post a
 * comment through the popup input, or toggle the like on one row and back.
 */
package com.example.comment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.utils.startCommentDetailActivity
import com.belriza.studious.TestSupport
import com.example.comment.activity.CommentDetailActivity
import com.example.mine.SignIn
import com.example.mine.withText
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommentDetailTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /** Opens the comments of course 101 as the course screen's comment button does. */
    private fun open(): CommentDetailActivity {
        // The route helper only records the intent, with the course id, source type and title; the
        // next line pops it.
        startCommentDetailActivity(101, SourceType.COURSE, "第一讲 先秦")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        // The list has loaded once this known comment is on screen, and the tests read rows only
        // after that.
        TestSupport.settle(activity, until = { activity.window.decorView.withText("讲得很清楚。") != null })
        return activity
    }

    @Test
    fun postedCommentAppearsInTheList() {
        SignIn.student()
        val activity = open()
        activity.viewBinding.comment.performClick()
        // The popup is the latest one the application shadow has seen, opened by the comment
        // button.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<EditText>(com.belriza.commonservicemodule.R.id.editText)!!.setText("第二遍听更有收获。")
        popup.contentView.withText("发送")!!.performClick()

        // The list reloads through the refresh layout's animation, so the clock is let run.
        TestSupport.settle(activity, until = {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            activity.window.decorView.withText("第二遍听更有收获。") != null
        })
        // The toast is read only after the new comment shows in the list, and the popup has closed
        // by then.
        assertEquals("评论待审核", ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isShowing)
        // Position 0 holds the new comment, under the signed-in student's name, so the reloaded
        // list puts it first.
        val first = activity.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("第二遍听更有收获。", first.findViewById<TextView>(R.id.content)!!.text.toString())
        assertEquals("张同学", first.findViewById<TextView>(R.id.name)!!.text.toString())
    }

    @Test
    fun likeThenUnlikeRestoresTheCount() {
        SignIn.student()
        val activity = open()
        // The liked row is drawn again, so its like view is looked up each time.
        val like = {
            (activity.window.decorView.withText("讲得很清楚。")!!.parent as View).findViewById<TextView>(R.id.like)!!
        }
        // The like view's text is the count, parsed as an Int; the two rounds below expect exactly
        // one more, then the same count again.
        val before = like().text.toString().toInt()

        like().performClick()
        // The selected state is awaited before the toast and the raised count are checked.
        TestSupport.settle(activity, until = { like().isSelected })
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        assertEquals((before + 1).toString(), like().text.toString())

        like().performClick()
        TestSupport.settle(activity, until = { !like().isSelected })
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast())
        assertEquals(before.toString(), like().text.toString())
    }
}
