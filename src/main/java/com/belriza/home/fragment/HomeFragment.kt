/*
 * Shows the home screen: a title bar with a search shortcut over a vertical, divided list whose
 * data comes from HomeViewModel. processView creates the view model that getData later uses, so
 * processLogic depends on it having run first; otherwise the lateinit field throws. getData shows
 * a waiting state, requests the list, and swaps to an error state with retry or to a success state
 * with a new HomeAdapter. The adapter's click callbacks lead to search, navigation, playback, the
 * live list or live detail. Live items that are not public wait for a separate authority result
 * before their detail opens.
 */
package com.belriza.home.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.live.HeBeiXMLDetailActivity
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startLiveListActivity
import com.belriza.commonservicemodule.utils.startPlaybackDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.home.activity.HomeActivity
import com.belriza.home.adapter.HomeAdapter
import com.belriza.home.databinding.HomeFragmentHomeBinding
import com.belriza.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<HomeFragmentHomeBinding>(){

    lateinit var homeViewModel:HomeViewModel;

    companion object {
        /**
         * The getter builds a new fragment on every access, so each read returns a different
         * instance.
         */
        val instance: HomeFragment
            get() =
                HomeFragment()
    }

    override fun processView(savedInstanceState: Bundle?) {

        // The view model is scoped to this fragment's ViewModelStore, so both observers below and
        // the retry path share one instance.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val levelDrawable = resources.getDrawable(R.mipmap.icon_search, null)
        viewBinding.homeTitlebar.setLeftDrawable(levelDrawable)
        viewBinding.homeTitlebar.setLeftImgVisiable(View.VISIBLE)
        viewBinding.homeTitlebar.setTitleText(com.belriza.home.R.string.home_title)
        viewBinding.homeTitlebar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                ARouter.getInstance().build("/search/main").navigation()
            }

            override fun onClickRight() {

            }
        })
        viewBinding.rvHome.layoutManager = LinearLayoutManager(activity)
        val dividerLine = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the divider resource fails to resolve, the decoration keeps its default divider.
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.base_line_divider)
        if (drawable != null) {
            dividerLine.setDrawable(drawable)
        }
        viewBinding.rvHome.addItemDecoration(dividerLine)
    }

    override fun processLogic() {
        viewBinding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // Running sum of vertical scroll across all events; scrolling up gives negative dy,
            // which lowers it again.
            private var mDistanceY = 0f
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fade the title bar in while the list scrolls beneath it
                val toolbarHeight: Int = viewBinding.homeTitlebar.bottom
                mDistanceY += dy.toFloat()
                if (mDistanceY <= toolbarHeight) {
                    // With a title bar bottom of 200 and 50 scrolled, scale is 0.25 and alpha is
                    // 63 (63.75 truncated). Past 200, the solid white resource is used instead.
                    val scale: Float = mDistanceY / toolbarHeight
                    val alpha: Int = (scale * 255).toInt()
                    viewBinding.homeTitlebar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                } else {
                    viewBinding.homeTitlebar.setBackgroundResource(R.color.base_white);
                }
            }
        })
        getData()
    }
    private fun getData(){
        multiState.show<BaseWaittingState>()
        homeViewModel.getHomeList()
        // The fragment is the lifecycle owner. A null or empty list gives the error state, and its
        // retry only re-requests; the new result comes back through this same observer.
        homeViewModel.indexLiveData.observe(this){
            if(it == null || it.isEmpty()){
                multiState.show<BaseErrorState> {
                    errorView->
                    errorView.retry {
                        multiState.show<BaseWaittingState>()
                        homeViewModel.getHomeList()
                    }
                    errorView.setErrorMsg("服务异常,请刷新重试")
                }
                return@observe
            }
            // Each emission builds a fresh adapter and replaces the previous one on the list.
            val homeAdapter = HomeAdapter(it,requireContext())
            homeAdapter.onPlaybackClickListener = {
                homeViewModel.isLoginAndExecute {
                    startPlaybackDetailActivity()
                }
            }
            homeAdapter.onNavigationClickListener = {
               (activity as HomeActivity).navigation(it.id)
            }
            homeAdapter.onMoreLiveClickListener = {
                startLiveListActivity()
            }
            homeAdapter.onLiveClickListener = setOnLiveClickListener@{
                // Items with publicType 1 open detail at once, with no login or authority step.
                // Others need a login, then request authority, and the detail opens only from the
                // authorityLiveData observer.
                if (it != null && it.publicType == 1){
                    val intent = Intent(activity, HeBeiXMLDetailActivity::class.java)
                    intent.putExtra("id",it.id)
                    startActivity(intent)
                }else{
                    if(!homeViewModel.isLogin()){
                        startSelectLoginModeActivity(requireActivity())
                        return@setOnLiveClickListener
                    }
                    homeViewModel.getLiveAuthority(it!!.id!!,homeViewModel.getUserInfo()?.account.toString())
                }
            }
            viewBinding.rvHome.adapter = homeAdapter
            multiState.show<SuccessState>()
        }
        homeViewModel.authorityLiveData.observe(this){
            // A failed result is turned into text by HttpResult kind and shown as a toast. A kind
            // that isn't matched gives empty text. A successful result opens detail with the id
            // carried by the authority payload.
            if(!it.result!!.isSuccess()){
                val message = when (it.result) {
                    is HttpResult.ApiError ->{
                        (it.result as HttpResult.ApiError).message.toString()
                    }
                    is HttpResult.NetworkError -> {
                       (it.result as HttpResult.NetworkError).error.message.toString()
                    }
                    is HttpResult.UnknownError ->{
                        (it.result as HttpResult.UnknownError).throwable?.message.toString()
                    }
                    else -> ""
                }
                Utils.toast(message)
                return@observe
            }
            val intent = Intent(activity, HeBeiXMLDetailActivity::class.java)
            intent.putExtra("id",it.id)
            startActivity(intent)
        }
    }



    override fun onResume() {
        super.onResume()
        Log.e("Fragment","HomeFragment")
        // Refreshes user info off the main thread on every resume, in a standalone scope that is
        // not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            homeViewModel.updateUserInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("Fragment","HomeFragment onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Fragment","HomeFragment onPause")
    }
}
