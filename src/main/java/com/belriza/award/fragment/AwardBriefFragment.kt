/*
 * Shows a teacher's name and a list of labelled detail rows built from a TeacherModel passed in
 * through the fragment arguments, or an empty state when no model was supplied. getInstance stores
 * the model under PARCELABLE_KEY. processView gives the list a vertical layout. processLogic then
 * reads the model back, turns it into rows with getBriefList and hands them to
 * AwardBriefItemAdapter.
 */
package com.belriza.award.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.award.adapter.AwardBriefItemAdapter
import com.belriza.award.api.model.AwardBriefModel
import com.belriza.award.api.model.TeacherModel
import com.belriza.award.databinding.AwardFragmentBriefBinding
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState

class AwardBriefFragment : BaseFragment<AwardFragmentBriefBinding>() {

    companion object {
        const val PARCELABLE_KEY = "brief"

        /**
         * When brief is null no arguments bundle is attached, so processLogic reads null and shows
         * the empty state.
         */
        fun getInstance(brief: TeacherModel?): AwardBriefFragment {
            val fragment = AwardBriefFragment()
            if (brief != null) {
                val bundle = Bundle()
                bundle.putParcelable(PARCELABLE_KEY, brief)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.rvCourseBrief.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun processLogic() {
        val teacherModel = arguments?.getParcelable<TeacherModel>(PARCELABLE_KEY)
        if (teacherModel == null) {
            //多状态
            multiState.show(BaseEmptyState::class.java) {

            }
        } else {
            viewBinding.tvCourseBriefName.text = teacherModel.name
            val briefList = getBriefList(teacherModel)
            viewBinding.rvCourseBrief.adapter = AwardBriefItemAdapter().apply {
                list.clear(); list.addAll(briefList)
            }
        }
    }

    /**
     * A row is added only when its value and every parent on the path are non-null, so the list
     * holds zero to three rows in a fixed order: category name, structure, description. For
     * example, a model with only description set yields one row.
     */
    private fun getBriefList(teacherModel: TeacherModel?): MutableList<AwardBriefModel> {
        val list = ArrayList<AwardBriefModel>()
        teacherModel?.category?.name?.let { list.add(AwardBriefModel("视频类别", it)) }
        teacherModel?.structure?.let { list.add(AwardBriefModel("主办单位", it)) }
        teacherModel?.description?.let { list.add(AwardBriefModel("内容简介", it)) }
        return list
    }

}
