/*
 * Shows live sessions in a two-column grid fed by LiveListViewModel, switching the page between
 * waiting, success, empty and error states as LiveData values arrive. Tapping a session with
 * publicType 1 opens the detail screen at once. Other sessions first need a sign-in, then an
 * authority check whose result either opens the detail screen or shows a toast. Observers are
 * registered before the first getLiveList call, so its result reaches them.
 */
package com.example.live.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.live.HeBeiXMLDetailActivity
import com.example.live.adapter.LiveListAdapter
import com.example.live.databinding.ActivityLiveListBinding
import com.example.live.viewmodel.LiveListViewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/live/list")
class LiveListActivity : BaseActivity<ActivityLiveListBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
    }

    /**
     * Assigned at the start of processLogic; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: LiveListViewModel

    override fun processLogic() {
        mViewModel = ViewModelProvider(this).get(LiveListViewModel::class.java)
        with(viewBinding.titleBar) {
            setTitleText("北大直播")
            setLeftImgVisiable(View.VISIBLE)
            setDelegate(object : TitleBar.Delegate {
                override fun onClickLeft() {
                    finish()
                }
            })
        }
        val adapter = LiveListAdapter(this)
        // Called with the tapped item, whose publicType decides whether a sign-in and authority
        // check come first.
        adapter.block = {
            if (it.publicType == 1) {
                startActivity(Intent(this@LiveListActivity, HeBeiXMLDetailActivity::class.java).apply {
                    putExtra("id", it.id)
                })
            } else {
                if (!mViewModel.isLogin()) {
                    startSelectLoginModeActivity(this@LiveListActivity)
                } else {
                    // The detail screen is not opened here; it opens only when authorityLiveData
                    // later reports success.
                    mViewModel.getLiveAuthority(
                        it.id,
                        mViewModel.userInfo?.account.toString()
                    )
                }
            }
        }
        // Span count 2 gives two cards per row.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerView.adapter = adapter

        // Success is shown first so that an empty list can then replace it with the empty state.
        mViewModel.liveListLiveData.observe(this) { liveList ->
            multiStateActivityRoot.show(SuccessState::class.java) {}
            if (liveList.isEmpty()) {
                //展示空视图
                multiStateActivityRoot.show(BaseEmptyState::class.java) {

                }
                // Returning early leaves the adapter's earlier items as they were.
                return@observe
            }
            // The whole list is swapped and redrawn on each emission, with no item-level diffing.
            adapter.list.clear()
            adapter.list.addAll(liveList)
            adapter.notifyDataSetChanged()
        }

        mViewModel.authorityLiveData.observe(this) { authResult ->
            if (authResult.result?.isSuccess()!!) {
                // Uses the id carried in the authority result, not the tapped item.
                startActivity(
                    Intent(this, HeBeiXMLDetailActivity::class.java).apply {
                        putExtra("id", authResult.id)
                    }
                )
            } else {
                var errMsg = ""
                // Each error subtype keeps its text in a different field; toString turns a missing
                // message into "null".
                when (authResult.result) {
                    is HttpResult.ApiError -> {
                        errMsg = (authResult.result as HttpResult.ApiError).message.toString()
                    }
                    is HttpResult.NetworkError -> {
                        errMsg = (authResult.result as HttpResult.NetworkError).error.message.toString()
                    }

                    is HttpResult.UnknownError -> {
                        errMsg = (authResult.result as HttpResult.UnknownError).throwable?.message.toString()
                    }
                    else -> {}
                }
                Utils.toast(errMsg)
            }
        }

        mViewModel.errorLiveData.observe(this) { error ->
            //加载失败。显示为失败页
            multiStateActivityRoot.show(BaseErrorState::class.java) { errView: BaseErrorState ->
                errView.retry {
                    // Retry shows the waiting state again; the next list or error emission
                    // replaces it.
                    multiStateActivityRoot.show(BaseWaittingState::class.java) {

                    }
                    mViewModel.getLiveList()
                }
                errView.setErrorMsg("服务异常,请刷新重试")
            }
        }
        // The waiting state covers the page until the first list or error result arrives.
        multiStateActivityRoot.show(BaseWaittingState::class.java) {}
        mViewModel.getLiveList()
    }

    override fun onResume() {
        super.onResume()
        // A sign-in made from this list (a campus live asks for one) counts once the user is back.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }
}
