/*
 * Shows either the user agreement or the privacy policy. The intent's "type" extra, defaulting to
 * 0, chooses both the UserPrivacyFragment placed in privacy_frame_content and the title set in
 * processLogic.
 */
package com.belriza.splash.activity

import android.os.Bundle
import android.view.View
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.splash.R
import com.belriza.splash.databinding.SplashActivityPrivacyBinding
import com.belriza.splash.fragment.UserPrivacyFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/splash/privacy")
class UserPrivacyActivity : BaseActivity<SplashActivityPrivacyBinding>() {
    /**
     * Set from the intent in processView and read in processLogic. A value matching neither
     * constant still reaches the fragment but leaves the title unchanged.
     */
    private var type = 0

    companion object {
        const val TYPE_USER_AGREEMENT = 0
        const val TYPE_PRIVACY_POLICY = 1
    }

    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.privacyTitlebar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {

            }

        })
        viewBinding.privacyTitlebar.setLeftTextVisiable(View.VISIBLE)
        intent?.let {
            type = it.getIntExtra("type", 0)
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.privacy_frame_content, UserPrivacyFragment.getInstance(type))
            // Lets the replace go through even after the activity state has been saved; the
            // transaction can then be lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun processLogic() {
        when (type) {
            TYPE_USER_AGREEMENT -> {
                viewBinding.privacyTitlebar.setTitleText("用户服务协议")
            }
            TYPE_PRIVACY_POLICY -> {
                viewBinding.privacyTitlebar.setTitleText("隐私政策")
            }
        }
    }
}
