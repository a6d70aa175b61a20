/*
 * Shows lecture categories in two panes: a vertical list of top-level menu entries and a wrapping
 * grid of child labels for the chosen entry. The label adapter is built once in processView. The
 * menu adapter is rebuilt on each non-empty labelLiveData emission. mViewModel.selectMenuName is
 * the shared state: a menu click writes it, and a label click reads it to pick the title and type
 * passed to "/lecture/common".
 */
package com.belriza.lecture.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.lecture.adapter.LectureMenuChildItemAdapter
import com.belriza.lecture.adapter.LectureMenuItemAdapter
import com.belriza.lecture.api.model.LectureEnum
import com.belriza.lecture.databinding.LectureActivityCategoryLabelBinding
import com.belriza.lecture.viewmodel.CategoryLabelViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lecture/label")
class LectureCategoryLabelActivity :
    BaseActivity<LectureActivityCategoryLabelBinding>() {
    lateinit var mViewModel: CategoryLabelViewModel
    var adapter: LectureMenuChildItemAdapter? = null
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(CategoryLabelViewModel::class.java)
        viewBinding!!.lectureLabelTitle.leftImgVisiable = View.VISIBLE
        viewBinding!!.lectureLabelTitle.setTitleText("类别")
        viewBinding!!.lectureLabelTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {

            }

        })

        viewBinding!!.rvLectureLabelMenu.layoutManager = LinearLayoutManager(this@LectureCategoryLabelActivity)
        // Rows wrap and start at the left edge, so labels of different widths flow onto as many
        // lines as needed.
        val manager = FlexboxLayoutManager(this@LectureCategoryLabelActivity).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }


        viewBinding!!.rvLectureLabelTag.layoutManager = manager
        adapter = LectureMenuChildItemAdapter(this)
        viewBinding!!.rvLectureLabelTag.adapter = adapter
        // The type is CATEGORY only when selectMenuName is exactly "讲座分类"; any other name,
        // including null, gives SERIES, and the name itself is sent as the title.
        adapter?.setOnItemClickLisener {
            if (it != null) {
                ARouter.getInstance().build("/lecture/common")
                    .withString("title",mViewModel.selectMenuName)
                    .withLong("id",it.id)
                    .withInt("type",
                        if (mViewModel.selectMenuName=="讲座分类") LectureEnum.CATEGORY.vaule
                        else LectureEnum.SERIES.vaule)
                    .navigation()
            }

        }
    }

    override fun processLogic() {
        mViewModel.labelLiveData.observe(this, Observer {
            // A null or empty list leaves the previous menu in place; any other list replaces the
            // menu adapter with a new one.
            if (it == null || it.isEmpty()) return@Observer
            val adapter = LectureMenuItemAdapter(it, this)
            viewBinding!!.rvLectureLabelMenu.adapter = adapter
            // A menu click replaces the label grid's data with that entry's children and records
            // its name, which both become null if the clicked item is null.
            adapter.setOnItemClickLisener {
                this.adapter?.setDatas(it?.child)
                mViewModel.selectMenuName = it?.name
            }
            // The first menu's children are shown at once; the view model has already recorded
            // its name as selectMenuName.
            this.adapter?.setDatas(it[0].child)

        })
    }
}
