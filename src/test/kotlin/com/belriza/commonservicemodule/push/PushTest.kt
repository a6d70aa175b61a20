/*
 * Sends the JPush notification-opened broadcast to the app's own package. It checks that the
 * manifest's receiver starts MainActivity with the message JSON under the same extra key. settle
 * with zero millis lets the broadcast be delivered before the started activity is read.
 */
package com.belriza.commonservicemodule.push

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.belriza.studious.MainActivity
import com.belriza.studious.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @After
    fun reset() = TestSupport.resetRouter()

    /** The app's receiver, as the manifest registers it, opens the app with the tapped message. */
    @Test
    fun openedNotificationStartsTheAppWithItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"course\",\"id\":3}"))
        TestSupport.settle(millis = 0)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("{\"type\":\"course\",\"id\":3}", started.getStringExtra("cn.jpush.android.EXTRA"))
    }
}
