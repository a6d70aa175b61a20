/*
 * Gives the player-screen tests four helpers: read the JSON answer for a route from the server
 * that TestSupport.server() gives, build the activity that the application's next started intent
 * names, search a view tree for a view by type, and advance the main looper until a condition
 * holds. Call open only after something has started an activity, such as a route's navigation(),
 * because it takes that intent out of the application shadow's queue. The tests then poll with
 * settle, because server answers and background work arrive on other threads.
 */
package com.belriza.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.belriza.studious.TestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit

/** What the player screens' tests share: the screen a route opened, the stand-in's lists, time passing. */
object Viewer {

    /** The stand-in's answer to index.php?r=[route][query], as the app's server would give it to anyone. */
    fun call(route: String, query: String = ""): JsonObject =
        URL("${TestSupport.server()}index.php?r=$route$query").openStream().reader().use { JsonParser.parseReader(it).asJsonObject }

    /** Builds the activity that the last started intent (a route) names, through its lifecycle. */
    fun <T : Activity> open(app: Application): T {
        // Reading nextStartedActivity removes the intent from the shadow's queue, so each open
        // uses a different intent. If nothing was started, the value is null and the assignment to
        // the non-null Intent fails at once.
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The first view of type [T] in a view tree. */
    inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * The search is depth-first and checks the view itself before its children, so a ViewGroup
     * that is already a T returns itself.
     */
    fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /** Lets time pass on the main thread, a frame at a time (so views lay out), until [until] holds. */
    fun settle(activity: Activity, until: () -> Boolean) {
        // The limit is 15 s of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 15000
        while (!until()) {
            // On timeout the failure message lists every text in the window, which shows where the
            // screen stopped.
            check(System.currentTimeMillis() < end) { "not reached: " + TestSupport.texts(activity.window.decorView) }
            // Each pass advances the main looper by 16 ms, about one frame, so posted layout and
            // animation work runs.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // The real sleep gives worker threads time to post their results to the main looper
            // before the next check.
            Thread.sleep(10)
        }
    }
}
