/*
 * Checks the app's entry point. The launcher intent names MainActivity, which starts the splash
 * screen and finishes. The screens the splash can open are all declared in the manifest.
 */
package com.belriza.studious

import android.app.Application
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import com.belriza.splash.activity.GuideActivity
import com.belriza.splash.activity.SplashActivity
import com.belriza.splash.activity.UserPrivacyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /**
     * The launcher intent starts MainActivity, which hands over to the splash screen and goes; the
     * screens that the splash opens (guide, agreement and privacy texts) are declared too.
     */
    @Test
    fun launcherOpensSplash() {
        // server also turns on checkActivities, so starting an undeclared screen would fail here.
        TestSupport.server()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        for (screen in listOf(SplashActivity::class.java, GuideActivity::class.java, UserPrivacyActivity::class.java)) {
            // An explicit intent resolves only for a declared activity; the class name becomes the
            // failure message.
            assertNotNull(screen.name, app.packageManager.resolveActivity(Intent(app, screen), 0))
        }
    }
}
