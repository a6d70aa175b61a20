/*
 * Gives the area tests routing, waiting and list helpers. setUp registers Recorder both as a
 * provider route and, by reflection, in ARouter's provider index under the PretreatmentService
 * name. ARouter then calls it before every navigation, so each postcard is appended to sent, and
 * returning true lets the navigation go on. open resolves a route and builds its activity
 * directly, without starting anything. row binds a fresh holder from the adapter. tap clicks that
 * holder and returns the one navigation it added.
 */
package com.belriza.recomend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.studious.TestSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * What the recommend, search and news tests add to TestSupport: screens opened by their route,
 * list rows as their adapters show them, and a record of every route a screen navigates to (path
 * and extras), whether or not a screen of this build holds that route.
 */
object AreaTestSupport {

    /** Every navigation since [setUp], in order. */
    val sent = ArrayList<Postcard>()

    /**
     * Points the app at the stand-in server and registers [Recorder] as ARouter's pretreatment
     * service, which sees each navigation first.
     */
    fun setUp() {
        TestSupport.server()
        // Clearing here keeps each test's record separate, because sent is global.
        sent.clear()
        val meta = RouteMeta.build(RouteType.PROVIDER, Recorder::class.java, "/test/recorder", "test", -1, Int.MIN_VALUE)
        // Adds a group loader that maps the recorder's path to its meta.
        ARouter.getInstance().addRouteGroup { it["/test/recorder"] = meta }
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>)[PretreatmentService::class.java.name] = meta
    }

    fun tearDown() = TestSupport.resetRouter()

    class Recorder : PretreatmentService {
        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            // Every postcard is kept, in order, including routes that no screen in this build
            // holds.
            sent.add(postcard)
            // Returning true lets ARouter continue with the navigation.
            return true
        }

        override fun init(context: Context?) {}
    }

    /** Opens the screen that ARouter holds for [path], with the intent a navigation would send. */
    fun <T : Activity> open(path: String, extras: Bundle = Bundle()): T {
        val postcard = ARouter.getInstance().build(path).with(extras)
        // completion resolves the path to its destination class and fills in the postcard.
        LogisticsCenter.completion(postcard)
        // The intent carries the postcard's extras, as a navigation to that screen would.
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(postcard.destination as Class<T>, intent).setup().get()
    }

    /**
     * Lets time pass on the main looper (the refresh layouts animate before they load) until
     * [until] holds; server calls and Room answer on other threads.
     */
    fun settle(until: () -> Boolean) {
        // The limit is 15 s of wall-clock time.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // Each pass advances the main looper by 50 ms before checking, so the condition is
            // never tested before the looper has run once.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (until()) return
            // The sleep gives server calls and Room queries on other threads time to post their
            // results.
            Thread.sleep(20)
        }
        // The failure gives no screen texts, unlike Viewer.settle.
        throw AssertionError("not reached")
    }

    /** Row [position] of a list as its adapter shows it. */
    fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder is made for every call, so the row does not have to be on screen. Clicks go
        // to this holder's listeners.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        // Binding runs the adapter's own code for that position, including the click listeners it
        // sets.
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Taps row [position] and gives the navigation it sent. */
    fun tap(list: RecyclerView, position: Int): Postcard {
        // Counting from the current size means navigations recorded before the tap are ignored.
        val before = sent.size
        row(list, position).performClick()
        // single() fails unless the click sent exactly one navigation.
        return sent.drop(before).single()
    }
}
