/*
 * Shows the user's labels in a three-column grid, lets each tap flip that label's xz flag, and
 * posts the whole list through the view model on confirm. processLogic wires the title bar,
 * creates the view model and adapter, attaches the labelLiveData observer and only then calls
 * getLabels, so loaded items land in the adapter's list. That list is the one piece of state
 * shared by the tap callback, the observer and the confirm button, so what gets posted reflects
 * every toggle made.
 */
package com.example.mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mine.adapter.LabelAdapter
import com.example.mine.databinding.ActivityLabelBinding
import com.example.mine.viewmodel.LabelActivityViewModel
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mine/label")
class LabelActivity : BaseActivity<ActivityLabelBinding>(){
    /**
     * Assigned in processLogic; reading it before then throws.
     */
    private lateinit var mViewModel:LabelActivityViewModel

    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {
        viewBinding.titleBar.setLeftImgVisiable(View.VISIBLE)
        viewBinding.titleBar.setDelegate(object :TitleBar.Delegate{
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {}
        })
        mViewModel = ViewModelProvider(this)[LabelActivityViewModel::class.java]
        // Span count 3, vertical, not reversed: for example, 7 labels fill rows of 3, 3 and 1.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this,3,LinearLayoutManager.VERTICAL,false)
        val adapter = LabelAdapter()
        // Receives the tapped adapter position, flips that item's xz in place and redraws only
        // that row.
        adapter.block = {
            adapter.list[it].xz = !adapter.list[it].xz
            adapter.notifyItemChanged(it)
        }
        viewBinding.recyclerView.adapter = adapter

        // Each emission appends it.data to the existing list rather than replacing it.
        mViewModel.labelLiveData.observe(this){
            adapter.list.addAll(it.data)
            adapter.notifyDataSetChanged()
        }
        mViewModel.getLabels()

        viewBinding.back.setOnClickListener { finish() }
        viewBinding.sure.setOnClickListener {
            // The full list is posted, toggled or not, and the screen closes at once without
            // waiting for a result.
            mViewModel.postLabels(adapter.list)
            finish()
        }
    }


}
