/*
 * Sets up the error state view. Its retry shows the waiting state and requests the award teacher
 * video again, using the id from the activity's intent. An error message is set only when one is
 * given.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState

/**
 * 错误视图处理
 *
 * @param msg 错误信息
 * @param activity [AwardVideoActivityNew]
 */
internal class ErrorStateHandler(
    private val msg: String?,
    private val activity: AwardVideoActivityNew,
) : (BaseErrorState) -> Unit {

    override fun invoke(errView: BaseErrorState) {
        errView.apply {
            retry {
                // When the activity has no intent, retry does nothing at all, not even show the
                // waiting state.
                activity.intent?.apply {
                    // 展示等待视图
                    activity.multiStateActivityRoot.show(
                        BaseWaittingState::class.java,
                        multiBuilderAction = AwardVideoMultiStateNoOp4,
                    )

                    // A missing "id" extra gives 0, and 0 is still passed to getAwardTeacherVideo.
                    val id = getLongExtra("id", 0)
                    activity.mViewModel.getAwardTeacherVideo(id = id)
                }
            }
            // With a null msg, setErrorMsg is not called.
            if (msg != null) {
                setErrorMsg(msg)
            }
        }
    }
}
