/*
 * Plays a downloaded video offline from a DownloadEntity passed in the intent. Lazily built
 * prepare, title and control views are combined into one PlayerController, which is attached to
 * the player in processView. About 300 ms later, the entity's str field is parsed as VDM.Info
 * JSON, which sets the title and gives the URL to resolve through VDM. Playback then starts with a
 * Cookie header. The activity's lifecycle callbacks pause, resume and release the player.
 */
package com.belriza.bannerfuc.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.arialyy.aria.core.download.DownloadEntity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.belriza.bannerfuc.databinding.OfflineActivityVideoBinding
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.mediacenter.BasePrepareView
import com.belriza.commonservicemodule.mediacenter.BaseTitleView
import com.belriza.commonservicemodule.mediacenter.BaseVodControlView
import com.belriza.commonservicemodule.mediacenter.PlayerController
import com.belriza.commonservicemodule.video.VDM
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/func/offlineVideoPlay")
class OfflineVideoPlayActivity : BaseActivity<OfflineActivityVideoBinding>() {

    private val prepareView: BasePrepareView by lazy {
        BasePrepareView(
            this
        )
    }

    private val titleView: BaseTitleView by lazy {
        BaseTitleView(this).apply {
            cachesButton.isVisible = false
            danmakuButton.isVisible = false          //关闭弹幕
        }
    }

    private val vodControlView: BaseVodControlView by lazy {
        BaseVodControlView(
            this
        )
    }

    /**
     * This plain BaseViewModel is used only to read the user info for the cookie token.
     */
    private val viewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    private val controller: PlayerController by lazy {
        PlayerController.Builder(this)
            .setPrepareView(prepareView)
            .setTitleView(titleView)
            .setVodControlView(vodControlView)
            .build()
    }

    override fun processView(savedInstanceState: Bundle?) {
        // This sizes the status bar spacer to the real status bar height. The cast fails if the
        // view's layout params are not MarginLayoutParams.
        viewBinding.statusBarView.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            height = ImmersionBar.getStatusBarHeight(this@OfflineVideoPlayActivity)
        }
        controller.setEnableInNormal(true)
        viewBinding.player.setVideoController(controller)
        // The intent is read only after the delay. If the entity or the parsed info is null,
        // nothing plays and the title is left unset.
        viewBinding.player.postDelayed({
            val entity = intent.getParcelableExtra<DownloadEntity>("DownloadEntity")
            entity?.run {
                val info = Gson().fromJson(str, VDM.Info::class.java)
                info?.let {
                    viewBinding.titleTv.text = it.title
                    val httpHeader: MutableMap<String, String?> = HashMap()
                    // If getUserInfo() returns null, string concatenation makes the header value
                    // "_token=null".
                    httpHeader["Cookie"] = "_token=" + viewModel.getUserInfo()?.get_cookieToken()
                    // The player gets the path that VDM's getPath returns for info.url, not
                    // info.url itself.
                    viewBinding.player.setUrl(VDM.getInstance(this@OfflineVideoPlayActivity).getPath(info.url), httpHeader)
                    viewBinding.player.start()
                }
            }
        }, 300L)
    }

    override fun processLogic() {

    }

    override fun onPause() {
        super.onPause()
        viewBinding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player here frees it once the activity is finished; pause and resume above
        // only suspend it.
        viewBinding.player.release()
    }
}
