/*
 * Toggles the like on a teacher video through the view model's "teacher-vs-course/support"
 * request. In the result callback it shows a toast and flips the like icon's selected state.
 */
package com.belriza.award.activity

import android.widget.ImageView
import com.belriza.award.api.model.TeacherVideoModel
import com.belriza.commonservicemodule.utils.Utils

/**
 * 点赞/取消点赞
 *
 * @property activity [AwardVideoActivityNew]
 * @property teacherVideo 优课资源
 * @property likeView 点赞图标
 */
internal class LikeOrCancelAction(
    private val activity: AwardVideoActivityNew,
    private val teacherVideo: TeacherVideoModel,
    private val likeView: ImageView,
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.likeOrCancel(
            "teacher-vs-course/support",
            id = teacherVideo.id
        ) { state ->
            if (state) {
                // The message is chosen from the icon state before it is flipped, and a selected
                // icon means this was an unlike. For example, with isSelected true the toast says
                // the unlike succeeded, and the icon then becomes unselected.
                Utils.toast(if (likeView.isSelected) "取消点赞成功" else "点赞成功")
                likeView.isSelected = !likeView.isSelected
            } else {
                // On failure the icon keeps its current state.
                Utils.toast(if (likeView.isSelected) "取消点赞失败" else "点赞失败")
            }
        }
    }
}
