/*
 * Shows one guide image. getInstance stores a string under the "data" argument key, and
 * processView reads it back and loads it into ivSplashGuide with Glide, caching both source and
 * transformed images on disk.
 */
package com.belriza.splash.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.splash.databinding.SplashFragmentGuideBinding

class GuideFragment : BaseFragment<SplashFragmentGuideBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
        // Null if the fragment was built without getInstance; the null then reaches Glide
        // unchanged.
        val  data : String? = arguments?.getString("data")
        Glide.with(this)
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(getViewBinding().ivSplashGuide)
    }

    override fun processLogic() {

    }

    companion object{
        /**
         * Use this instead of the constructor, because the value travels in the arguments Bundle
         * and so survives fragment recreation.
         */
        fun getInstance( data : String) : GuideFragment{
            var fragment = GuideFragment()
            var  bundle =  Bundle()
            bundle.putString("data",data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
