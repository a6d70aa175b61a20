/*
 * Search entry screen, reached through the "/search/main" route, that shows past searches as
 * wrapping tags. Each search, typed or taken from history, goes to "/search/result" with the key
 * in "searchStr", and this screen then finishes. processView creates mViewModel, so it has to run
 * before processLogic observes history. Each onResume asks the view model to reload history, and
 * the observer toggles the history views and refills the adapter.
 */
package com.belriza.sereach.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.sereach.adapter.SearchHistorytemAdapter
import com.belriza.sereach.databinding.SearchActivityMainBinding
import com.belriza.sereach.viewmodel.SearchViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/search/main")
class SearchActivity : BaseActivity<SearchActivityMainBinding>(){
    private lateinit var mViewModel : SearchViewModel

    private var adapter : SearchHistorytemAdapter? = null

    override fun processLogic() {
        // An empty or null list hides both the delete row and the list, but the adapter still
        // receives it.
        mViewModel.getHistoryLiveData().observe(this){ list ->
            if(list == null || list.isEmpty()){
                viewBinding.rlDeleteContainer.visibility = View.GONE
                viewBinding.rvHistorySearch.visibility = View.GONE
            }else{
                viewBinding.rlDeleteContainer.visibility = View.VISIBLE
                viewBinding.rvHistorySearch.visibility = View.VISIBLE
            }
            adapter?.setDatas(list)
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        viewBinding.rvHistorySearch.layoutManager = LinearLayoutManager(this)
        // Lays the history tags out in rows from left to right and wraps them onto new lines when
        // a row is full.
        val manager = FlexboxLayoutManager(this)
        // 是否允许换行
        manager.flexWrap = FlexWrap.WRAP
        // 主轴方向 是从左到右 还是 从右到左
        manager.flexDirection = FlexDirection.ROW
        // 主轴对齐方式
        manager.justifyContent = JustifyContent.FLEX_START
        viewBinding.rvHistorySearch.layoutManager = manager
        adapter = SearchHistorytemAdapter(this)
        viewBinding.rvHistorySearch.adapter = adapter

        // Tapping a history tag searches its name without adding it to history again.
        adapter?.setOnItemClickLisener{ searchBean ->
            searchBean?.let {
                gotoSearch(it.searchName)
            }
        }

        viewBinding.tvSearchCancel.setOnClickListener {
            this@SearchActivity.finish()
        }

        viewBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Empty input never triggers a search.
                if(viewBinding.etSearch.text.toString() == ""){
                    return false
                }
                // A key event path searches, and so does the keyboard search action, which may
                // arrive with a null event.
                if(event != null || actionId == EditorInfo.IME_ACTION_SEARCH){
                    // actionId 0 is IME_ACTION_UNSPECIFIED, the value sent with a hardware Enter
                    // key. For example, Enter (event present, 0) searches, the keyboard search key
                    // (possibly null event) searches, and an event with IME_ACTION_DONE does not.
                    if(actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH){
                        // Saves the text to history before navigating, because gotoSearch finishes
                        // this screen.
                        mViewModel.insertHistory(viewBinding.etSearch.text.toString())
                        gotoSearch(viewBinding.etSearch.text.toString())
                        viewBinding.etSearch.setText("")
                    }
                }
                // Returns false in every case, so the default editor handling still runs.
                return false
            }
        });

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is shown for non-empty text and hidden for empty text; the visibility
            // checks skip redundant updates.
            override fun afterTextChanged(s: Editable?) {
                if(s?.toString() != "" && viewBinding.ivClearSearchContent.visibility != View.VISIBLE){
                    viewBinding.ivClearSearchContent.visibility = View.VISIBLE
                }
                if(s?.toString() == "" && viewBinding.ivClearSearchContent.visibility == View.VISIBLE){
                    viewBinding.ivClearSearchContent.visibility = View.GONE
                }
            }
        })
        viewBinding.ivClearSearchContent.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon.
            viewBinding.etSearch.setText("")
        }

        viewBinding.ivSearchDelete.setOnClickListener {
            mViewModel.deleteAllHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads history each time the screen comes back, so entries saved elsewhere appear.
        mViewModel.getHistorySearch()
    }

    private fun gotoSearch(searchKey: String){
        ARouter.getInstance().build("/search/result")
            .withString("searchStr", searchKey)
            .navigation()
        // Finishing here means going back from the results screen skips this search screen.
        this@SearchActivity.finish()
    }
}
