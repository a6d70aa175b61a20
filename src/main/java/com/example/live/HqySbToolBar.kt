/*
 * Top toolbar that inflates its container layout in init, sizes itself under the status bar in
 * update, and binds click actions to top bar views by each item's type and click strings. The
 * points display is separate: integralMod pairs views with bar items, and getIntegral maps each
 * item's click string to a score type and requests it through DataInvokeUtil. The callback then
 * writes the number into the view's second child. Every integralMod view must be a LinearLayout
 * with a TextView at index 1, and the list must be filled before getIntegral or clearnIntegral is
 * called.
 */
package com.example.live

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenralia.app.user.model.UserInfo

/**
 * 顶部工具栏：为各按钮设置点击事件，并显示用户积分
 */
class HqySbToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Each entry's view is cast to LinearLayout and its child at index 1 to TextView, so any other
     * shape throws ClassCastException.
     */
    var integralMod = mutableListOf<IntegralMod>()
    /**
     * Assigned in init from the inflated layout; findViewById gives null if no view there has that
     * id.
     */
    var container: RelativeLayout?
    var itemMargin: Int = 0
    /**
     * Sizing always runs, and binding runs only when addChildView is true; fragment matters only
     * to the top and refresh click types, and only if it implements ToolBarActionF5OrTop.
     */
    fun update(navigate: Navigate, fragment: Any? =null, addChildView  :Boolean =true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val top = ViewUtils.getStatusBarHeight(context.resources)
            setPaddingRelative(0, top, 0, 0)
            // Example: a 24px status bar and top_action_bar_height resolving to 48.5px give top
            // padding 24 and height (48.5 + 24).toInt() = 72. layoutParams must already be set,
            // for example by adding the toolbar to a parent, or this dereference throws.
            layoutParams.height = (context.resources.getDimension(R.dimen.top_action_bar_height) + top).toInt()
            requestLayout()
        }
        // Returning here lets callers redo the status bar sizing without rebinding listeners.
        if(!addChildView){
            return
        }
        val customMenu = HashMap<TopBarItem, View>()
        for ((key, value) in customMenu) {
            var typeTopbar = key.type
            // valueOf is outside the try, so a type string matching no TopBarControlType constant
            // throws IllegalArgumentException out of update.
            when (TopBarControlType.valueOf(typeTopbar)) {
                TopBarControlType.member->
                value.setOnClickListener {
                    // In an App22MenuInfo context the click only broadcasts ACTION_SYNC within the
                    // process; elsewhere it opens the user center activity by class name.
                    if (context is App22MenuInfo) {
                        var intent = Intent()
                        intent.action = Intent.ACTION_SYNC
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    } else {
                        Reflect.on("com.fenralia.app.newsmodule.utils.LoginUtils")
                        UserInfo.getUserInfo(context).isLogin
                        var intent = Intent()
                        intent.setClassName(context, "com.fenralia.app.appfactory.activity.UserCeneterHomeActivity")
                        // Starting by class name throws ActivityNotFoundException if no such
                        // activity is declared.
                        context.startActivity(intent)
                    }
                }
                TopBarControlType.voiceHelper->{
                    //智能助理
                    value.setOnClickListener {
                        val intent = Intent()
                        intent.setClassName(context, "com.fenralia.app.asr.VoiceHelper")
                        // The item's logo string travels under the ACTION_ATTACH_DATA constant
                        // used as the extra key.
                        intent.putExtra(Intent.ACTION_ATTACH_DATA, key.logo)
                        context.startActivity(intent)
                    }
                }
                TopBarControlType.searchBtn,TopBarControlType.searchBox->{
                    // 首页 - 顶部bar - 搜索框icon\box
                    value.setOnClickListener {

                    }
                }
                TopBarControlType.qrCode->{
                    value.setOnClickListener {}
                }
                TopBarControlType.navigate->{
                    // Both checks run at bind time; if either fails, this method gives the view no
                    // listener.
                    if(value is ImageView && context is App22MenuInfo){
                        value.setOnClickListener {
                            var intent = Intent()
                            intent.action = Intent.ACTION_SYNC
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }
                    }
                }
                else->{
                    try{
                        // valueOf here is inside the try, so an unknown click string is swallowed
                        // and the view stays unbound.
                        var clickTypeTopbar = key.click
                        var clickTypeTopbar2 : TopBarControlClickType = TopBarControlClickType.valueOf(clickTypeTopbar)
                        value.setOnClickListener {
                            (ViewUtils.searchTintContextHostActivity(context)).apply{
                                when(clickTypeTopbar2){
                                    TopBarControlClickType.top->{
                                        // fragment is tested when clicked, not when bound; if it
                                        // is not a ToolBarActionF5OrTop the click does nothing.
                                        if (fragment is ToolBarActionF5OrTop) {
                                            fragment.gun()//返回顶部
                                        }
                                    }
                                    TopBarControlClickType.refresh->{
                                        if (fragment is ToolBarActionF5OrTop) {
                                            fragment.f5()
                                        }
                                    }
                                    TopBarControlClickType.home->{
                                        if (this is NavigateHomeEvent) {
                                            this.chooseHomePage()//跳转首页
                                        }
                                    }
                                    TopBarControlClickType.spider_creation->{
                                        value.setOnClickListener {
                                            val userInfo = UserInfo.getUserInfo(context)
                                            // Only logged-in users whose status is not 4 reach the
                                            // creator auth screen; everyone else gets no response.
                                            if (userInfo.isLogin) {
                                                if (userInfo.status == 4)
                                                    return@setOnClickListener
                                                val intent = Intent()//跳转创作者认证
                                                intent.setClassName(
                                                    context,
                                                    "com.fenralia.app.appfactory.activity.auth.AuthChooseActivity"
                                                )
                                                context.startActivity(intent)
                                            }
                                        }
                                    }
                                    else->{}
                                }
                            }
                        }
                    }catch (e:Exception){}
                }
            }
        }
    }

    /**
     * When logged in, sends one request per entry with the score type taken from the bar's click
     * string, so "study_integral" gives 2 and any unrecognized string gives 3. When logged out,
     * every entry shows the placeholder at once.
     */
    fun getIntegral() {
        if (UserInfo.isLogin(context)) {
            val userInfo = UserInfo.getUserInfo(context)
            integralMod.forEach { mod ->
                val scoreType = when (mod.bar.click) {
                    "normal_integral" -> 1
                    "study_integral" -> 2
                    else -> 3
                }
                getPoint(userInfo, scoreType, mod.view)
            }
        } else {
            integralMod.forEach { mod ->
                val textView: TextView = (mod.view as LinearLayout).getChildAt(1) as TextView
                textView.text = " —"
            }
        }
    }

    /**
     * Resets every entry to the placeholder without checking login state.
     */
    fun clearnIntegral() {
        integralMod.forEach { mod ->
            val textView: TextView = (mod.view as LinearLayout).getChildAt(1) as TextView
            textView.text = " —"
        }
    }

    /**
     * Writes only on Success with state true; Failure and otherData leave the current text, such
     * as the placeholder, unchanged.
     */
    private fun getPoint(userInfo: UserInfo, type: Int, view: View) {
        DataInvokeUtil.member_integral(userInfo.token, userInfo.userid, type,
            object : LoadNetworkBack<BaseMessageReciver> {
                override fun Success(result: BaseMessageReciver) {
                    if (result.state) {
                        // A missing integral key yields 0 through optInt, but the data object
                        // itself must be present.
                        val obj = result.orginData.optJSONObject("data").optInt("integral")
                        val textView: TextView = (view as LinearLayout).getChildAt(1) as TextView
                        // A float setTextSize is in sp, so this is 22sp; size and color are set
                        // only here, so a later placeholder keeps them.
                        textView.textSize = 22f
                        textView.setTextColor(resources.getColor(R.color.news_aduio_titleColor))
                        textView.text = "$obj"
                    }
                }

                override fun Failure(obj: Any) {
                }

                override fun otherData(result: String) {
                }
            }, BaseMessageReciver()
        )
    }

    /**
     * Zeroing the content insets lets the inflated container start at the toolbar's edge, and the
     * empty title means no title text shows over it.
     */
    init {
        setTitle("")
        id = R.id.mediacloudapp_toolbar
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        setContentInsetStartWithNavigation(0)
        // Passing this as root attaches the layout's views directly to the toolbar, where
        // findViewById then finds the container.
        LayoutInflater.from(context).inflate(R.layout._newnavtoolbarcontainer, this)
        container = findViewById(R.id.toolbarContainer)
        itemMargin = context.resources.getDimensionPixelSize(R.dimen.dimen10)
    }
}
