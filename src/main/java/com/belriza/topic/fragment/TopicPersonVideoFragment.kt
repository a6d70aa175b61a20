/*
 * Shows a person's videos in a two-column grid and opens "/person/video" with the tapped item's
 * id. getInstance stores the list under "video". processLogic reads it back and shows the empty
 * state both for an empty list and for a missing one. An empty list still gets an adapter, while a
 * missing list gets none.
 */
package com.belriza.topic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.topic.adapter.TopicContentItemAdapter
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicFragmentPersonVideoBinding

class TopicPersonVideoFragment : BaseFragment<TopicFragmentPersonVideoBinding>() {
  override fun processView(savedInstanceState: Bundle?) {
    viewBinding.rvTopicPersonVideo.layoutManager = GridLayoutManager(requireContext(), 2)
  }

  override fun processLogic() {
    arguments?.getParcelableArrayList<TopicVideoModel>("video")?.also {
      if (it.isEmpty()) {
        multiState.show<BaseEmptyState>(false)
      }

      val adapter = TopicContentItemAdapter(it, requireContext())

      viewBinding.rvTopicPersonVideo.adapter = adapter

      // A null item is ignored. Otherwise its id is sent as the long extra "id".
      adapter.setOnItemClickListener { model ->
        model?.also {
          val id = it.id
          ARouter.getInstance().build("/person/video")
            .withLong("id", id)
            .navigation(requireContext())
        }
      }

    } ?: run {
      // Reached only when there are no arguments or no "video" list, because also returns its
      // non-null receiver.
      multiState.show<BaseEmptyState>(false)
    }
  }

  companion object {
    fun getInstance(video: MutableList<TopicVideoModel>): TopicPersonVideoFragment {
      val fragment = TopicPersonVideoFragment()
      val bundle = Bundle()
      // The "video" key must match the key that processLogic reads.
      bundle.putParcelableArrayList("video", video as ArrayList<TopicVideoModel>)
      fragment.arguments = bundle
      return fragment
    }
  }
}
