/*
 * Checks two screens of the mine module: the label picker, whose choice must survive to the next
 * time it opens, and the feedback form reached from settings. labels() opens the picker through
 * its route helper and waits for the grid to show rows. The feedback test walks from settings by
 * clicking the row that shows its title.
 */
package com.example.mine

import android.view.View
import com.belriza.commonservicemodule.utils.startLabelActivity
import com.belriza.commonservicemodule.utils.startMineDetailActivity
import com.belriza.studious.TestSupport
import com.example.mine.activity.LabelActivity
import com.example.mine.activity.MineDetailActivity
import com.example.mine.activity.SuggestionActivity
import com.example.mine.adapter.LabelAdapter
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LabelAndSuggestionTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /**
     * Each call starts a fresh LabelActivity; the wait on childCount makes sure label rows are
     * laid out before anything clicks them.
     */
    private fun labels(): LabelActivity {
        startLabelActivity()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(LabelActivity::class.java, intent).setup().get()
        TestSupport.settle(activity, until = { activity.viewBinding.recyclerView.childCount > 0 })
        return activity
    }

    @Test
    fun chosenLabelsAreKeptAfterConfirm() {
        SignIn.visitor()
        val activity = labels()
        val grid = activity.viewBinding.recyclerView
        // The first three labels, in the order the grid shows them.
        assertEquals(listOf("历史", "文学", "物理"), TestSupport.texts(grid).take(3))

        grid.getChildAt(0).performClick()
        grid.getChildAt(2).performClick()
        // Selection shows on each row's container view. The wait is on the last row clicked, and
        // the first row is checked after it.
        TestSupport.settle(activity, until = { grid.getChildAt(2).findViewById<View>(R.id.container)!!.isSelected })
        assertTrue(grid.getChildAt(0).findViewById<View>(R.id.container)!!.isSelected)
        assertFalse(grid.getChildAt(1).findViewById<View>(R.id.container)!!.isSelected)
        // Confirm finishes the screen at once; what the server kept is checked on a new screen
        // below.
        activity.viewBinding.sure.performClick()
        assertTrue(activity.isFinishing)

        // The next label screen shows the choice the server kept.
        val chosen = { (labels().viewBinding.recyclerView.adapter as LabelAdapter).list.filter { it.xz }.map { it.title } }
        // chosen opens a new screen on every call and reads the adapter's list, where xz marks a
        // chosen label. The wait lasts until exactly two come back.
        TestSupport.settle(until = { chosen().size == 2 })
        assertEquals(listOf("历史", "物理"), chosen())
    }

    @Test
    fun feedbackNeedsTextThenCloses() {
        TestSupport.server()
        startMineDetailActivity("设置")
        val settings = Robolectric.buildActivity(MineDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // Waits for the settings row to show. Its text view sits two levels below the clickable
        // row, so the click goes to the grandparent.
        TestSupport.settle(settings, until = { settings.window.decorView.withText("意见反馈") != null })
        (settings.window.decorView.withText("意见反馈")!!.parent.parent as View).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SuggestionActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
        val submit = activity.window.decorView.withText("提交")!!
        // An empty description is refused with a toast, and the screen stays open.
        submit.performClick()
        assertEquals("请描述你的问题", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.viewBinding.suggest.setText("希望能调节字幕大小")
        submit.performClick()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
