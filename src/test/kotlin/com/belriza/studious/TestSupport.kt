package com.belriza.studious

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the tests share: the stand-in server (one per test JVM, since the app builds its Retrofit
 * once), and a fresh ARouter for each test's Application (ARouter keeps the first one it sees).
 */
object TestSupport {

    /** Starts the stand-in server if no run has yet, and points the app's host setting at it. */
    fun server(): String = synchronized(System.getProperties()) {
        System.getProperty("apihost") ?: "http://127.0.0.1:${stubserver.StubServer.start(0)}/"
            .also { System.setProperty("apihost", it) }
    }

    /** Lets the next App.onCreate initialise ARouter again with its own Application. */
    fun resetRouter() {
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter",
            "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    /** Runs the main looper until the app's background work (server calls, Room) has answered. */
    fun settle(activity: Activity? = null, until: () -> Boolean = { false }, millis: Long = 5000) {
        val end = System.currentTimeMillis() + millis
        do {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        activity?.let { shadowOf(it.mainLooper).idle() }
    }

    /** The texts a user sees on a view tree, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
