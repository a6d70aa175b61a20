/*
 * A multi-state page callback that ignores the state it receives and does nothing.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.ui.multistatepage.MultiState

/**
 * 多状态页空操作回调
 *
 * 第三个空 Lambda
 */
internal object AwardVideoMultiStateNoOp3 : (MultiState) -> Unit {
    override fun invoke(state: MultiState) {
    }
}
