/*
 * Shows a consent dialog whose body is a SpanTextView built from five models, two of them
 * clickable titles. onCreate inflates the layout through the lazy binding, wires the agree and
 * disagree views to onClick, and hands the model list to the span view. When a title is tapped,
 * its index is looked up in a freshly built list, and its text picks the type value sent to
 * /splash/privacy. Agreeing dismisses the dialog, stores PRIVACY_POLICY_KEY as true and then
 * notifies clickListener, while disagreeing only notifies it.
 */
package com.belriza.splash.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.splash.R
import com.belriza.splash.databinding.SplashDialogAgreeAndPrivaceBinding
import kotlinx.coroutines.runBlocking

class UserPrivacyDialog : Dialog, View.OnClickListener {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context) : this(context, R.style.red_envelope_theme_dialog)

    /**
     * Inflation and setContentView happen on first access, which is the first binding read in
     * onCreate.
     */
    private val binding by lazy {
        SplashDialogAgreeAndPrivaceBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    var clickListener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvIKnown.setOnClickListener(this)
        binding.textNotAgree.setOnClickListener(this)
        // createSpanTexts never returns null, so this block always runs.
        createSpanTexts()?.let {
            binding.textPrivacy.setText(it,object : SpanTextView.SpanClickListener {
                override fun onClickListener(position: Int) {
                    // The new list has the same order as the one given to setText, so position 1
                    // maps to 《用户协议》 (type 0) and position 3 to 《隐私政策》 (type 1). Plain-text
                    // positions carry no click span and never arrive here.
                    val spanText = createSpanTexts()
                    when (spanText?.get(position)?.content) {
                        "《用户协议》" -> {
                            ARouter.getInstance()
                                .build("/splash/privacy")
                                .withInt("type",0).navigation()
                        }
                        "《隐私政策》" -> {
                            ARouter.getInstance()
                                .build("/splash/privacy")
                                .withInt("type",1)
                                .navigation()
                        }
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_i_known -> {
                dismiss()
                // runBlocking holds the calling thread until the preference write finishes, so the
                // flag is saved before clickListener runs.
                runBlocking {
                    PrefService.put(BaseApplication.instance,"PRIVACY_POLICY_KEY",true)
                }
                clickListener?.onClick()
            }
            // The dialog stays open here, and only the listener is called.
            R.id.text_not_agree -> {
                clickListener?.onDisagreeClick()
            }
        }
    }

    interface ClickListener {
        fun onClick()
        fun onDisagreeClick()
    }

    /**
     * Order matters: indices 1 and 3 are the clickable entries that the click handler in onCreate
     * relies on.
     */
    private fun createSpanTexts(): List<SpanTextView.BaseSpanModel> {
        val spanModels = mutableListOf<SpanTextView.BaseSpanModel>()
        val content = "感谢您的信任和使用。 \n" +
                "我们将依据《用户协议》及《隐私政策》来帮助您了解我们在收集、使用、存储和共享个人信息的情况以及您享有的相关权利。\n" +
                "\n" +
                "在您使用App的过程中，我们会收集您的设备信息，操作日志以及浏览记录等信息。在您使用应用的内容上传、分享、评论、收藏等服务时，我们需要获取您设备的相机权限、相册权限、位置权限等信息。\n" +
                "\n" +
                "您可以在相关页面访问、修改、删除你的个人信息或管理您的授权。\n" +
                "\n" +
                "您可通过阅读完整的"
        val itemModel1 = SpanTextView.TextSpanModel().apply {
            this.content = content
        }
        spanModels.add(itemModel1)
        val itemModel2 = SpanTextView.ClickSpanModel().apply {
            this.content = "《用户协议》"
        }
        spanModels.add(itemModel2)
        val itemModel3 = SpanTextView.TextSpanModel().apply {
            this.content = "和"
        }
        spanModels.add(itemModel3)
        val itemModel4 = SpanTextView.ClickSpanModel().apply {
            this.content = "《隐私政策》"
        }
        spanModels.add(itemModel4)
        val itemModel5 = SpanTextView.TextSpanModel().apply {
            this.content = "来了解详细信息。 "
        }
        spanModels.add(itemModel5)
        return spanModels
    }
}
