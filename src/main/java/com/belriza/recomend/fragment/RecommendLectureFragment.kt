/*
 * Shows lecture recommendations as a two-column grid. getInstance saves the list in the arguments
 * bundle under "lecture"; processView sets the layout manager once, while onResume reads the saved
 * list and binds it to a new adapter every time the fragment comes back to the foreground.
 */
package com.belriza.recomend.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.databinding.RecommendFragmentLectureBinding

class RecommendLectureFragment: BaseFragment<RecommendFragmentLectureBinding>() {

    companion object {
        fun getInstance(lecture: List<RecommendBaseModel>): RecommendLectureFragment {
            val fragment = RecommendLectureFragment()
            val bundle = Bundle()
            // The list must already be an ArrayList at runtime; other List implementations make
            // this cast throw.
            bundle.putParcelableArrayList("lecture", lecture as ArrayList<out Parcelable?>)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.rvRecommendLecture.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onResume() {
        super.onResume()
        // Skipped entirely when no arguments were set, leaving the grid without an adapter.
        arguments?.let {
            // The "lecture" key is written only by getInstance; without it the assertion throws.
            val lecture = it.getParcelableArrayList<RecommendBaseModel>("lecture")!!
            val adapter = RecomendCourseItemAdapter(requireContext())
            viewBinding.rvRecommendLecture.adapter = adapter
            adapter.setData(lecture)
        }
    }

    override fun processLogic() {

    }
}
