/*
 * Hosts the search results screen, which hands a query from a text field to three result fragments
 * in a pager driven by tabs. processView wires the field, builds three custom tabs, then creates
 * the fragments and the pager. The tab listener casts by index, so tab positions 0, 1 and 2 must
 * match the fragmentList entries course, lecture and topic. Fragments register callbacks through
 * getMsgToParent, and a search action pushes the current text to each callback. Selecting a tab
 * stores the text as that fragment's "search" argument.
 */
package com.belriza.sereach.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.sereach.R
import com.belriza.sereach.databinding.SearchActivityResultBinding
import com.belriza.sereach.fragment.SearchCourseFragment
import com.belriza.sereach.fragment.SearchLectureFragment
import com.belriza.sereach.fragment.SearchTopicFragment
import com.belriza.sereach.viewmodel.SearchResultViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/search/result")
class SearchResultActivity : BaseActivity<SearchActivityResultBinding>() {
    /**
     * Holds the three result fragments in tab order. It is still empty when the tab listener is
     * attached and is filled only at the end of processView, before any user tab change can reach
     * the listener.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    private lateinit var mViewModel: SearchResultViewModel
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(SearchResultViewModel::class.java)
        viewBinding.tvSearchResultCancel.setOnClickListener {
            finish()
        }

        // An empty field returns early, so a blank query runs no callback. Returning false leaves
        // the action unconsumed, so the keyboard's default handling still happens.
        viewBinding.etSearchResult.setOnEditorActionListener { v, actionId, event ->
            if(viewBinding.etSearchResult.text.toString() == "") {
                return@setOnEditorActionListener false
            }
            if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Runs for a key event or for an IME search action, even one with a null
                    // event; every result tab gets the new text.
                    blocks.forEach { it.invoke(viewBinding.etSearchResult.text.toString()) }
                }
            }
            return@setOnEditorActionListener false
        }

        viewBinding.etSearchResult.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear icon once there is text and hides it when the field is empty; the
            // visibility checks skip redundant updates. Example: typing "a" shows it, and deleting
            // back to "" hides it.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString() != "" && viewBinding.ivClearSearchResultContent.visibility != View.VISIBLE) {
                    viewBinding.ivClearSearchResultContent.visibility = View.VISIBLE
                }

                if(s.toString() == "" && viewBinding.ivClearSearchResultContent.visibility == View.VISIBLE) {
                    viewBinding.ivClearSearchResultContent.visibility = View.GONE
                }
            }

        })
        viewBinding.ivClearSearchResultContent.setOnClickListener {
            // Clearing the field triggers the TextWatcher above, so the icon hides itself.
            viewBinding.etSearchResult.setText("")
        }

        val list: MutableList<String> = ArrayList()
        list.add("课程")
        list.add("讲座")
        list.add("专题")
        // Builds one custom tab view per label. Only the first keeps the typeface from the
        // inflated layout, the others start as Typeface.DEFAULT, and the third (index 2) hides its
        // line view.
        for((index, v) in list.withIndex()) {
            var linearLayout = viewBinding.searchResultTab.newTab()
            val view = LayoutInflater.from(this).inflate(R.layout.search_result_tabitem, null)
            val tvTabName = view.findViewById<TextView>(R.id.tv_search_result_tab_name)
            val vTabIndicator = view.findViewById<View>(R.id.v_search_result_tab_line)
            tvTabName?.text = v
            if(index != 0) {
                tvTabName.typeface = Typeface.DEFAULT
            }
            if(index == 2) {
                vTabIndicator.visibility = View.GONE
            }
            linearLayout.customView = view

            viewBinding?.searchResultTab?.addTab(linearLayout)
        }

        // This listener is attached after the tabs are added, so the automatic selection of tab 0
        // during addTab never reaches it. Only later selections bold the label and switch pages.
        viewBinding.searchResultTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_search_result_tab_name)?.typeface = Typeface.DEFAULT_BOLD

                if (tab != null) {
                    tab?.position?.let {
                        // Keeps the pager in step with the tab, since swiping is disabled below.
                        viewBinding.vpSearchResult.setCurrentItem(
                            it
                        )
                    }
                }

                // Pass the current search text to the fragment of the selected tab
                when(tab?.position) {
                    0 -> {
                        (fragmentList.get(0) as SearchCourseFragment).let {
                            val bundle = Bundle()
                            bundle.putString("search", viewBinding.etSearchResult.text.toString())
                            it.arguments = bundle
                        }
                    }
                    1 -> {
                        (fragmentList.get(1) as SearchLectureFragment).let {
                            val bundle = Bundle()
                            bundle.putString("search", viewBinding.etSearchResult.text.toString())
                            it.arguments = bundle
                        }
                    }
                    2 -> {
                        (fragmentList.get(2) as SearchTopicFragment).let {
                            val bundle = Bundle()
                            bundle.putString("search", viewBinding.etSearchResult.text.toString())
                            it.arguments = bundle
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_search_result_tab_name)?.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Prefills the field from the "searchStr" extra, which also shows the clear icon through
        // the watcher.
        intent?.getStringExtra("searchStr")?.let {
            viewBinding.etSearchResult.setText(it)
        }
        // Only the first fragment gets the initial text at creation. The other two start with ""
        // and receive the text as their "search" argument when their tab is selected.
        fragmentList.add(SearchCourseFragment.getInstance(viewBinding.etSearchResult.text.toString()))
        fragmentList.add(SearchLectureFragment.getInstance(""))
        fragmentList.add(SearchTopicFragment.getInstance(""))
        viewBinding.vpSearchResult.adapter = SearchViewPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        // The limit equals the list size (3), so every page stays alive and the same fragment
        // instances keep receiving arguments and callbacks.
        viewBinding.vpSearchResult.offscreenPageLimit = fragmentList.size
        viewBinding.vpSearchResult.setCurrentItem(0, true)
        // Pages change only through the tab listener.
        viewBinding.vpSearchResult.isUserInputEnabled = false
    }

    override fun processLogic() {

    }

    /**
     * One block per result fragment, each registered by its fragment.
     */
    private val blocks = ArrayList<(String) -> Unit>()
    /**
     * Appends without checking for duplicates, so a block registered twice runs twice on each
     * search.
     */
    fun getMsgToParent(block: (String) -> Unit) {
        blocks.add(block)
    }

    /**
     * Returns the prebuilt fragments by position instead of creating new ones; the item count
     * follows the list passed in.
     */
    inner class SearchViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        list: List<Fragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        var fragmentList: List<Fragment>

        init {
            fragmentList = list
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
