/*
 * Shows the personal page: a title bar, a menu list and a login header. processView creates the
 * ViewModel and sets up the title bar and list layout. processLogic watches the ViewModel's menu
 * list and binds an adapter whose clicks open the download list, a detail screen or the login
 * screen. onResume refreshes user info on a background coroutine, then switches the header between
 * the user's name and a login prompt. mViewModel is lateinit and is assigned in processView, so it
 * must run before the other callbacks read it.
 */
package com.belriza.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.utils.startMineDetailActivity
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.belriza.commonservicemodule.utils.startSelectedDownloadListActivity2
import com.belriza.home.R
import com.belriza.home.adapter.HomeMineItemAdapter
import com.belriza.home.databinding.HomeFragmentMineBinding
import com.belriza.home.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineFragment : BaseFragment<HomeFragmentMineBinding>() {

    lateinit var mViewModel: MineViewModel
    private val loginCode = 1000

    companion object {
         /**
          * Each read of instance builds a new MineFragment, so callers never share one object.
          */
         val instance: MineFragment
            get() = MineFragment()
    }

    override fun processView(savedInstanceState: Bundle?) {
        // The ViewModel is scoped to this fragment, so it survives configuration changes.
        mViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        viewBinding.homeMineTitle.setBackgroudColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.home_app_transparent
            )
        )
        viewBinding.homeMineTitle.setTitleText(R.string.menu_mine)
        viewBinding.homeMineTitle.setRightImgVisiable(View.VISIBLE)
        viewBinding.homeMineTitle.delegate = object : TitleBar.Delegate {
            override fun onClickLeft() {
            }

            override fun onClickRight() {
            }
        }
        viewBinding.rvHomeMine.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun processLogic() {
        // The safe call skips observing when menuListLiveData is null, and a null or empty list
        // leaves the current adapter unchanged.
        mViewModel.menuListLiveData?.observe(this) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            // Each non-empty emission builds a fresh adapter, which replaces the previous one on
            // the list.
            val adapter = HomeMineItemAdapter(it, requireContext())
            adapter.setOnItemClickListener { menuItem ->
                when (menuItem?.name) {
                    "离线缓存" -> {
                        // For the first named entry, a logged-in user goes to the download list
                        // and anyone else goes to login mode selection.
                        if (mViewModel.isLogin()) {
                            startSelectedDownloadListActivity2()
                        } else {
                            startSelectLoginModeActivity(requireActivity())
                        }
                    }
                    "评论", "收藏" -> {
                        // The next two named entries require login, so a logged-out user only
                        // reaches login mode selection and the detail screen stays closed.
                        if (!mViewModel.isLogin()) {
                            startSelectLoginModeActivity(requireActivity())
                            return@setOnItemClickListener
                        }
                        startMineDetailActivity(menuItem?.name ?: "")
                    }
                    else -> startMineDetailActivity(menuItem?.name ?: "")
                }
            }
            viewBinding.rvHomeMine.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // updateUserInfo runs on the IO dispatcher, and the view updates below switch back to Main
        // because views may only be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
            withContext(Dispatchers.Main){
                // isLogin is checked after the refresh, so the header shows the latest state, and
                // the logged-in branch reads realname from userInfo.
                if (mViewModel.isLogin()) {
                    viewBinding.tvHomeMineName.text = mViewModel.userInfo!!.realname
                    viewBinding.tvHomeMineArrow.visibility = View.GONE
                    viewBinding.rlHomenMineLogin.setOnClickListener {

                    }
                } else {
                    //用户未登陆
                    viewBinding.tvHomeMineName.text = "点击登录"
                    // The arrow shows only when logged out, and the header tap then opens login
                    // mode selection.
                    viewBinding.tvHomeMineArrow.visibility = View.VISIBLE
                    viewBinding.rlHomenMineLogin.setOnClickListener {
                        startSelectLoginModeActivity(requireActivity())
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the request code of every returned result at error level.
        Log.e("login", "result == $requestCode")
    }
}
