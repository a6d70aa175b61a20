/*
 * Overlays one state view on the content children of a FrameLayout. Each show builds a fresh state
 * by reflection and removes the previous state view. It then either makes the hidden content
 * visible again (SuccessState) or hides the visible children and adds the state's view last, so
 * that it draws on top. The reified overload takes the state type as a type argument.
 */
package com.belriza.commonservicemodule.ui.multistatepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState

/**
 *   desc   : 多状态容器。子 View 为页面内容；show 一个状态时，内容隐藏并在其上显示该状态的视图，
 *            show SuccessState 时移除状态视图并显示内容
 */
class MultiStateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var stateView: View? = null
    /**
     * Children this container made INVISIBLE; SuccessState turns exactly these back on.
     */
    private val hiddenContent = mutableListOf<View>()

    /**
     * Shows a new instance of [clazz]. [multiBuilderAction] and then [multiStateContainerListener]
     * run on the state after its view is created, so they may set its texts and click blocks.
     */
    fun <T : MultiState> show(
        clazz: Class<T>,
        enableAnimator: Boolean = true,
        multiBuilderAction: T.() -> Unit = {},
        multiStateContainerListener: T.(T) -> Unit = {}
    ) {
        // Every call makes a new instance through a no-argument constructor, so nothing set on an
        // earlier state carries over.
        val state = clazz.getDeclaredConstructor().newInstance()
        stateView?.let { removeView(it) }
        stateView = null
        if (state is SuccessState) {
            hiddenContent.forEach { it.visibility = View.VISIBLE }
            hiddenContent.clear()
        } else {
            // Only the content views shown now are hidden, so views the page keeps gone stay gone
            // when SuccessState shows the content again.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    child.visibility = View.INVISIBLE
                    hiddenContent.add(child)
                }
            }
            val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            addView(view)
            stateView = view
            state.onMultiStateViewCreate(view)
            if (enableAnimator) {
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(ANIMATOR_DURATION).start()
            }
        }
        state.multiBuilderAction()
        state.multiStateContainerListener(state)
    }

    inline fun <reified T : MultiState> show(
        enableAnimator: Boolean = true,
        noinline multiStateContainerListener: T.(T) -> Unit = {}
    ) = show(T::class.java, enableAnimator, multiStateContainerListener = multiStateContainerListener)

    companion object {
        private const val ANIMATOR_DURATION = 300L
    }
}
