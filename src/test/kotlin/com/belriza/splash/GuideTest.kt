/*
 * Checks the guide screen using a configuration written straight into PrefService. The test loads
 * the configuration from the stub server's data file, adds two guide images that the stub server
 * serves, stores it under CONFIGURATION, and only then starts the guide.
 */
package com.belriza.splash

import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.splash.activity.GuideActivity
import com.belriza.studious.TestSupport
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /** The cached configuration's two guide images are two pages; reaching the last one goes home. */
    @Test
    fun twoGuideImagesThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val base = TestSupport.server()
        // The configuration as the splash caches it from the stand-in, with two guide images.
        val config = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject["configuration"].asJsonObject
        config["collocation"].asJsonObject.add("guide_img", JsonArray().apply { add("${base}img/guide1.png"); add("${base}img/guide2.png") })
        runBlocking { PrefService.put(app, "CONFIGURATION", config.toString().replace("{base}/", base)) }
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.viewBinding.splashGuide
        assertEquals(2, pager.adapter!!.itemCount)
        // nextStartedActivity takes the intent off Robolectric's queue, so null here means the
        // guide opened nothing on start.
        assertNull(shadowOf(app).nextStartedActivity)

        // Moving to the last page is what finishes the guide and starts the home screen, which is
        // checked by class name.
        pager.currentItem = 1
        TestSupport.settle(guide, until = { guide.isFinishing })
        assertEquals("com.belriza.home.activity.HomeActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }
}
