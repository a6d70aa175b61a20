/*
 * Shows a screen with two two-column grids: a category area filled from the view model's category
 * data, and a content list filled from its recommendation data. Each item click opens another
 * screen by route path. processView must run before processLogic, because processLogic uses the
 * view model and content adapter that processView creates. Category clicks go to a teacher award
 * page for type 1, to a detail list for categories without children, and otherwise to a
 * sub-category page given the child list.
 */
package com.belriza.recomend.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.adapter.RecommendHotItemAdapter
import com.belriza.recomend.api.model.BaseModel
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.databinding.RecommendActivityHotBinding
import com.belriza.recomend.viewmodel.RecommendHotViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/recommend/hot")
class RecommendHotActivity :
    BaseActivity<RecommendActivityHotBinding>() {
    /**
     * Set in processView; being lateinit, any read before then throws.
     */
    private lateinit var mViewModel: RecommendHotViewModel
    /**
     * One content adapter, created once and refilled on every recommendation update.
     */
    private lateinit var adapter: RecomendCourseItemAdapter
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(RecommendHotViewModel::class.java)
        viewBinding.tbRecommendHotTitle.setLeftDrawable(
            resources.getDrawable(
                com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw,
                null
            )
        )
        viewBinding.tbRecommendHotTitle.setLeftImgVisiable(View.VISIBLE)
        viewBinding.tbRecommendHotTitle
            .setBackgroudColor(ContextCompat.getColor(this@RecommendHotActivity, com.belriza.recomend.R.color.recommend_transparent))
        // Tapping the left back arrow closes the screen; the right tap is ignored.
        viewBinding.tbRecommendHotTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {}
        })
        viewBinding.rvRecommendHotArea.layoutManager =
            GridLayoutManager(this, 2)
        viewBinding.rvRecommendHotContent.layoutManager =
            GridLayoutManager(this, 2)
        adapter = RecomendCourseItemAdapter(this@RecommendHotActivity)
        viewBinding.rvRecommendHotContent.adapter = adapter
        // Type 1 opens a lecture detail, type 2 a course detail; a null item or any other type
        // does nothing.
        adapter.setOnItemClickListener { item: RecommendBaseModel? ->
            when (item?.type) {
                1 -> {
                    ARouter.getInstance().build("/lecture/detail").withLong("id", item.id)
                        .navigation(this@RecommendHotActivity)
                }
                2 -> {
                    ARouter.getInstance().build("/course/detail").withLong("id", item.id!!)
                        .navigation()
                }
                else -> {}
            }
        }
    }

    override fun processLogic() {
        mViewModel.categoryLiveData.observe(this, Observer {
            // A fresh adapter and listener are built for every category emission, replacing the
            // previous one.
            val recommendHotItemAdapter = RecommendHotItemAdapter(it, this)
            viewBinding.rvRecommendHotArea.adapter = recommendHotItemAdapter
            recommendHotItemAdapter.setOnItemClickListener { model: BaseModel? ->
                if (model?.type == 1) {
                    ARouter.getInstance().build("/award/teacher")
                        .navigation(this@RecommendHotActivity)
                } else if (model?.child.isNullOrEmpty()) {
                    // Leaf category: open its detail list
                    model?.let {
                        ARouter.getInstance().build("/recommend/detail").withLong("id", it.id)
                            .withString("title", model.name).navigation(this@RecommendHotActivity)
                    }
                } else {
                    if (model != null) {
                        ARouter.getInstance().build("/recommend/pkulecture")
                            .withParcelableArrayList("categoryList", model.child as ArrayList)
                            .withString("title", model.name)
                            .navigation(this@RecommendHotActivity)
                    }
                }
            }
        })
        mViewModel.errorLiveData.observe(this, Observer {
        })

        mViewModel.recomendLiveData.observe(this, Observer {
            // A null or empty result hides the hint text, and the adapter is still given the
            // result.
            if(it.isNullOrEmpty()){
                viewBinding.tvRecommendContentHint.visibility = View.INVISIBLE
            }
            adapter.setData(it)
        })


    }

    override fun onResume() {
        super.onResume()
    }
}
