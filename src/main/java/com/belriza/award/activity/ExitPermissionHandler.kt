/*
 * Makes the permission state's exit action finish the activity, which closes the page when the
 * user leaves the permission view.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.ui.multistatepage.state.BasePermissionState

/**
 * 权限问题退出页面处理
 */
internal class ExitPermissionHandler(
    private val activity: AwardVideoActivityNew,
) : (BasePermissionState) -> Unit {
    override fun invoke(view: BasePermissionState) {
        view.exit {
            activity.finish()
        }
    }
}
