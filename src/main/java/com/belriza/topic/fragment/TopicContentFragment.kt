/*
 * Shows a topic's videos in a two-column grid and opens a video screen when one is tapped.
 * getInstance stores the list under "content". processLogic reads the list, attaches the adapter
 * and routes each tap to "/topic/video", passing the item's id as a long extra named "id".
 */
package com.belriza.topic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.topic.adapter.TopicContentItemAdapter
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicFragmentContentBinding

class TopicContentFragment : BaseFragment<TopicFragmentContentBinding>() {
  override fun processView(savedInstanceState: Bundle?) {
    viewBinding.rvTopicContent.layoutManager = GridLayoutManager(requireContext(), 2)
  }

  override fun processLogic() {

    arguments?.getParcelableArrayList<TopicVideoModel>("content")!!.also {

    // An empty list switches the multi-state page to its empty state, but the adapter is still
    // attached afterwards.
    if (it.isEmpty()) {
      multiState.show<BaseEmptyState>(false)
    }

    val adapter = TopicContentItemAdapter(it, requireContext())

    viewBinding.rvTopicContent.adapter = adapter

    adapter.setOnItemClickListener {
      // Clicks that deliver a null item are ignored.
      it?.also {
        val id = it.id
        ARouter.getInstance().build("/topic/video")
          .withLong("id", id)
          .navigation(requireContext())
      }
    }
    }
  }

  companion object {
    fun getInstance(content: MutableList<TopicVideoModel>): TopicContentFragment {
      val fragment = TopicContentFragment()
      val bundle = Bundle()
      // The "content" key must match the key that processLogic reads.
      bundle.putParcelableArrayList("content", content as ArrayList<TopicVideoModel>)
      fragment.arguments = bundle
      return fragment
    }
  }
}
