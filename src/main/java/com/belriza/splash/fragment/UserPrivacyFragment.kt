/*
 * The "type" argument set by getInstance decides which LiveData is observed and which request is
 * sent. The HTML of each non-null result is rendered into a new TextView appended to
 * splashPrivacyContainer. The observers use viewLifecycleOwner, so they stop with the fragment's
 * view.
 */
package com.belriza.splash.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.splash.activity.UserPrivacyActivity
import com.belriza.splash.databinding.SplashFragmentPrivacyBinding
import com.belriza.splash.viewmodel.PrivacyFragmentViewModel

/**
 * The user agreement (type 0) or the privacy policy (type 1), as the server hands them out.
 */
class UserPrivacyFragment : BaseFragment<SplashFragmentPrivacyBinding>() {

    private lateinit var mViewModel: PrivacyFragmentViewModel

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[PrivacyFragmentViewModel::class.java]
    }

    override fun processLogic() {
        // Missing arguments compare as null, so they take the agreement branch.
        if (arguments?.getInt("type") == UserPrivacyActivity.TYPE_PRIVACY_POLICY) {
            mViewModel.privacyLiveData.observe(viewLifecycleOwner) { it?.let { showText(it.meta.privacy) } }
            mViewModel.getPrivacyPolicy()
        } else {
            mViewModel.policyLiveData.observe(viewLifecycleOwner) { it?.let { showText(it.statement) } }
            mViewModel.getDeclared()
        }
    }

    private fun showText(text: String) {
        viewBinding.splashPrivacyContainer.addView(TextView(requireContext()).apply {
            // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
            this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        })
    }

    companion object {
        fun getInstance(type: Int): UserPrivacyFragment {
            val fragment = UserPrivacyFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }
}
