/*
 * Shows the no-permission page from base_view_permisson, wiring its back image to the exit
 * callback and its no-permission image to the retry callback. Both callbacks are read at tap time,
 * so exit and retry can be registered before or after the view is created.
 */
package com.belriza.commonservicemodule.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.ui.multistatepage.MultiState
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer

/**
 *   desc   : 没有权限
 */
class BasePermissionState : MultiState() {

    private lateinit var block:()->Unit
    private var retryBlock: (() -> Unit)? = null

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.base_view_permisson, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        val back: ImageView = view.findViewById<ImageView>(R.id.iv_base_no_permission_back)!!
        back.setOnClickListener {
            block.invoke()
        }
        view.findViewById<ImageView>(R.id.iv_base_no_permission)?.setOnClickListener {
            // A tap before retry is registered does nothing because retryBlock starts as null.
            retryBlock?.invoke()
        }
    }

    //退出点击事件
    fun exit(block: () -> Unit) {
        this.block = block
    }

    //重试点击事件（点击无权限图片）
    fun retry(block: () -> Unit) {
        retryBlock = block
    }
}
