/*
 * Shows a course summary as a name header above a vertical list of label/value rows. getInstance
 * stores the Model in the arguments under "brief", and processLogic reads it back. If the Model is
 * missing, processLogic shows the empty state. Otherwise it builds rows with getBriefList and
 * gives them to CourseBriefItemAdapter. processView supplies the linear layout manager that the
 * list uses.
 */
package com.belriza.course.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.course.adapter.CourseBriefItemAdapter
import com.belriza.course.api.model.BriefModel
import com.belriza.course.api.model.Model
import com.belriza.course.databinding.CourseFragmentBriefBinding

class CourseBriefFragment : BaseFragment<CourseFragmentBriefBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
        with(viewBinding) {
            rvCourseBrief.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun processLogic() {
        val brief = arguments?.getParcelable<Model>("brief")
        if (brief == null) {
            multiState.show<BaseEmptyState>()
        } else {
            with(viewBinding) {
                tvCourseBriefName.text = brief.name
                val list = getBriefList(brief)
                rvCourseBrief.adapter =
                    CourseBriefItemAdapter(list, requireContext())
            }
        }
    }

    /**
     * Rows come out in a fixed display order, and each optional field adds a row only when it is
     * non-null. A Model with only a name and a description therefore yields just the teacher row
     * and the description row.
     */
    private fun getBriefList(model: Model?): List<BriefModel> {
        val list = mutableListOf<BriefModel>()
        model?.numberid?.let {
            val item = BriefModel("课程编号", it)
            list.add(item)
        }
        model?.discipline?.let {
            val item = BriefModel("学科门类", it)
            list.add(item)
        }
        model?.language?.let {
            val item = BriefModel("课程语言", it)
            list.add(item)
        }
        model?.classhours?.let {
            val item = BriefModel("课程学时", it)
            list.add(item)
        }
        // The category row is added only when both category and its name are non-null. The first
        // let builds the row and the second let appends it.
        model?.category?.name?.let {
            if (model != null)
                BriefModel("课程类别", it)
            else
                null
        }?.let {
            list.add(it)
        }
        model?.auth_name?.let {
            val item = BriefModel("开放范围", it)
            list.add(item)
        }
        // The teacher row is added every time. String concatenation writes the text "null" for a
        // missing part, so a null teachername with rank "X" shows "null【X】".
        BriefModel("授课老师", model?.teachername + "【" + model?.teacherrank + "】").let {
            list.add(it)
        }
        model?.unit?.let {
            val item = BriefModel("院系", it)
            list.add(item)
        }
        model?.description?.let {
            val item = BriefModel("内容简介", it)
            list.add(item)
        }
        return list
    }

    companion object {
        /**
         * brief may be null. processLogic then finds nothing under "brief" and shows the empty
         * state.
         */
        fun getInstance(brief: Model?): CourseBriefFragment {
            val fragment  = CourseBriefFragment()
            val bundle = Bundle().apply {
                putParcelable("brief", brief)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
