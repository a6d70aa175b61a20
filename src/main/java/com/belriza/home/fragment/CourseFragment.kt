/*
 * Shows a general course list plus a row of category tabs, where picking a tab loads that
 * category's courses into a second list, all supplied by CourseViewModel. processView has to run
 * before processLogic. It creates the view model, the list layouts, the refresh and load-more
 * hooks, the tab listener and the main adapter, and the observers in processLogic use all of them.
 * processLogic then subscribes to the view model's LiveData and moves two state holders between
 * waiting, success, empty and error: multiState covers the whole page and
 * mcCategoryDetaultContainer covers the category section. It finishes by showing the waiting state
 * and requesting the first course list.
 */
package com.belriza.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startCourseDetailActivity
import com.belriza.commonservicemodule.utils.startSearchActivity
import com.belriza.home.R
import com.belriza.home.adapter.CourseAdapter
import com.belriza.home.adapter.HomeCourseSortItemAdapter
import com.belriza.home.api.model.CategoryModel
import com.belriza.home.databinding.HomeFragmentCourseBinding
import com.belriza.home.viewmodel.CourseViewModel

class CourseFragment :BaseFragment<HomeFragmentCourseBinding>(){
    private lateinit var courseViewModel: CourseViewModel
    private var  adapter: CourseAdapter? =null
    companion object {
        fun getInstance():CourseFragment{
            return CourseFragment()
        }
    }
   override fun processView(savedInstanceState: Bundle?){
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        viewBinding.search.setOnClickListener { startSearchActivity() }
        viewBinding.rvHomeCourse.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvHomeCourseSort.layoutManager = LinearLayoutManager(activity)
        // If the shared divider drawable cannot be loaded, the decoration keeps its default
        // divider instead.
        val household =DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        val drawable = ContextCompat.getDrawable(requireContext(),com.belriza.commonservicemodule.R.drawable.base_line_divider);
        if(drawable!=null){
            household.setDrawable(drawable);
        }
        viewBinding.rvHomeCourse.addItemDecoration(household)
        // Pull-to-refresh reloads the whole course list. Load-more asks for further category
        // courses, and the sort-data observer closes the footer once a result arrives.
        viewBinding.homeCourseOuter.setOnRefreshListener {
            courseViewModel.getCourseList()
        }
        viewBinding.homeCourseOuter.setOnLoadMoreListener {
            courseViewModel.loadMoreCatCourse()
        }
       viewBinding.tbHomeCourseSort?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
           override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    val pos = this.position
                    // The tab position is used directly as an index into the category list, so
                    // this depends on initTab adding the tabs in the same order as that list.
                    this@CourseFragment.courseViewModel.categoryLiveData.value?.get(pos)?.let { model ->
                        viewBinding.mcCategoryDetaultContainer.show(BaseWaittingState::class.java)
                        courseViewModel.refreshCategoryCourse(model.id)
                    }
                }
           }
           override fun onTabUnselected(tab: TabLayout.Tab?) {

           }
           override fun onTabReselected(tab: TabLayout.Tab?) {

          }
       })
        adapter = CourseAdapter(requireContext())
        viewBinding.rvHomeCourse.adapter = adapter
        adapter?.setOnItemClickListener {
            // The item and its id are forced non-null, so a null there throws instead of
            // navigating.
            ARouter.getInstance().build("/course/detail").withLong("id",it?.id!!).navigation()
        }
    }


    override fun processLogic(){
        // Each course list emission replaces the adapter data, shows the page as loaded and closes
        // the pull-to-refresh header.
        courseViewModel.courseLiveData.observe(this) {
            multiState.show(SuccessState::class.java)
            adapter?.setDatas(it)
            viewBinding.homeCourseOuter.finishRefresh()
        }
        courseViewModel.categoryLiveData.observe(this) {
            if (it == null || it.isEmpty()) {
                viewBinding.tvHomeCourseSortTitle.visibility = View.GONE
                // The page only falls back to the empty state when the course list is empty as
                // well, so courses alone still count as content.
                if (courseViewModel.courseLiveData.value.isNullOrEmpty()) {
                    multiState.show(BaseEmptyState::class.java)
                }
                return@observe
            } else {
                // initTab adds to whatever tabs already exist, so every non-empty emission appends
                // another full set of tabs.
                initTab(it)
                viewBinding.tvHomeCourseSortTitle.visibility = View.VISIBLE
            }
        }
        val sortAdapter: HomeCourseSortItemAdapter = HomeCourseSortItemAdapter()
        sortAdapter.setOnItemClickListener {
           startCourseDetailActivity(it!!.id)
        }
        viewBinding.rvHomeCourseSort.adapter = sortAdapter
        courseViewModel.getCourseSortData().observe(this) {
            // An empty or null sort result finishes the load-more footer and shows the empty state.
            if(it == null || it.isEmpty()) {
                viewBinding.homeCourseOuter.finishLoadMore()
                viewBinding.mcCategoryDetaultContainer.show(BaseEmptyState::class.java)
                return@observe
            }
            // The list is cleared before adding, so each emission replaces the category courses
            // instead of extending them.
            sortAdapter.list.clear()
            sortAdapter.list.addAll(it)
            sortAdapter.notifyDataSetChanged()
            viewBinding.homeCourseOuter.finishLoadMore()
            viewBinding.mcCategoryDetaultContainer.show(SuccessState::class.java)
        }
        // Closing whichever header or footer is open stops the refresh layout from waiting
        // forever. Retry shows the waiting state and asks the layout to refresh again.
        courseViewModel.getCourseError().observe(this) { msg ->
            viewBinding.homeCourseOuter.closeHeaderOrFooter()
            multiState.show(BaseErrorState::class.java) {
                it.retry {
                    multiState.show(BaseWaittingState::class.java)
                    viewBinding.homeCourseOuter.autoRefresh()
                }
                it.setErrorMsg(msg)
            }
        }
        // The observers are registered before the first request so that its result is handled.
        multiState.show(BaseWaittingState::class.java)
        courseViewModel.getCourseList()
    }

    /**
     * Builds one TextView tab per category, in list order, so a tab's position matches the list
     * index read in onTabSelected.
     */
    private fun initTab(list: List<CategoryModel>) {
        viewBinding.tbHomeCourseSort?.tabMode = TabLayout.MODE_AUTO
       list.forEach { category ->
            val tab: TabLayout.Tab =viewBinding.tbHomeCourseSort?.newTab()!!
            val v: View = LayoutInflater.from(this.context).inflate(R.layout.home_course_sort_tabitem, null)
            val tvCatgory = v as TextView
            tvCatgory.text = category.name
            tab.customView = tvCatgory
            viewBinding.tbHomeCourseSort?.addTab(tab)
           // The tab view's layout params are changed after addTab, once the view sits in the
           // strip. A weight of 0 keeps tabs from stretching, and each tab gets a 5dp end gap and
           // a 35dp height.
           val params = tab.view.layoutParams as LinearLayout.LayoutParams
           params.weight = 0f
           params.marginEnd = Utils.dp2px(requireContext(),5f)
           params.height = Utils.dp2px(requireContext(), 35f)
           tab.view.layoutParams = params
       }

    }
    override fun onResume() {
        super.onResume()
        // Logs lifecycle transitions at error level under the tag "Fragment".
        Log.e("Fragment","CourseFragment")
    }
    override fun onPause() {
        super.onPause()
        Log.e("Fragment","CourseFragment onPause")
    }
}
