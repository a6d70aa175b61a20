/*
 * Shows one lecture preview. It reads a lecture id from the launching intent, asks
 * NoticeDetailViewModel to load that lecture, and fills the detail screen each time
 * noticeInfoLiveData emits. processView creates the view model and sets up the title bar, so it
 * has to run before processLogic. Most null fields leave the layout's existing text in place,
 * while a null or empty speaker intro or content hides its whole section. Both of those fields are
 * rendered as HTML through HtmlCompat.
 */
package com.belriza.lecture.activity

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.lecture.databinding.LectureActivityNoticeDetailBinding
import com.belriza.lecture.viewmodel.NoticeDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lecture/info")
class LectureNoticeDetailActivity : BaseActivity<LectureActivityNoticeDetailBinding>() {

    /**
     * Assigned in processView; because it is lateinit, reading it before that throws.
     */
    private lateinit var mViewModel : NoticeDetailViewModel

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[NoticeDetailViewModel::class.java]

        viewBinding.lectureNoticeDetailTitle.setLeftImgVisiable(View.VISIBLE)
        viewBinding.lectureNoticeDetailTitle.setTitleText("讲座预告")
        // Only the left button acts, and it closes this screen; the right button does nothing.
        viewBinding.lectureNoticeDetailTitle.setDelegate(object :TitleBar.Delegate{
            override fun onClickLeft() {
                // 返回
                finish()
            }

            override fun onClickRight() {

            }

        })
    }

    override fun processLogic() {
        val intent = intent
        intent?.let {
            // Falls back to 0 when the intent carries no id extra, and that 0 is still sent to the
            // view model.
            val id = it.getLongExtra("id",0)
            // 根据传过来的id去请求详情
            mViewModel.getLectureNoticeInfo(id)
        }

        // Bound to this activity's lifecycle, so updates arrive only while it is active and the
        // observer is removed on destroy.
        mViewModel.noticeInfoLiveData.observe(this) {
            viewBinding.tvNoticeDetailName.text = it?.subject
            viewBinding.tvNoticeDetailPoint.text = "浏览量" + it?.points
            viewBinding.tvNoticeDetailSpeaker.text = it?.speaker
            viewBinding.tvNoticeDetailPlace.text = it?.place
            it?.begintime?.let {
                viewBinding.tvNoticeDetailStartTime.text = it
            }
            it?.endtime?.let {
                viewBinding.tvNoticeDetailEndTime.text = it
            }

            it?.speakerintro?.let {
                // An empty string hides the section here, and a null one reaches the elvis branch
                // below and is hidden too.
                if (it == ""){
                    viewBinding.llSpeakerIntroContainer.visibility = View.GONE
                } else {
                    viewBinding.tvNoticeDetailSpeakerintro.text =
                        HtmlCompat.fromHtml(
                            it,
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                            CustomImageGetter(this, viewBinding.tvNoticeDetailSpeakerintro),
                            null
                        )
                }
            }?:viewBinding.llSpeakerIntroContainer.setVisibility(View.GONE)

            it?.content?.let {
                if (it == ""){
                    viewBinding.llSpeakerContent.visibility = View.GONE
                } else {
                    viewBinding.tvNoticeDetailContentIntro.text =
                        HtmlCompat.fromHtml(
                            it,
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                            CustomImageGetter(this, viewBinding.tvNoticeDetailContentIntro),
                            null
                        )
                }
            }?: viewBinding.llSpeakerContent.setVisibility(View.GONE)
            it?.structureid?.let {
                viewBinding.tvNoticeDetailStructure.text = it
            }
            it?.tags?.let {
                viewBinding.tvNoticeDetailTag.text = it
            }
            it?.addtime?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // addtime is scaled by 1000 because SimpleDateFormat reads a number as
                // milliseconds, so a value of 90 is formatted as 90000 ms after the epoch.
                val dateText = sdf.format(it*1000)
                viewBinding.tvNoticeDetailPubTime.text = dateText
            }
        }
    }
}
