package com.example.login.activity

import android.os.Bundle
import com.example.login.R
import com.example.login.databinding.ActivityLoginModeBinding
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.utils.startBaseBrowserActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/login/mode")
class SelectLoginModeActivity : BaseActivity<ActivityLoginModeBinding>() {
    override fun processLogic() {
        viewBinding.back.setOnClickListener {
            // Leaving through the back control reports RESULT_OK, the same as the system back
            // button, so the caller cannot tell the two apart.
            setResult(RESULT_OK)
            finish()
        }

        viewBinding.modeSchool.setOnClickListener {
            // School login opens in a browser page and never goes through LoginActivity.
            // The sign-in site is a setting: the apihost of a run, else the passport_host resource.
            val host = System.getProperty("apihost") ?: getString(R.string.passport_host)
            startBaseBrowserActivity("${host}auth/login?redirect=${host}auth/app-login")
        }

        viewBinding.modeEducation.setOnClickListener {
            LoginActivity.startLoginActivity(this, LoginActivity.LOGIN_BB)
        }

        viewBinding.modeLocal.setOnClickListener {
            LoginActivity.startLoginActivity(this, LoginActivity.LOGIN_LOCAL)
        }
    }

    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        // Like the back control, this reports RESULT_OK; it is set before super finishes the screen.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }
}
