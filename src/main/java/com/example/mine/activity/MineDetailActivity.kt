/*
 * Hosts a MineDetailFragment under a title bar whose text is the "name" extra from the launching
 * intent. processLogic reads that extra, sets the title, makes the left button close the screen,
 * and then places the fragment in fragmentContainer, passing it the same name.
 */
package com.example.mine.activity

import android.os.Bundle
import android.view.View
import com.example.mine.R
import com.example.mine.databinding.ActivityMineDetailBinding
import com.example.mine.fragment.MineDetailFragment
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mine/detail")
class MineDetailActivity : BaseActivity<ActivityMineDetailBinding>() {
    override fun processView(savedInstanceState: Bundle?) {


    }

    override fun processLogic() {
        // A missing extra becomes an empty string, so the title and the fragment both receive ""
        // rather than null.
        val name = intent.getStringExtra("name")?:""
        val titleBar = viewBinding.titleBar
        titleBar.setTitleText(name)

        titleBar.setLeftImgVisiable(View.VISIBLE)
        titleBar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            // Falls back to the default onClickRight of TitleBar.Delegate.
            override fun onClickRight() {
                super.onClickRight()
            }

        })

        // Uses add rather than replace, so a fragment is added only when the container is still
        // empty; after recreation the restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    MineDetailFragment(name)
                )
                .commit()
        }
    }

}
