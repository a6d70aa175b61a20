/*
 * Covers the splash screen's consent dialog, its splash-image and ad pages, and what it starts
 * next, against the stub server that server starts before each test. Consent lives in PrefService
 * under PRIVACY_POLICY_KEY. The tests tap the dialog's buttons, step Robolectric's main-looper
 * clock to run the countdowns, and read started intents from the application's shadow. reset
 * clears the media-host property one test sets, then resets the app for the next test.
 */
package com.belriza.splash

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.splash.activity.GuideActivity
import com.belriza.splash.activity.SplashActivity
import com.belriza.splash.activity.UserPrivacyActivity
import com.belriza.studious.TestSupport
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.security.Permission
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * A getter, so each test reads the Application that Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestSupport.server()
    }

    @After
    fun reset() {
        System.clearProperty("apihost.media")
        TestSupport.resetRouter()
    }

    /**
     * Reads the stored consent, or false when none was stored.
     */
    private fun consent() = runBlocking { PrefService.get(app, "PRIVACY_POLICY_KEY", false) }

    /** Agree stores the consent; the splash images and the ad count down, then a first run opens the guide. */
    @Test
    fun agreeShowsSplashAndAdThenGuide() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_i_known).performClick()
        assertTrue(consent())

        val pager = splash.viewBinding.splashVp
        TestSupport.settle(splash, until = { (pager.adapter?.itemCount ?: 0) > 0 })
        assertEquals(3, pager.adapter!!.itemCount)   // the server's two splash images and one ad
        assertEquals(View.VISIBLE, splash.viewBinding.rpProgress.visibility)
        assertNull(shadowOf(app).nextStartedActivity)

        // Advancing the clock by 8 s runs the countdowns: the pager reaches page 2 (the ad) and
        // the guide is started.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals(2, pager.currentItem)
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Backing out of the splash during the ad's countdown opens nothing afterwards. */
    @Test
    fun leavingTheSplashOpensNothingLater() {
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_i_known).performClick()
        val pager = screen.get().viewBinding.splashVp
        TestSupport.settle(screen.get(), until = { (pager.adapter?.itemCount ?: 0) > 0 })
        // On the last page (the ad), whose countdown would go on to the guide.
        repeat(150) { if (pager.currentItem < 2) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(2, pager.currentItem)

        // Destroying the screen must stop its timer: 8 s later, still nothing has been started.
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Disagree stores nothing and exits the app. */
    @Test
    fun disagreeExits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val exits = mutableListOf<Int>()
        // The installed manager records each System.exit status and throws, so the JVM keeps
        // running. checkPermission allows every other check, including putting the null manager
        // back in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exits.add(status)
                throw SecurityException("exit")
            }

            override fun checkPermission(perm: Permission) {}
        })
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_not_agree).performClick()
        } finally {
            System.setSecurityManager(null)
        }
        // Exactly one exit, with status 0.
        assertEquals(listOf(0), exits)
        assertTrue(splash.isFinishing)
        assertFalse(consent())
    }

    /** The dialog's two links open the agreement and the privacy policy, with the server's texts. */
    @Test
    fun linksShowAgreementAndPrivacyTexts() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_privacy)
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        val expected = listOf("使用本应用即表示同意", "我们只收集提供课程服务所必需的信息")
        // The span's index is the page type: span 0 must start UserPrivacyActivity with type 0 and
        // show the first expected text, and span 1 must do the same with type 1 and the second.
        links.forEachIndexed { type, link ->
            link.onClick(text)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(UserPrivacyActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("type", -1))
            val page = Robolectric.buildActivity(UserPrivacyActivity::class.java, intent).setup().get()
            TestSupport.settle(page, until = { TestSupport.texts(page.window.decorView).any { expected[type] in it } })
            // settle returns silently when time runs out, so this assertion is what fails a text
            // that never loads.
            assertTrue(TestSupport.texts(page.window.decorView).any { expected[type] in it })
        }
    }

    /** With consent stored the dialog is skipped, and a server with no splash images and no ads goes straight on. */
    @Test
    fun noAdsGoesStraightOn() {
        runBlocking { PrefService.put(app, "PRIVACY_POLICY_KEY", true) }
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        // The data file is copied with starting_imgs_arr removed, starting_img set to an empty
        // string, and startAd's auto list emptied.
        data.getAsJsonObject("configuration").getAsJsonObject("collocation").apply {
            remove("starting_imgs_arr")
            addProperty("starting_img", "")
        }
        data.getAsJsonObject("startAd").add("auto", com.google.gson.JsonArray())
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // stub.data makes a second StubServer, on a free port, serve this copy. The property is
        // cleared at once so other servers read the usual file. Only apihost.media is aimed at
        // this server; apihost keeps the one started in @Before.
        System.setProperty("stub.data", file.path)
        val port = try { stubserver.StubServer.start(0) } finally { System.clearProperty("stub.data") }
        System.setProperty("apihost.media", "http://127.0.0.1:$port/")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        var next: Intent? = null
        // The intent is kept in next, because nextStartedActivity removes it from the queue.
        TestSupport.settle(splash, until = { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(GuideActivity::class.java.name, next!!.component!!.className)
        assertEquals(0, splash.viewBinding.splashVp.adapter?.itemCount ?: 0)
    }
}
