/*
 * Shows the error page: base_view_error is inflated, the created view's message TextView is kept
 * for setErrorMsg and errorMsg, and its retry TextView is wired to the callback given to retry.
 * The callback is read only at tap time, so retry may be called before or after the view exists.
 */
package com.belriza.commonservicemodule.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.ui.multistatepage.MultiState
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer

/**
 *   desc   : 错误信息
 */
class BaseErrorState : MultiState() {

    private var errorMsgView:TextView? = null
    private var retry: TextView? = null
    private lateinit var block:()->Unit

    //刷新点击事件
    fun retry(block: () -> Unit) {
        this.block = block
    }

    //错误信息
    fun setErrorMsg(errorMsg: String?){
        // errorMsgView is only set in onMultiStateViewCreate, so before the view is created this
        // call does nothing.
        this.errorMsgView?.text=errorMsg
    }

    //错误信息（属性写法：errorMsg = msg）
    var errorMsg: String?
        get() = errorMsgView?.text?.toString()
        /**
         * Renamed on the JVM so the generated setter does not clash with setErrorMsg(String?).
         */
        @JvmName("assignErrorMsg") set(value) = setErrorMsg(value)

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.base_view_error, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        errorMsgView = view.findViewById<TextView>(R.id.tv_base_error_msg)
        retry= view.findViewById<TextView>(R.id.tv_base_error_retry)
        retry?.setOnClickListener {
            // Guards taps made before retry was called, which would otherwise throw on the
            // uninitialized lateinit.
            if (::block.isInitialized) block.invoke()
        }
    }
}
