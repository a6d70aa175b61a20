/*
 * Provides the loading page: it inflates base_view_wait and, when handed the created view, finds
 * its AVLoadingIndicatorView and starts the animation at once, keeping the indicator in the public
 * loading field for later show or hide calls.
 */
package com.belriza.commonservicemodule.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.ui.multistatepage.MultiState
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer
import com.wang.avi.AVLoadingIndicatorView

/**
 *   desc   : 加载框
 */
class BaseWaittingState : MultiState() {

    var view: View? = null
    var loading: AVLoadingIndicatorView? = null

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.base_view_wait, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        loading = view.findViewById<AVLoadingIndicatorView>(R.id.av_base_wait_loading)
        loading?.show()
    }
}
