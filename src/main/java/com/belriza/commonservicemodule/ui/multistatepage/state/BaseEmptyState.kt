/*
 * Provides the no-data page for the multi-state container by inflating base_view_empty without
 * attaching it to the container, and leaves the created view as it is, with no children looked up
 * or wired.
 */
package com.belriza.commonservicemodule.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.ui.multistatepage.MultiState
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer

/**
 *   desc   : 没有数据
 */
class BaseEmptyState : MultiState() {

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.base_view_empty, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {

    }
}
