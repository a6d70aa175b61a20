/*
 * Wraps a view in a MultiStateContainer, in place when the view has a parent and detached
 * otherwise, and gives Activities a shortcut that wraps the first child of android.R.id.content.
 */
package com.belriza.commonservicemodule.ui.multistatepage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Puts a MultiStateContainer in the place of [targetView] (same parent, index and layout params)
 * and moves [targetView] into it. A view without a parent (a fragment's root) hands its layout
 * params to the container, which the caller then adds.
 */
fun bindMultiState(targetView: View): MultiStateContainer {
    val container = MultiStateContainer(targetView.context)
    val parent = targetView.parent as ViewGroup?
    val params = targetView.layoutParams
    if (parent != null) {
        // The index is read before removal, so the container takes the same slot among its
        // siblings.
        val index = parent.indexOfChild(targetView)
        parent.removeView(targetView)
        parent.addView(container, index, params)
    } else if (params != null) {
        container.layoutParams = params
    }
    // The target always fills the container; its old params now belong to the container.
    container.addView(
        targetView,
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    return container
}

//包裹 Activity 已设置的内容视图（在 setContentView 之后调用）
fun Activity.bindMultiState(): MultiStateContainer =
    bindMultiState(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
