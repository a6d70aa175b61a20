/*
 * Displays a single splash or advert image passed in as a Parcelable SplashImageLoadData.
 * processView reads the argument back and branches on its type. The SPLASH type gets a placeholder
 * while loading. The ADVERT type makes the image clickable, and a tap stops the host's countdown
 * and opens the jump URL through the browser route. The host activity is stored as sendMsg in
 * onAttach and is only read when an advert is tapped.
 */
package com.belriza.splash.fragment

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.splash.databinding.SplashFragmentMainBinding
import com.belriza.splash.model.SplashImageLoadData
import com.belriza.splash.model.SplashType

class SplashFragment: BaseFragment<SplashFragmentMainBinding>() {
    private var data : SplashImageLoadData? = null
    /**
     * Set in onAttach to the host context, which must implement SendMsgByFragment.
     */
    private var  sendMsg : SendMsgByFragment? = null
    override fun processView(savedInstanceState: Bundle?) {
        data = arguments?.getParcelable<SplashImageLoadData>("data")
        // Every load gets high priority; the branches below only add a placeholder or a click
        // handler.
        var options1 = RequestOptions().priority(Priority.HIGH)
        // A null data, or a type other than 1 or 2, falls through both branches, leaving no
        // placeholder and no click handler.
        if (data?.type == SplashType.SPLASH.vaule)
            options1.placeholder(R.mipmap.app_bg_splash)
        else if (data?.type == SplashType.ADVERT.vaule) {
            getViewBinding().splashImg.setOnClickListener {
                sendMsg?.stopCounterTime()
                // Opens /browser/content with jumpUrl and passes the activity and request code
                // 10086, so ARouter starts the route for a result on the host activity.
                var postcard = ARouter.getInstance().build("/browser/content");
                postcard.withString("url",data?.jumpUrl)
                    .navigation(
                    activity,
                    10086
                )
            }
        }
        // With null data the model is null too, but the request still runs with the same options
        // and full disk caching.
        Glide.with(this)
            .load(data?.url)
            .apply(options1)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(getViewBinding().splashImg)
    }

    override fun processLogic() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SendMsgByFragment makes attachment fail with a
        // ClassCastException.
        try {
            sendMsg = (context as SendMsgByFragment?)!!
        } catch (e: ClassCastException) {
            throw ClassCastException()
        }
    }
    companion object{
        fun getInstance( data :SplashImageLoadData) : SplashFragment{
            var fragment = SplashFragment()
            var  bundle =  Bundle()
            bundle.putParcelable("data",data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The host activity implements this; stopCounterTime is called only from the advert image's
     * click handler.
     */
    interface  SendMsgByFragment{
        fun stopCounterTime()
    }
}
