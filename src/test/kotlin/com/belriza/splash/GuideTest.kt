package com.belriza.splash

import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.splash.activity.GuideActivity
import com.belriza.studious.TestSupport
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

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /** The cached configuration's two guide images are two pages; reaching the last one goes home. */
    @Test
    fun twoGuideImagesThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val base = TestSupport.server()
        runBlocking {
            PrefService.put(app, "CONFIGURATION", """{"collocation":{"starting_img":"","ad_type":1,"is_ad":0,
                "guide_img":["${base}img/guide1.png","${base}img/guide2.png"]},"navigate":[]}""")
        }
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.viewBinding.splashGuide
        assertEquals(2, pager.adapter!!.itemCount)
        assertNull(shadowOf(app).nextStartedActivity)

        pager.currentItem = 1
        TestSupport.settle(guide, until = { guide.isFinishing })
        assertEquals("com.belriza.home.activity.HomeActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }
}
