/*
 * Shows a tabbed list of lectures whose tabs come from either a category index or a series index,
 * chosen by the intent's "type" extra. processView copies the intent extras into the view model
 * and wires up the title bar, the refresh and load-more listeners, tab selection and the list
 * adapter; processLogic then requests the index and observes the view model's LiveData. When the
 * index arrives, initTab builds the tabs, and selecting a tab stores that tab's id and starts a
 * refresh. The refresh asks for that id's lectures, and lectureLiveData fills the adapter.
 * mcLectureCommonContainer holds the whole page's state, while mcLectureCommonListContainer holds
 * only the list's state.
 */
package com.belriza.lecture.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.lecture.R
import com.belriza.lecture.adapter.LectureItemCommonAdapter
import com.belriza.lecture.api.model.LectureEnum
import com.belriza.lecture.api.model.Model
import com.belriza.lecture.databinding.LectureActivityCommonListBinding
import com.belriza.lecture.viewmodel.CommonListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lecture/common")
class LectureCommonListActivity : BaseActivity<LectureActivityCommonListBinding>() {

    /**
     * Created at the end of processView; the observers reach it through safe calls.
     */
    private var adapter: LectureItemCommonAdapter?=null

    private lateinit var mViewModel: CommonListViewModel

    override fun processView(savedInstanceState: Bundle?) {

        mViewModel = ViewModelProvider(this).get(CommonListViewModel::class.java)

        intent?.run {
            viewBinding.lectureCommonTitle.titleText = "${this.getStringExtra("title")}"
            // Defaults to 1. Every later branch compares this value with the CATEGORY and SERIES
            // enum values, and for any other value no request is made.
            mViewModel.lectureType = this.getIntExtra("type",1)
            // Defaults to 0 and is overwritten on every tab selection; initTab reads the same
            // extra again to choose the preselected tab.
            mViewModel.id = this.getLongExtra("id",0)
        }

        viewBinding.lectureCommonTitle.leftImgVisiable = View.VISIBLE
        viewBinding.lectureCommonTitle.delegate = object : TitleBar.Delegate{
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {

            }

        }

        // Pulling down, or calling autoRefresh, reloads the current id's first page through the
        // call that matches the page type.
        viewBinding.lectureCommonRefresh.setOnRefreshListener {
            if (mViewModel.lectureType == LectureEnum.CATEGORY.vaule){
                mViewModel.refreshCategoryList()
            }else if (mViewModel.lectureType == LectureEnum.SERIES.vaule){
                mViewModel.refreshCategorySeriesList()
            }
        }

        // Load-more follows the same type dispatch as refresh, so the view model decides which
        // page comes next.
        viewBinding.lectureCommonRefresh.setOnLoadMoreListener {
            if (mViewModel.lectureType == LectureEnum.CATEGORY.vaule){
                mViewModel.loadCategoryList()
            }else if (mViewModel.lectureType == LectureEnum.SERIES.vaule){
                mViewModel.loadCategorySeriesList()
            }
        }

        viewBinding.tbLectureCommonTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    findViewById<TextView?>(R.id.tv_lecture_common_tab_name)?.apply {
                        typeface = Typeface.DEFAULT_BOLD
                    }
                }

                // The tab's position indexes into whichever index list matches the type; a null
                // tab or a missing list gives an id of 0.
                mViewModel.id = if(mViewModel.lectureType == LectureEnum.CATEGORY.vaule){
                    if (tab != null) mViewModel.categoryLiveData.value?.get(tab.position)?.id ?: 0 else 0
                }else if (mViewModel.lectureType == LectureEnum.SERIES.vaule){
                    if (tab != null) mViewModel.seriesLiveData.value?.get(tab.position)?.id ?: 0 else 0
                }else{
                    0
                }

                // Resets the list container first, so an empty state left by the previous tab does
                // not hide the new results.
                viewBinding.mcLectureCommonListContainer.show(SuccessState::class.java){

                }

                // Clears the old tab's items so they are not shown while the new id loads.
                adapter?.datas = ArrayList()

                // Fires the refresh listener above, which requests lectures for the id just
                // stored.
                viewBinding.lectureCommonRefresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    findViewById<TextView?>(R.id.tv_lecture_common_tab_name)?.apply {
                        typeface = Typeface.DEFAULT
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        viewBinding.rvLectureCommon.layoutManager = LinearLayoutManager(this)

        adapter = LectureItemCommonAdapter(this)
        viewBinding.rvLectureCommon.adapter = adapter

        adapter?.apply {
            this.setOnItemClickLisener {
                it?.run {
                    ARouter.getInstance().build("/lecture/detail").withLong("id",this.id).navigation(this@LectureCommonListActivity)
                }
            }
        }

    }

