/*
 * Displays a two-column grid of video entries passed in as a parcelable list, or an empty state
 * when there are none. getInstance packs the list under the key "dirs". processLogic reads it
 * back, fills AwardDirItemAdapter and makes a tap open the video screen for that entry.
 */
package com.belriza.award.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.belriza.award.adapter.AwardDirItemAdapter
import com.belriza.award.api.model.VideoList
import com.belriza.award.databinding.AwardFragmentDirBinding
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.utils.startAwardVideoActivity

class AwardDirFragment : BaseFragment<AwardFragmentDirBinding>() {

    companion object {

        fun getInstance(dirs: List<VideoList.Data>): AwardDirFragment {
            val fragment = AwardDirFragment()
            val bundle = Bundle()
            // The cast requires the caller's list to really be a java.util.ArrayList; any other
            // List implementation throws ClassCastException here.
            bundle.putParcelableArrayList("dirs", dirs as java.util.ArrayList<out Parcelable>?)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.rvCourseDirs.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun processLogic() {
        // With no arguments this yields null, which isNullOrEmpty treats as empty. When arguments
        // exist, the !! requires the "dirs" key to be present.
        val dirList = arguments?.let { it.getParcelableArrayList<VideoList.Data>("dirs")!! }
        if (dirList.isNullOrEmpty()){
            //多状态
            multiState.show(BaseEmptyState::class.java) {

            }
        } else {
            val awardDirItemAdapter = AwardDirItemAdapter()
            awardDirItemAdapter.apply {
                list.clear()
                list.addAll(dirList)
            }
            // The adapter passes the tapped item to block, and only its id is forwarded to the
            // video screen.
            awardDirItemAdapter.block = {
                startAwardVideoActivity(it.id)
            }
            viewBinding.rvCourseDirs.adapter = awardDirItemAdapter

        }

    }
}
