/*
 * Lists a topic's person entries vertically. All of the work happens in processView, and
 * processLogic is empty. The list comes from the arguments under "brief", and a missing or empty
 * list shows the multi-state empty state.
 */
package com.belriza.topic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.topic.adapter.TopicPersonBriefAdapter
import com.belriza.topic.api.model.TopicPersionList
import com.belriza.topic.databinding.TopicFragmentPersonBriefBinding

class TopicPersonBriefFragment : BaseFragment<TopicFragmentPersonBriefBinding>() {
  override fun processView(savedInstanceState: Bundle?) {
    viewBinding.rvPersonDetail.layoutManager = LinearLayoutManager(requireContext())
    val brief = arguments?.getParcelableArrayList<TopicPersionList>("brief")
    if (brief.isNullOrEmpty()) {
      multiState.show<BaseEmptyState>(false)
    }
    // When the arguments hold no list, the adapter is null, so the list view is left without an
    // adapter.
    val adapter = brief?.let {
      TopicPersonBriefAdapter(it, requireContext())
    }
    viewBinding.rvPersonDetail.adapter = adapter
  }

  override fun processLogic() {
  }

  companion object {
    fun getInstance(brief: MutableList<TopicPersionList>): TopicPersonBriefFragment {
      val fragment = TopicPersonBriefFragment()
      val bundle = Bundle()
      // The "brief" key must match the key that processView reads.
      bundle.putParcelableArrayList("brief", brief as ArrayList<TopicPersionList>)
      fragment.arguments = bundle
      return fragment
    }
  }
}
