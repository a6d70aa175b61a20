package com.belriza.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.studious.TestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** What the player screens' tests share: a signed-in viewer, the screen a route opened, the stand-in's lists. */
object Viewer {

    /** Signs in as student through the stand-in's captcha and login, and stores the user as the app's login does. */
    fun login(app: Application): UserInfo {
        val key = call("auth/get-captcha")["data"].asJsonObject["captcha_key"].asString
        val form = mapOf("account" to "student", "password" to "open2024",
            "captcha" to stubserver.StubServer.captcha(key), "captcha_key" to key)
        val data = call("auth/bb-login", form)["data"].asJsonObject
        val user = JSON.parseObject(data.toString(), UserInfo::class.java)
        Executors.newSingleThreadExecutor().submit { StoreManager.getInstance(app).insertUserInfo(user) }.get()
        return user
    }

    /** The stand-in's answer to index.php?r=[route] (a form POST when [form] is given). */
    fun call(route: String, form: Map<String, String>? = null, query: String = ""): JsonObject {
        val conn = URL("${TestSupport.server()}index.php?r=$route$query").openConnection() as HttpURLConnection
        form?.let {
            conn.doOutput = true
            conn.outputStream.write(it.entries.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        return conn.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Builds the activity that the last started intent (a route) names, through its lifecycle. */
    fun <T : Activity> open(app: Application): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The first view of type [T] in a view tree. */
    inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /** Lets time pass on the main thread, a frame at a time (so views lay out), until [until] holds. */
    fun settle(activity: Activity, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "not reached: " + TestSupport.texts(activity.window.decorView) }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
