/*
 * Shows a captcha-protected login form whose title and endpoint depend on a loginType extra,
 * LOGIN_BB or LOGIN_LOCAL. During setup it obtains LoginViewModel, observes captchaLiveData to
 * show each image and keep its key, then asks for the first captcha; tapping the image fetches a
 * new one. The login button hides the keyboard, checks that user name, password and captcha are
 * filled in, and passes the chosen path with the four form fields to the view model's login.
 */
package com.example.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.example.login.databinding.ActivityLoginBinding
import com.example.login.viewmodel.LoginViewModel
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        const val LOGIN_BB = 1
        const val LOGIN_LOCAL = 2
        fun startLoginActivity(context: Context, loginType: Int) {
            val intent = Intent()
            intent.putExtra("loginType", loginType)
            intent.setClass(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mViewModel: LoginViewModel
    /**
     * Empty until the first captcha response arrives; each later response replaces it together
     * with the shown image.
     */
    private var captchaKey: String = ""

    override fun processLogic() {
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // A missing extra falls back to LOGIN_BB; any other value, such as LOGIN_LOCAL (2), picks
        // the local title and the auth/local-login path.
        val loginType = intent.getIntExtra("loginType", LOGIN_BB)
        val titleBar = viewBinding.titleBar
        titleBar.setTitleText(if (loginType == LOGIN_BB) "教学网账号登录" else "校外指定登录")
        titleBar.setLeftImgVisiable(View.VISIBLE)
        titleBar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
                super.onClickRight()
            }
        })

        mViewModel.captchaLiveData.observe(this) {
            Glide.with(this).load(it.data.base_64_string).into(viewBinding.captchaImage)
            captchaKey = it.data.captcha_key
        }

        viewBinding.captchaImage.setOnClickListener {
            mViewModel.getCaptcha()
        }

        mViewModel.getCaptcha()

        viewBinding.login.setOnClickListener {
            val inp = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes the soft keyboard for the whole window, using the decor view's token.
            inp.hideSoftInputFromWindow(window.decorView.windowToken, 0)

            // The checks run in order and stop at the first empty field, so each tap shows at most
            // one toast and sends nothing.
            if (viewBinding.userName.text.isEmpty()) {
                Toast.makeText(this, "请填写用户名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (viewBinding.password.text.isEmpty()) {
                Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (viewBinding.captcha.text.isEmpty()) {
                Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val url = if (loginType == LOGIN_BB) "auth/bb-login" else "auth/local-login"
            val params = mutableMapOf<String, String>()
            params["account"] = viewBinding.userName.text.toString()
            params["password"] = viewBinding.password.text.toString()
            params["captcha"] = viewBinding.captcha.text.toString()
            // Still empty if no captcha response has been observed yet.
            params["captcha_key"] = captchaKey
            mViewModel.login(url, params)
        }
    }

    override fun processView(savedInstanceState: Bundle?) {

    }
}
