/*
 * Walks the app's start-up chain, beginning with the launcher intent. It builds each screen and
 * lets it run for 2 s. It prints the screen's class, whether it finished, its visible texts and
 * any dialog still showing. It then follows the intent that the screen or the application started,
 * and stops when a screen starts nothing.
 */
package com.belriza.studious

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test suite): starts the program from its launcher
 * under Robolectric, follows the screens it opens by itself, and prints each one and its texts.
 *   mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        println("server stand-in: " + TestSupport.server())
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // With the default until, which never holds, settle always runs the full 2000 ms.
            TestSupport.settle(activity, millis = 2000)
            println("screen: ${cls.name}" + if (activity.isFinishing) " (finished)" else "")
            println("  shows: " + TestSupport.texts(activity.window.decorView))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("  dialog: " + TestSupport.texts(it.window!!.decorView))
            }
            last = activity
            // The screen's own queue is read first, then the application's, to catch screens
            // started through the application context.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        println("stays on: ${last?.javaClass?.name}")
    }
}