    override fun processLogic() {
        // The page shows a waiting state until either index LiveData or errorLiveData reports
        // back.
        viewBinding.mcLectureCommonContainer.show(clazz = BaseWaittingState::class.java){

        }

        if (mViewModel.lectureType == LectureEnum.CATEGORY.vaule){
            mViewModel.getCategoryIndex()
        }else if (mViewModel.lectureType == LectureEnum.SERIES.vaule){
            mViewModel.getSeriesIndex()
        }

        // An empty or null index makes the whole page empty; otherwise tabs are built, and the
        // refresh loads the first page for the selected tab.
        mViewModel.categoryLiveData.observe(this, Observer {
            if (it.isNullOrEmpty()){
                viewBinding.mcLectureCommonContainer.show(clazz = BaseEmptyState::class.java){

                }
                return@Observer
            }
            initTab(it)
            viewBinding.lectureCommonRefresh.autoRefresh()
        })

        mViewModel.seriesLiveData.observe(this, Observer {
            if (it.isNullOrEmpty()){
                viewBinding.mcLectureCommonContainer.show(clazz = BaseEmptyState::class.java){

                }
                return@Observer
            }
            initTab(it)
            viewBinding.lectureCommonRefresh.autoRefresh()
        })

        mViewModel.lectureLiveData.observe(this, Observer {

            // Both loaders are stopped because the result does not say whether it came from a
            // refresh or a load-more.
            viewBinding.lectureCommonRefresh.finishRefresh()
            viewBinding.lectureCommonRefresh.finishLoadMore()

            // Any lecture result, even an empty one, proves the index loaded, so the page leaves
            // its waiting state.
            viewBinding.mcLectureCommonContainer.show(SuccessState::class.java){

            }

            if (it.isNullOrEmpty()){
                viewBinding.mcLectureCommonListContainer.show(BaseEmptyState::class.java) {

                }
                return@Observer
            }
            // Replaces the adapter's whole list with the emitted value.
            adapter?.datas = it
        })

        // A failed "tab" request replaces the whole page; any other failure only empties the list
        mViewModel.errorLiveData.observe(this,Observer{
            viewBinding.lectureCommonRefresh.finishRefresh()
            viewBinding.lectureCommonRefresh.finishLoadMore()
            // Each entry is keyed by a request tag; entries that are not one of the three error
            // results are ignored.
            val result = it.mapValues { entry ->
                val result = entry.value
                if (result is HttpResult.ApiError || result is HttpResult.NetworkError || result is HttpResult.UnknownError){
                    val tag = entry.key

                    if ("tab" == tag){
                        viewBinding.mcLectureCommonContainer.show(BaseErrorState::class.java){

                        }
                    }else{
                        viewBinding.mcLectureCommonListContainer.show(BaseEmptyState::class.java){

                        }
                    }

                }
            }
        })


    }

    /**
     * Adds one custom-view tab per model and preselects the one whose id matches the intent's "id"
     * extra.
     */
    private fun initTab(data:List<Model>) {

        val id = intent.getLongExtra("id",0)

        // Stays 0 when no model matches, for example when the extra is absent. With ids [5, 8, 9]
        // and an extra of 8, select becomes 1.
        var select = 0

        for ((index, model) in data.withIndex()){
            if (id == model.id){
                select = index
                break
            }
        }

        data.forEachIndexed{ index, model ->

            val tempTab = viewBinding.tbLectureCommonTab.newTab()

            // Each tab gets its own freshly inflated view, which is why onTabSelected looks the
            // name TextView up inside the tab's customView.
            val tabView = LayoutInflater.from(this@LectureCommonListActivity).inflate(R.layout.lecture_common_tabitem,null)

            var tbName = tabView.findViewById<TextView>(R.id.tv_lecture_common_tab_name)

            tbName?.text = model.name

            // Unselected tabs are set to the normal weight here; the preselected tab is left
            // alone, because onTabSelected sets it to bold.
            if (index != select){
                tbName.typeface = Typeface.DEFAULT
            }

            tempTab.customView = tabView

            // Only the preselected tab is selected while adding, so onTabSelected fires once,
            // for that tab.
            viewBinding?.tbLectureCommonTab?.addTab(tempTab, index == select)

        }

        // The selection is posted so it runs after the tabs are attached. The tab is already
        // selected by then, so this only reselects it.
        viewBinding?.tbLectureCommonTab?.post {
            viewBinding?.tbLectureCommonTab?.getTabAt(select)?.select()
        }

    }
}
