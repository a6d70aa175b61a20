/*
 * Shows a list of recommendation items in a two-column grid. getInstance stores the list in the
 * fragment arguments under "all"; processView sets the grid layout, and onResume reads the list
 * back and attaches a new adapter holding it.
 */
package com.belriza.recomend.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.databinding.RecommendFragmentAllBinding

class RecommendAllFragment: BaseFragment<RecommendFragmentAllBinding>() {

    companion object {
        fun getInstance(all: List<RecommendBaseModel>): RecommendAllFragment {
            val fragment = RecommendAllFragment()
            val bundle = Bundle()
            // The cast needs the passed list to be an ArrayList of Parcelable items at runtime;
            // any other List type throws here.
            bundle.putParcelableArrayList("all", all as ArrayList<out Parcelable?>)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.rvRecommendAll.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the adapter is rebuilt and refilled from the same arguments
        // each time.
        arguments?.let {
            // The non-null assertion relies on getInstance having stored the "course"-free "all"
            // key; a fragment built without it throws here.
            val all = it.getParcelableArrayList<RecommendBaseModel>("all")!!
            val adapter = RecomendCourseItemAdapter(requireContext())
            viewBinding.rvRecommendAll.adapter = adapter
            adapter.setData(all)
        }
    }

    override fun processLogic() {

    }
}
