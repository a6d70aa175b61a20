/*
 * Shows a screen of award categories as tabs with the selected category's awards in a list below a
 * collapsing app bar. processView wires the app-bar styling, the tab listeners, the RecyclerView
 * adapter and the back button. processLogic then observes the view model: categories become tabs,
 * errors show the empty state, and award lists fill the adapter. Selecting a tab clears the list,
 * shows the waiting state and asks the view model for that category's awards by id, which come
 * back through awardListLiveData. processLogic reads mViewModel, which processView assigns, so
 * processView has to run first.
 */
package com.belriza.award.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.belriza.award.R
import com.belriza.award.adapter.GroupAwardListAdapter
import com.belriza.award.api.model.BaseModel
import com.belriza.award.databinding.AwardActivityTeacherBinding
import com.belriza.award.viewmodel.AwardTeacherViewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.AppBarStateChangeListener
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/award/teacher")
class AwardTeacherActivity : BaseActivity<AwardActivityTeacherBinding>() {

    /**
     * Created in processView after the tab listener is registered; the listener only reads it when
     * a tab is selected.
     */
    private lateinit var mAdapter: GroupAwardListAdapter;

    private lateinit var mViewModel: AwardTeacherViewModel;

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get<AwardTeacherViewModel>(AwardTeacherViewModel::class.java)
        // Only COLLAPSED and EXPANDED restyle the header; any other state leaves the last styling
        // in place.
        viewBinding.awardAppBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State, verticalOffset: Int) {
                if (state === State.COLLAPSED) {
                    viewBinding.tvBarTitle.visibility = View.VISIBLE
                    viewBinding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AwardTeacherActivity,
                            com.belriza.commonservicemodule.R.color.base_white
                        )
                    )
                    // In the collapsed state the year strip gets a flat white colour, which the
                    // expanded branch replaces with the rounded drawable.
                    viewBinding.llAwardYearBg.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AwardTeacherActivity,
                            com.belriza.commonservicemodule.R.color.base_white
                        )
                    )
                    viewBinding.vAwardTitleLine.visibility = View.VISIBLE
                } else if (state === State.EXPANDED) {
                    viewBinding.tvBarTitle.visibility = View.GONE
                    viewBinding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AwardTeacherActivity,
                            R.color.award_transparent
                        )
                    )
                    viewBinding.llAwardYearBg.background = ContextCompat.getDrawable(
                        this@AwardTeacherActivity,
                        R.drawable.shape_bg_tab_head
                    )
                    viewBinding.vAwardTitleLine.visibility = View.GONE
                }
            }
        })

        // The tab views found here are the custom views inflated in processLogic, so a tab without
        // one is skipped by the safe calls.
        viewBinding.tbAwardYear.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selected tabs get a bold 18sp name and a visible arrow, and onTabUnselected puts
                // back 14sp, the default typeface and a hidden arrow.
                val customView = tab?.customView
                val tvAwardName = customView?.findViewById<TextView>(R.id.tv_award_tab_name)
                tvAwardName?.setTypeface(Typeface.DEFAULT_BOLD)
                tvAwardName?.textSize = 18f
                val ivArrow = customView?.findViewById<ImageView>(R.id.iv_award_index_triangle)
                ivArrow?.visibility = View.VISIBLE
                // Ignore tabs that have no loaded category behind them
                if(tab!!.position>mViewModel.categoryLiveData.value?.size?.minus(1)?:0){
                    // For example, with 3 categories the last valid position is 2, so position 3
                    // returns here. With no category value yet the bound is 0. The bold styling
                    // above has already been applied before this return.
                    return
                }

                // The old category's awards are cleared before the new request, so they never show
                // under the newly selected tab.
                viewBinding.mcAwardContainer.show<BaseWaittingState>()
                mAdapter.setDatas(ArrayList())
                // If the category has a null id no request is sent, and the waiting state stays on
                // screen.
                mViewModel.categoryLiveData.value?.get(tab.position)?.id?.let {
                    mViewModel.getAwardTeacherList(
                        it
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvAwardName = customView?.findViewById<TextView>(R.id.tv_award_tab_name)
                tvAwardName?.setTypeface(Typeface.DEFAULT)
                tvAwardName?.textSize = 14f
                val ivArrow = customView?.findViewById<ImageView>(R.id.iv_award_index_triangle)
                ivArrow?.visibility = View.GONE
            }

            // Reselecting the current tab does not reload its list.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mAdapter = GroupAwardListAdapter(this)
        viewBinding.rvAward.layoutManager = LinearLayoutManager(this)
        viewBinding.rvAward.adapter = mAdapter

        // The back icon closes the activity.
        viewBinding.ivWardBack.setOnClickListener {
            finish()
        }

    }

    override fun processLogic() {
        // Builds one tab per category, appending to any tabs already present. Only the first tab
        // starts with the arrow and 18sp text. TabLayout selects the first tab added to an empty
        // layout, which fires onTabSelected and loads category 0's awards.
        val observer = Observer<List<BaseModel>> {
            var i = 0
            for (model in it) {
                val tab = viewBinding.tbAwardYear.newTab()
                // Inflated with no parent; the tab takes ownership once it is set as the custom
                // view.
                val view = LayoutInflater.from(this).inflate(R.layout.award_teacher_tabitem, null)
                val tvAwardName = view.findViewById<TextView>(R.id.tv_award_tab_name)
                val ivArrow = view.findViewById<ImageView>(R.id.iv_award_index_triangle)
                tvAwardName?.text = model.name
                if (i ++ == 0) {
                    ivArrow.visibility = View.VISIBLE
                    tvAwardName.textSize = 18f
                } else {
                    tvAwardName.setTypeface(Typeface.DEFAULT)
                    ivArrow.visibility = View.GONE
                }
                tab.customView = view
                viewBinding?.tbAwardYear?.addTab(tab)
            }
        }
        mViewModel.categoryLiveData.observe(this, observer)
        // Only these three error types switch to the empty state; any other result leaves the
        // current state as it is.
        mViewModel.errorLiveData.observe(this,
            androidx.lifecycle.Observer { errorResult ->
                if (errorResult is HttpResult.ApiError ||
                    errorResult is HttpResult.NetworkError ||
                    errorResult is HttpResult.UnknownError
                ) {
                    viewBinding.mcAwardContainer.show<BaseEmptyState> {

                    }
                }
            })
        // Success is shown first and then replaced by the empty state when the list is null or
        // empty. The adapter still receives the list either way.
        mViewModel.awardListLiveData.observe(this,
            Observer { awardList ->
                viewBinding.mcAwardContainer.show<SuccessState> {

                }
                if( awardList == null || awardList.isEmpty()){
                    viewBinding.mcAwardContainer.show<BaseEmptyState> {

                    }
                }
                mAdapter.setDatas(awardList)
            })

    }

    /**
     * Returns false to BaseActivity's status-bar font hook.
     */
    override fun getStatusBarFont(): Boolean {
        return false
    }
}
