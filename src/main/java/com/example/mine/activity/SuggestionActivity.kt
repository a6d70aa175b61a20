/*
 * Feedback screen whose title bar shows a right-side submit text. Tapping that text reads the
 * suggest field: blank input shows a prompt toast and keeps the screen open, while any other input
 * closes the screen and shows a success toast.
 */
package com.example.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.example.mine.databinding.ActivitySuggestionBinding
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar

class SuggestionActivity : BaseActivity<ActivitySuggestionBinding>(){
    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {
        val titleBar = viewBinding.titleBar
        titleBar.setLeftImgVisiable(View.VISIBLE)
        titleBar.setRightTextVisiable(View.VISIBLE)
        titleBar.setRightText("提交")
        titleBar.setTitleText("意见反馈")
        // One parsed color applies to both the left and the right title bar text.
        titleBar.setLeftAndRightTextColor(Color.parseColor("#94070A"))
        titleBar.setDelegate(object :TitleBar.Delegate{
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
                val text = viewBinding.suggest.text
                // isBlank treats whitespace-only input as empty, so "   " also gets the prompt.
                if (text.isBlank()){
                    Toast.makeText(this@SuggestionActivity,"请描述你的问题",Toast.LENGTH_SHORT).show()
                }else{
                    // finish only schedules the close, so the toast that follows still appears.
                    finish()
                    Toast.makeText(this@SuggestionActivity,"反馈成功",Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
