/*
 * Sets up an error-state view for the course video screen: a retry switches to the waiting state
 * and reloads the course video, and a non-null message replaces the error text.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState

internal class ErrorDefaultHandler(
    private val msg: String?,
    private val activity: CourseVideoActivity,
) : Function1<BaseErrorState, Unit> {
    override fun invoke(errView: BaseErrorState) {
        errView.retry {
            activity.intent?.apply {
                activity.multiStateActivityRoot.show(
                    BaseWaittingState::class.java,
                    false
                ) {}
                // A missing id extra falls back to 0 before the reload request.
                val id = getLongExtra("id", 0)
                activity.mViewModel.getCourseVideo(id)
            }
        }
        if (msg != null) {
            errView.errorMsg = msg
        }
    }
}
