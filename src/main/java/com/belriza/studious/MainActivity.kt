/*
 * Only forwards the app to the splash route and then closes itself, with a translucent navigation
 * bar.
 */
package com.belriza.studious

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.studious.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
        // Passing the same flag as mask sets just that bit.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }

    override fun processLogic() {
        ARouter.getInstance().build("/splash/content")
            .navigation(this)
        // Finishing means Back from the splash screen cannot return to this empty screen.
        finish()
    }
}
