/*
 * Binds a permission-state view's exit action to closing the course video activity; nothing else
 * is configured.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.ui.multistatepage.state.BasePermissionState

internal class ExitPermissionHandler(
    private val activity: CourseVideoActivity,
) : Function1<BasePermissionState, Unit> {
    override fun invoke(view: BasePermissionState) {
        view.exit {
            activity.finish()
        }
    }
}
