/*
 * Shared test plumbing. init makes Retrofit pick its Android platform. server starts the stub
 * server once per JVM and prepares the package manager. resetRouter ends a test by closing its
 * screens, waiting for its background work and resetting the app's singletons through reflection.
 * settle and texts let tests wait for and read the screens. server must run before a test's app
 * builds a client, and resetRouter after each test; settle never fails by itself, so callers
 * assert after it.
 */
package com.belriza.studious

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arialyy.aria.core.queue.DTaskQueue
import com.arialyy.aria.core.task.ITask
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ComponentController
import org.robolectric.shadows.ShadowLooper

/**
 * What the tests share: the stand-in server (one per test JVM, since the app builds its Retrofit
 * once), and a fresh ARouter for each test's Application (ARouter keeps the first one it sees).
 */
object TestSupport {

    init {
        // Retrofit answers a call's callback on the main thread when the VM is Android's, as on a
        // phone, and this JVM is not: it learns which one once per class loader, as this object
        // does, before a test's app builds a client.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, TestSupport::class.java.classLoader)
        } finally {
            // Restored in finally, so everything else reads the real VM name again.
            System.setProperty("java.vm.name", vm)
        }
    }

    /**
     * Starts the stand-in server if no run has yet, and points the app's host setting at it. A
     * screen started that the manifest does not declare fails the test, as it stops a phone.
     */
    fun server(): String = synchronized(System.getProperties()) {
        // Runs under a lock on System.getProperties(), so two callers cannot both find apihost
        // unset and start two servers.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        // The phone's own permission screen, which a runtime permission request starts (registered
        // once per test: later calls of this function find it).
        val pm = app.packageManager
        val request = "android.content.pm.action.REQUEST_PERMISSIONS"
        // The query makes this idempotent: the activity and its filter are added only while
        // nothing answers REQUEST_PERMISSIONS.
        if (pm.queryIntentActivities(android.content.Intent(request), 0).isEmpty()) {
            // The controller package name is read by reflection, and the activity is registered
            // under it with a DEFAULT-category filter, which implicit intents passed to
            // startActivity need in order to match.
            val controller = pm.javaClass.getMethod("getPermissionControllerPackageName").invoke(pm) as String
            val grant = android.content.ComponentName(controller, "$controller.GrantPermissionsActivity")
            shadowOf(pm).addActivityIfNotPresent(grant)
            shadowOf(pm).addIntentFilterForActivity(grant, android.content.IntentFilter(request)
                .apply { addCategory(android.content.Intent.CATEGORY_DEFAULT) })
        }
        System.getProperty("apihost") ?: "http://127.0.0.1:${stubserver.StubServer.start(0)}/"
            .also { System.setProperty("apihost", it) }
    }

    /**
     * Call after each test: the next test's App starts afresh, as a new process would. The
     * test's screens close and the server stand-in forgets what the test sent it. ARouter
     * initialises again with that Application, and the app's once-per-process stores (DataStore,
     * Room) and VDM open again with it, and no tap was made yet. (Aria keeps the first
     * Application of the JVM.)
     */
    fun resetRouter() {
        // Screens close first, so their pending work still runs against this test's App and server
        // before anything is reset.
        closeScreens()
        stubserver.StubServer.reset()
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter",
            "com.alibaba.android.arouter.launcher._ARouter")) {
            // Clearing both hasInit flags and the Warehouse route tables lets the next ARouter
            // init run fully.
            clear(name, "hasInit", false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // These static singletons go back to null, so the next access builds them with the next
        // test's Application.
        clear("com.belriza.commonservicemodule.datastore.DataStorePref", "instance", null)
        clear("com.belriza.commonservicemodule.room.DBFactory", "dbFactory", null)
        clear("com.belriza.commonservicemodule.room.StoreManager", "instance", null)
        com.example.live.lastClickTime = 0  // the live screens' repeated-tap guard
        val vdm = com.belriza.commonservicemodule.video.VDM
        val ctor = com.belriza.commonservicemodule.video.VDM::class.java
            .getDeclaredConstructor(android.content.Context::class.java).apply { isAccessible = true }
        // VDM here is a SingletonHolder. instance is dropped, and creator is set to a function
        // calling VDM's private Context constructor, so a new instance can be made with the next
        // Context.
        for ((field, value) in listOf("instance" to null, "creator" to { c: android.content.Context -> ctor.newInstance(c) })) {
            com.belriza.commonservicemodule.video.SingletonHolder::class.java.getDeclaredField(field)
                .apply { isAccessible = true }.set(vdm, value)
        }
    }

    /**
     * Closes every screen that the test left open, as a user leaving them would (finish, then
     * pause, stop and destroy): their players, timers and listeners end with this test, not
     * in the next one. (Aria keeps the first Application of the JVM and so misses the later
     * ones' destroyed screens.)
     */
    private fun closeScreens() {
        val thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)
        // Robolectric's ActivityThread keeps the created screens in mActivities; the values are
        // copied to a list so the loop does not walk the map while screens close.
        val records = (thread.javaClass.getDeclaredField("mActivities").apply { isAccessible = true }
            .get(thread) as Map<*, *>).values.toList()
        val controller = ActivityController::class.java
            .getDeclaredConstructor(Activity::class.java, android.content.Intent::class.java).apply { isAccessible = true }
        val states = Class.forName("${ActivityController::class.java.name}\$LifecycleState").enumConstants
        for (record in records) {
            val activity = record!!.javaClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity
            val state = (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState ?: continue
            // Screens that are destroyed, are not LifecycleOwners, or have not yet reached CREATED
            // are left alone.
            if (activity.isDestroyed || !state.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) continue
            if (!activity.isFinishing) activity.finish()
            // A controller for the screen as it stands (CREATED stands for stopped too).
            val close = controller.newInstance(activity, activity.intent)
            // attached = true keeps the new controller from attaching the activity again.
            // currentState tells close where to start: a RESUMED screen runs pause, stop and
            // destroy, while a stopped one, reporting CREATED, is set to STOPPED and is only
            // destroyed.
            ComponentController::class.java.getDeclaredField("attached").apply { isAccessible = true }.set(close, true)
            ActivityController::class.java.getDeclaredField("currentState").apply { isAccessible = true }
                .set(close, states.first { (it as Enum<*>).name == if (state == androidx.lifecycle.Lifecycle.State.CREATED) "STOPPED" else state.name })
            close.close()
        }
        // What they launched on the coroutine pools (saves to Room and DataStore) and on EventBus's
        // async subscribers (the news screens' requests) runs with this test's App, what these post
        // to the main thread is delivered, and a download still running ends (at most 5 s: the
        // pools' workers park once none is left). The queues are read before the threads, and the
        // main thread's posts after them, so a task that moves on meanwhile is still seen.
        val queue = DTaskQueue.getInstance()
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val end = System.currentTimeMillis() + 5000
        // The thread test groups as (a DefaultDispatcher worker not parked) or (any thread inside
        // AsyncPoster). Each pass idles the main looper and sleeps 20 ms, about 250 passes before
        // the 5 s limit.
        while (System.currentTimeMillis() < end && (queue.executePool.allTask.any { (it as ITask<*>).isRunning } ||
                coroutinesQueued() || field(bus, "asyncPoster", "queue", "head") != null ||
                Thread.getAllStackTraces().any { (thread, stack) -> thread.name.startsWith("DefaultDispatcher-worker") &&
                    stack.none { it.className.endsWith("CoroutineScheduler\$Worker") && it.methodName == "park" } ||
                    stack.any { it.className == "org.greenrobot.eventbus.AsyncPoster" } } ||
                field(bus, "mainThreadPoster", "handlerActive") == true)) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Aria then starts again with no receivers and an empty queue, as a new process would: a
        // finished or cancelled task that its scheduler has not yet taken out would hold its
        // address, and the next test's download of it would never start.
        for (task in queue.executePool.allTask + queue.cachePool.allTask) queue.removeTaskFormQueue((task as ITask<*>).key)
        val aria = com.arialyy.aria.core.AriaManager.getInstance()
        // Receivers are removed from a copy of the map's values.
        for (receiver in aria.receiver.values.toList()) aria.removeReceiver(receiver.obj)
    }

    /** The value at [path] of fields from [o] on (private ones too), or null past a null. */
    private fun field(o: Any?, vararg path: String): Any? = path.fold(o) { v, name ->
        v?.let { it.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(it) }
    }

    /** Whether a task launched on Dispatchers.Default or IO waits in their shared scheduler's queues. */
    private fun coroutinesQueued(): Boolean {
        // get(Dispatchers.Default) reads a field declared on SchedulerCoroutineDispatcher, so it
        // is looked up on that class. globalCpuQueue and globalBlockingQueue are public fields,
        // and their getSize is called by reflection; any non-zero size counts as queued.
        val scheduler = Class.forName("kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher")
            .getDeclaredField("coroutineScheduler").apply { isAccessible = true }.get(kotlinx.coroutines.Dispatchers.Default)
        return listOf("globalCpuQueue", "globalBlockingQueue").any { name ->
            scheduler.javaClass.getField(name).get(scheduler).let { it.javaClass.getMethod("getSize").invoke(it) != 0 }
        }
    }

    /**
     * Sets a static field: the receiver passed to set is null.
     */
    private fun clear(cls: String, field: String, value: Any?) =
        Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, value)

    /**
     * Runs the main looper until the app's background work (server calls, Room) has answered:
     * until [until] holds (at most 15 s), or for [millis] without one.
     */
    fun settle(activity: Activity? = null, until: () -> Boolean = { false }, millis: Long = 15000) {
        // The looper runs before until is tested, so even a condition already true costs one idle.
        // On timeout the activity's main looper is idled once more and settle returns without
        // failing. With millis = 2000, that is about 100 passes of 20 ms.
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
        // INVISIBLE and GONE both hide a view and all its children; blank texts are dropped, and
        // an EditText counts as a TextView.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
