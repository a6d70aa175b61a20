/*
 * Lists a course's videos in a two-column grid and opens the video screen for a tapped item.
 * getInstance stores the list in the arguments under "dirs", and processLogic reads it back. An
 * empty list shows the empty state. Otherwise processLogic binds CourseDirItemAdapter and routes
 * clicks through ARouter to "/course/video", passing the video's id.
 */
package com.belriza.course.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.course.adapter.CourseDirItemAdapter
import com.belriza.course.api.model.VideoModel
import com.belriza.course.databinding.CourseFragmentDirBinding

class CourseDirFragment : BaseFragment<CourseFragmentDirBinding>() {

    override fun processView(savedInstanceState: Bundle?) {
        with(viewBinding) {
            rvCourseDirs.layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    override fun processLogic() {
        // Missing arguments fall back to an empty list. If arguments exist but have no "dirs"
        // entry, the !! throws.
        val list = arguments?.let { it.getParcelableArrayList<VideoModel>("dirs")!! } ?: arrayListOf<VideoModel>()
        if (list.isEmpty())
            multiState.show<BaseEmptyState>()
        else {
            val adapter =
                CourseDirItemAdapter(
                    list,
                    requireContext()
                )
            viewBinding.rvCourseDirs.adapter =
                adapter
            adapter.setOnItemClickListener {
                // A null clicked item is ignored, so no navigation happens.
                if (it != null) {
                    ARouter.getInstance()
                        .build("/course/video")
                        .withLong("id", it.id)
                        .navigation(
                            requireContext()
                        )
                }
            }
        }
    }

    companion object {
        fun getInstance(dirs: List<VideoModel>): CourseDirFragment {
            return CourseDirFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The cast succeeds only when the caller passes an ArrayList. Any other
                        // List implementation throws ClassCastException here.
                        putParcelableArrayList("dirs", dirs as ArrayList<out Parcelable>)
                    }
                }
        }
    }
}
