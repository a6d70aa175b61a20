/*
 * Toggles the like on a video through the view model and mirrors the outcome in the image's
 * selected state, with a toast.
 */
package com.belriza.course.activity

import android.widget.ImageView
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.course.api.model.VideoModel

internal class LikeVideoAction(
    private val activity: CourseVideoActivity,
    private val videoModel: VideoModel,
    private val view: ImageView,
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.likeOrCancel("course/support", videoModel.id) { action ->
            if (action) {
                // The selected flag is read before it flips, so it still describes the state prior
                // to this request.
                Utils.toast(if (view.isSelected) "取消点赞成功" else "点赞成功")
                view.isSelected = !view.isSelected
            } else {
                Utils.toast(if (view.isSelected) "取消点赞失败" else "点赞失败")
            }
        }
    }
}
