// Stand-in for EasyFloat 1.x's FloatCallbacks (package com.lzf.easyfloat, the 1.x fork the app
// uses), which no registry serves. Kotlin, not Java: the app fills it with a lambda with receiver
// (registerCallback { touchEvent { .. }; dismiss { .. } }), which Java can't declare.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

/** The callbacks one floating window reports to; each is optional. */
class FloatCallbacks {
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
    internal var drag: ((View, MotionEvent) -> Unit)? = null
    internal var dragEnd: ((View) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null

    /**
     * Only these four are offered; EasyFloat's builder also has createResult, show and hide.
     */
    inner class Builder {
        /** Every touch event that reaches the window. */
        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            this@FloatCallbacks.touchEvent = action
        }

        /** Each move while the window is dragged. */
        fun drag(action: (View, MotionEvent) -> Unit) {
            this@FloatCallbacks.drag = action
        }

        /** The drag ended, after the window settled at its side. */
        fun dragEnd(action: (View) -> Unit) {
            this@FloatCallbacks.dragEnd = action
        }

        /** The window was dismissed. */
        fun dismiss(action: () -> Unit) {
            this@FloatCallbacks.dismiss = action
        }
    }
}
