/*
 * A base screen that builds the subclass's view binding from its generic type argument, wraps the
 * content in a multi-state container, styles the status bar, and then calls the subclass hooks.
 * onCreate keeps a fixed order: night mode and cutout, super.onCreate, view model, binding, video
 * view, content view, state container, ImmersionBar, ARouter injection, processView, processLogic,
 * and finally registration with the application. A video view from getVideoView follows the
 * lifecycle, and each resume asks the view model to refresh the token.
 */
package com.belriza.commonservicemodule.base.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer
import com.belriza.commonservicemodule.ui.multistatepage.bindMultiState
import java.lang.reflect.ParameterizedType
import xyz.doikki.videoplayer.player.VideoView

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var mVideoView: VideoView? = null
    private lateinit var baseViewModel: BaseViewModel
    @get:JvmName("viewBindingValue")
    lateinit var viewBinding:VB
    //页面显示与隐藏
    @get:JvmName("multiStateActivityRootValue")
    lateinit var multiStateActivityRoot: MultiStateContainer

    fun getViewBinding() = viewBinding
    fun getMultiStateActivityRoot() = multiStateActivityRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        // This sets the app-wide default, not just this activity. It is called before
        // super.onCreate so the activity is created in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // 让logo区域不收刘海屏影响
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.let {
                it.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so it survives configuration changes;
        // onResume relies on it being set here.
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        viewBinding = getViewBindingForActivity(layoutInflater)
        mVideoView = getVideoView()

        setContentView(viewBinding.root)

        multiStateActivityRoot = this.bindMultiState()

        ImmersionBar
            .with(this)
            .statusBarDarkFont(getStatusBarFont())//设置状态栏是否是浅黑色字体
            //autoStatusBarDarkModeEnable、 autoNavigationBarDarkModeEnable属性
            //autoDarkModeEnable属性，是否打开了自动变色
            //开启自动变色后，图标不再是由你是否显示深色模式决定的，而是由导航栏和状态栏的颜色决定的。
            .autoDarkModeEnable(true)
            // 设置状态栏字体颜色，黑色或白色
            .autoStatusBarDarkModeEnable(true, 0.2f) // 设置状态栏字体颜色为黑色，透明度0.2
            .init();


        // Injection comes before processView, so fields filled by ARouter already hold their route
        // arguments when the subclass hooks run.
        ARouter.getInstance().inject(this)
        processView(savedInstanceState)
        processLogic()
        BaseApplication.instance.addActivity(this)
    }

    private fun getViewBindingForActivity(layoutInflater: LayoutInflater): VB {
        // VB is read from the direct superclass's type arguments. A subclass must therefore extend
        // BaseActivity<SomeBinding> itself; an intermediate generic class or a raw type makes
        // these casts fail.
        val type = javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }

    // Implement these methods in the respective child classes.
    abstract fun processView(savedInstanceState: Bundle?): Unit
    abstract fun processLogic(): Unit

    // 是否使用深色状态栏字体，子类可重写
    open fun getStatusBarFont():Boolean {
        return true
    }
    /**
     * Return a player to have it resumed in onResume, paused in onPause and released in onDestroy
     * and onBackPressed. It is read only once, in onCreate.
     */
    open fun getVideoView(): VideoView? {
        return null
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
        // This also runs on the first resume right after onCreate.
        baseViewModel.getRefreshToken()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        Log.e("Fragment","HomeFragment onDestroy")
        // Paired with the addActivity call at the end of onCreate.
        BaseApplication.instance.finishActivity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mVideoView?.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
