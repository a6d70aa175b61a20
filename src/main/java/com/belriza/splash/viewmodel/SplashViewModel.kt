/*
 * Builds the ordered list of images for the splash screen and the countdown total for each kind of
 * image, then posts both to LiveData. The configuration comes from the repository, or from the
 * copy stored in preferences when the device is offline or the request fails. Startup images are
 * preloaded with Glide and added first, then advert entries from a second repository call. Both
 * lists are posted only after the guide check job finishes. That job compares an MD5 of the guide
 * image URLs with the stored hash to decide whether the guide page should open.
 */
package com.belriza.splash.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.utils.Md5Encryption
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.splash.model.AdvertData
import com.belriza.splash.model.SplashCountTypeData
import com.belriza.splash.model.SplashImageLoadData
import com.belriza.splash.model.SplashType
import com.belriza.splash.repository.SplashRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    private val _splashList = mutableListOf<SplashImageLoadData>()
    private val splashCounterList = mutableListOf<SplashCountTypeData>()

    private var splashListLiveData: MutableLiveData<List<SplashImageLoadData>>? = null
    private var splashCounterLiveData: MutableLiveData<List<SplashCountTypeData>>? = null

    val splashList: List<SplashImageLoadData> get() = _splashList
    val splashLiveData get() = splashListLiveData

    fun getSplashCounterLiveData() = splashCounterLiveData

    var cacheConfig: Configuration? = null

    internal var mNeedJumpGuide = false

    private var guideCheck: Job? = null

    /**
     * getConfigData fills cacheConfig inside a coroutine, so cacheConfig is set only once that
     * coroutine has read preferences.
     */
    init {
        getConfigData()
        splashListLiveData = MutableLiveData()
        splashCounterLiveData = MutableLiveData()
        _splashList.clear()
        splashCounterList.clear()
    }

    /**
     * Entry point for loading. Offline, it goes straight to the cached configuration. Online, it
     * requests a fresh one, and any error result falls back to the same cached configuration.
     */
    fun initConfigData() {
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            loadLocalConfig(cacheConfig)
            return
        }
        getConfiguration()
    }

    fun getConfigData() {
        viewModelScope.launch {
            val conJson = PrefService.get(BaseApplication.getInstance(), "CONFIGURATION", "")
            cacheConfig = JSON.parseObject(conJson, Configuration::class.java)
        }
    }

    private fun getConfiguration() {
        viewModelScope.launch {
            when (val ret = SplashRepository.getConfiguration()) {
                is HttpResult.Success -> {
                    val configuration = ret.value
                    var conStr = JSON.toJSONString(configuration)
                    // Stores the fresh configuration as JSON so that it becomes cacheConfig on the
                    // next launch.
                    PrefService.put(BaseApplication.getInstance(), "CONFIGURATION", conStr)
                    // Splash data is added before advert data, so startup images come before
                    // adverts in the display list.
                    initSplashData(configuration)
                    initAdvertInfo()
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    loadLocalConfig(cacheConfig)
                }
            }
        }
    }

    /**
     * Entries are shown in the order they are appended, and each carries its own display time and
     * SplashType value.
     */
    private fun addAdImageData(path: String, voice: String = "",
                               web: String = "", time: Int, type: Int) {
        _splashList.add(SplashImageLoadData(path, voice, web, time, type))
    }

    private fun initSplashData(configuration: Configuration?) {
        // Stays 1 when the configuration has no starting_imgs_arr, and is then used as the time
        // for the single fallback image.
        var delayTime = 1
        configuration?.collocation?.starting_imgs_arr?.let { splashArrImg ->
            delayTime = splashArrImg.showTime
            splashArrImg.auto?.forEach {
                Glide.with(BaseApplication.getInstance())
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
                addAdImageData(it, time = delayTime, type = SplashType.SPLASH.vaule)
            }
            val skipState = splashArrImg.isSkip == 1
            // The countdown total is the image count times showTime. For example, 3 images with a
            // showTime of 2 give a total of 6.
            if (!splashArrImg.auto.isNullOrEmpty()) splashCounterList.add(
                SplashCountTypeData(
                    SplashType.SPLASH.vaule,
                    (splashArrImg.auto?.size ?: 0) * delayTime,
                    skipState
                )
            )
        }

        // 没有轮播启动页时，使用单一启动页的数据
        if (_splashList.size == 0) {
            // If starting_imgs_arr exists but auto is empty, delayTime already holds its showTime,
            // and its isSkip flag still decides whether this single image can be skipped.
            configuration?.collocation?.starting_img?.let { splashUrl ->
                if (splashUrl.isNotEmpty()) {
                    addAdImageData(splashUrl, time = delayTime, type = SplashType.SPLASH.vaule)
                    splashCounterList.add(
                        SplashCountTypeData(
                            SplashType.SPLASH.vaule,
                            delayTime,
                            configuration?.collocation?.starting_imgs_arr?.isSkip == 1
                        )
                    )
                }
            }
        }

        val guideImgSize = configuration?.collocation?.guide_img?.size
        Log.e("guide_img", "guide_img === $guideImgSize")
        configuration?.collocation?.guide_img?.let { guideImgList ->
            if (guideImgList.isNotEmpty()) {
                var gideStr = ""
                guideImgList.forEach { currentUrl ->
                    Glide.with(BaseApplication.getInstance())
                        .load(currentUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
                    // URLs are joined in list order, so changing any URL or reordering them
                    // changes the hash.
                    gideStr += currentUrl
                }
                val guideMd5 = Md5Encryption.md5(gideStr)
                // mNeedJumpGuide is set asynchronously after the stored hash is read; the splash
                // lists are posted only after this check (guideCheck) is done.
                guideCheck = viewModelScope.launch {
                    val oldGuide = PrefService.get(BaseApplication.getInstance(), "GuideMd5", "")
                    // An unchanged hash means this guide set was already seen, so mNeedJumpGuide
                    // stays false.
                    if (oldGuide == guideMd5) {
                        return@launch
                    } else {
                        mNeedJumpGuide = true
                        // The new hash is stored so that the guide opens only once for each
                        // distinct set of guide images.
                        PrefService.put(BaseApplication.getInstance(), "GuideMd5", guideMd5)
                    }
                }
            }
        }
    }

    private fun loadLocalConfig(configuration: Configuration?) {
        if (configuration == null) {
            // With no configuration, only the display list is posted, and splashCounterLiveData
            // gets no value on this path.
            splashListLiveData?.postValue(_splashList)
        } else {
            initSplashData(configuration)
            initAdvertInfo()
        }
    }

    private fun initAdvertInfo() {
        viewModelScope.launch {
            when (val ret = SplashRepository.getAdvertInfo()) {
                is HttpResult.Success -> {
                    val rspStr: JsonObject = ret.value
                    val advert = JSON.parseObject(rspStr.toString(), AdvertData::class.java)
                    // A missing advert object or auto list becomes an empty list, so nothing is
                    // added.
                    val ads = advert?.auto.orEmpty()
                    ads.forEach {
                        addAdImageData(it.url, it.audio, it.turn_url, it.seconds, SplashType.ADVERT.vaule)
                    }
                    if (ads.isNotEmpty()) {
                        // The advert countdown is the sum of each advert's seconds, so adverts of
                        // 5 and 3 seconds give 8. Skipping is allowed only when is_skip is the
                        // string "1".
                        splashCounterList.add(SplashCountTypeData(SplashType.ADVERT.vaule,
                            ads.sumOf { it.seconds }, advert?.is_skip == "1"))
                    }
                    // Waiting for guideCheck ensures mNeedJumpGuide is final before observers
                    // react to the posted lists.
                    guideCheck?.join()
                    splashListLiveData?.postValue(_splashList)
                    splashCounterLiveData?.postValue(splashCounterList)
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // A failed advert request still posts whatever splash data was collected,
                    // after the same guide check wait.
                    guideCheck?.join()
                    splashListLiveData?.postValue(_splashList)
                    splashCounterLiveData?.postValue(splashCounterList)
                }
            }
        }
    }

    /**
     * Only reliable once the lists have been posted, because the flag is set by the asynchronous
     * guide check.
     */
    fun canJumpGuidePage() = mNeedJumpGuide
}
