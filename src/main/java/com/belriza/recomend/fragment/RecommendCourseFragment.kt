/*
 * Shows course recommendations in a two-column grid. getInstance puts the list into the arguments
 * under "course"; processView installs the grid layout manager, and each onResume reads that list
 * back and binds it through a freshly created adapter.
 */
package com.belriza.recomend.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.databinding.RecommendFragmentCourseBinding

class RecommendCourseFragment: BaseFragment<RecommendFragmentCourseBinding>() {

    companion object {
        fun getInstance(course: List<RecommendBaseModel>): RecommendCourseFragment {
            val fragment = RecommendCourseFragment()
            val bundle = Bundle()
            // Throws ClassCastException unless the caller's list is an ArrayList at runtime, since
            // putParcelableArrayList takes only ArrayList.
            bundle.putParcelableArrayList("course", course as ArrayList<out Parcelable?>)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.rvRecommendCourse.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Fails with a null-pointer exception if the fragment was created without getInstance,
            // because the "course" key would be missing.
            val course = it.getParcelableArrayList<RecommendBaseModel>("course")!!
            val adapter = RecomendCourseItemAdapter(requireContext())
            viewBinding.rvRecommendCourse.adapter = adapter
            adapter.setData(course)
        }
    }

    override fun processLogic() {

    }
}
