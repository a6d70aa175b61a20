/*
 * Does nothing with the state it receives. ErrorStateHandler passes it when showing the waiting
 * state on retry.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.ui.multistatepage.MultiState

/**
 * 多状态页空操作回调（错误页重试时展示等待视图使用）
 *
 * 第四个空 Lambda
 */
internal object AwardVideoMultiStateNoOp4 : (MultiState) -> Unit {
    override fun invoke(state: MultiState) {
    }
}
