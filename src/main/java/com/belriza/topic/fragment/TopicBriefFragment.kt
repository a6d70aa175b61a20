/*
 * Shows a topic's brief, passed in as a Parcelable Model. getInstance stores the Model in the
 * arguments under "brief". processLogic reads it back, puts its name in a text view and turns
 * selected fields into label/value rows. processView gives the list a vertical layout, and
 * processLogic attaches the adapter that fills it.
 */
package com.belriza.topic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.topic.adapter.TopicBriefItemAdapter
import com.belriza.topic.api.model.BriefModel
import com.belriza.topic.api.model.Model
import com.belriza.topic.databinding.TopicFragmentBriefBinding

class TopicBriefFragment : BaseFragment<TopicFragmentBriefBinding>() {
  override fun processView(savedInstanceState: Bundle?) {

    viewBinding.rvTopicBrief.layoutManager = LinearLayoutManager(requireContext())
  }

  override fun processLogic() {
    // If there are no arguments or no "brief" entry, the name and the list stay empty.
    arguments?.getParcelable<Model>("brief")?.also {
      viewBinding.tvTopicBriefName.text = it.name
      val displayBrief: MutableList<BriefModel> = getBriefList(it)

      viewBinding.rvTopicBrief.adapter = TopicBriefItemAdapter(displayBrief, requireContext())
    }
  }

  /**
   * Builds up to three rows in a fixed order: category, organizer, description. The category row
   * is added only when both the category and its name are non-null, and the description row only
   * when the description is non-null. For example, a Model with neither of them yields just the
   * organizer row.
   */
  private fun getBriefList(model: Model): MutableList<BriefModel> {
    val displayBrief = mutableListOf<BriefModel>()
    model.category?.name?.also {
      val category = BriefModel("专题类别", it)
      displayBrief.add(category)
    }

    val structure = BriefModel("主办单位", model.structure)
    displayBrief.add(structure)

    model.description?.also {
      val content = BriefModel("内容简介", it)
      displayBrief.add(content)
    }
    return displayBrief
  }


  companion object {
    /**
     * The "brief" key must match the key that processLogic reads.
     */
    fun getInstance(brief: Model): TopicBriefFragment {
      val fragment = TopicBriefFragment()
      val bundle = Bundle()
      bundle.putParcelable("brief", brief)
      fragment.arguments = bundle
      return fragment
    }
  }
}
