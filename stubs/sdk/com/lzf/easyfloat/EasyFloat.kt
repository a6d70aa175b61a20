// Stand-in for EasyFloat 1.x (package com.lzf.easyfloat, the 1.x fork the app uses, with
// packUp/open), which no registry serves. App-wide floating windows, each under a tag, added to
// the window manager as overlays (the app asks for the overlay permission first); draggable,
// settling at a side, hidden while the app is in the background for ShowPattern.FOREGROUND.
// Kotlin, not Java: Builder.registerCallback takes a lambda with receiver, which Java can't declare.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()
        private var startedActivities = 0
        private var tracking = false

        /** Starts following the app's foreground state, for ShowPattern.FOREGROUND. */
        @JvmStatic
        fun init(application: Application) {
            if (tracking) return
            tracking = true
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    startedActivities++
                    floats.values.forEach { it.applyVisibility() }
                }

                override fun onActivityStopped(activity: Activity) {
                    if (startedActivities > 0) startedActivities--
                    floats.values.forEach { it.applyVisibility() }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /** Removes the window for good; its dismiss callback runs. */
        @JvmStatic
        @JvmOverloads
        fun dismissAppFloat(tag: String? = null) {
            floats.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        /** Hides the window; it keeps its view and state. */
        @JvmStatic
        @JvmOverloads
        fun hideAppFloat(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.let {
                it.userHidden = true
                it.applyVisibility()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun appFloatIsShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.userHidden == false

        /** The layout given to setLayout, as inflated for the window. */
        @JvmStatic
        @JvmOverloads
        fun getAppFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.content

        /** Slides the window to its side so that only a square as high as the window stays on screen. */
        @JvmStatic
        @JvmOverloads
        fun packUp(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.packUp()
        }

        /** Brings a packed-up window back to where it was. */
        @JvmStatic
        @JvmOverloads
        fun open(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.open()
        }

        private val inForeground get() = !tracking || startedActivities > 0
    }

    class Builder(context: Context) {
        private val context: Context = context.applicationContext ?: context
        private var tag: String = DEFAULT_TAG
        private var x = 0
        private var y = 0
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var dragEnable = true
        private var sidePattern = SidePattern.DEFAULT
        private var showPattern = ShowPattern.ALL_TIME
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?): Builder = apply { this.tag = tag ?: DEFAULT_TAG }

        fun setLocation(x: Int, y: Int): Builder = apply { this.x = x; this.y = y }

        /** The window's layout; invokeView gets the inflated view before the window shows. */
        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { this.dragEnable = dragEnable }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { this.showPattern = showPattern }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.Builder().builder()
        }

        /** Shows the window; one already under this tag is dismissed first. */
        fun show() {
            // No overlay permission is checked or asked for here, unlike EasyFloat, whose show
            // requests it when it is missing; without it, adding the overlay window throws.
            require(layoutId != 0) { "setLayout must be called before show" }
            // A window already under this tag is replaced, whereas EasyFloat keeps the first
            // window and reports the repeated tag as a failed creation.
            floats.remove(tag)?.remove()
            val window = FloatWindow(context, this)
            floats[tag] = window
            window.add(layoutId, invokeView)
        }

        internal val start get() = Pair(x, y)
        internal val draggable get() = dragEnable
        internal val side get() = sidePattern
        internal val pattern get() = showPattern
        internal val events get() = callbacks
    }

    @SuppressLint("ViewConstructor")
    private class FloatWindow(context: Context, private val config: Builder) : FrameLayout(context) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            gravity = Gravity.TOP or Gravity.START
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = config.start.first
            y = config.start.second
        }
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var content: View? = null
        var userHidden = false
        private var added = false
        private var openX: Int? = null
        private var downRawX = 0f
        private var downRawY = 0f
        private var downX = 0
        private var downY = 0
        private var dragging = false

        fun add(layoutId: Int, invokeView: ((View) -> Unit)?) {
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            addView(view)
            content = view
            invokeView?.invoke(view)
            windowManager.addView(this, params)
            added = true
            applyVisibility()
        }

        fun remove() {
            if (added) windowManager.removeViewImmediate(this)
            added = false
            config.events.dismiss?.invoke()
        }

        fun applyVisibility() {
            val shown = !userHidden && (config.pattern != ShowPattern.FOREGROUND || inForeground)
            visibility = if (shown) View.VISIBLE else View.GONE
        }

        fun packUp() {
            if (openX != null) return
            openX = params.x
            params.x = -(width - height).coerceAtLeast(0)
            update()
        }

        fun open() {
            params.x = openX ?: return
            openX = null
            update()
        }

        private fun update() {
            if (added) windowManager.updateViewLayout(this, params)
        }

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            content?.let { config.events.touchEvent?.invoke(it, event) }
            return super.dispatchTouchEvent(event)
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!config.draggable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startDrag(event)
                MotionEvent.ACTION_MOVE -> if (!dragging && moved(event)) dragging = true
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!config.draggable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startDrag(event)
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && moved(event)) dragging = true
                    if (dragging) {
                        params.x = downX + (event.rawX - downRawX).toInt()
                        params.y = downY + (event.rawY - downRawY).toInt()
                        update()
                        content?.let { config.events.drag?.invoke(it, event) }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    openX = null
                    // The window jumps to the edge at once, whereas EasyFloat animates it to the
                    // side.
                    if (config.side == SidePattern.LEFT) params.x = 0
                    update()
                    content?.let { config.events.dragEnd?.invoke(it) }
                }
            }
            return true
        }

        private fun startDrag(event: MotionEvent) {
            downRawX = event.rawX
            downRawY = event.rawY
            downX = params.x
            downY = params.y
            dragging = false
        }

        private fun moved(event: MotionEvent) =
            Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop
    }
}
