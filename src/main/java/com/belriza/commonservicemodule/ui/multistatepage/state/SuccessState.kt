/*
 * Stands for the content state with a bare, empty View built from the context instead of an
 * inflated layout, so the state itself draws nothing and binds nothing.
 */
package com.belriza.commonservicemodule.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belriza.commonservicemodule.ui.multistatepage.MultiState
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer

/**
 *   desc   : 成功
 */
class SuccessState : MultiState() {

    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return View(context)
    }

    override fun onMultiStateViewCreate(view: View) {

    }
}
