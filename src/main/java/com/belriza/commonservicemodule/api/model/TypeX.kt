package com.belriza.commonservicemodule.api.model

object TypeX {

    val typeIndex: MutableMap<Int, Int> = HashMap()

    val components = mutableListOf<Int>()

    /**
     * declaredFields includes the static INSTANCE field that a Kotlin object generates, so each
     * size is one more than the number of constants.
     */
    val componentSize = COMPONENT::class.java.declaredFields.size
    val newsSize = NEWS::class.java.declaredFields.size
    val customSize = CUSTOM::class.java.declaredFields.size


    // Maps every int constant of NEWS, COMPONENT and CUSTOM to its position in that order
    @Throws(IllegalAccessException::class)
    fun initTypes() {
        // Types are collected in NEWS, COMPONENT, CUSTOM order, so NEWS constants get the lowest
        // view types. The JVM does not guarantee the order that declaredFields returns.
        val allTypes = mutableListOf<Int>()
        val newsFields = NEWS::class.java.declaredFields
        newsFields.forEach {
            // Skips the INSTANCE field and any non-Int field. getInt(null) works only because
            // const vals are static fields.
            if (it.type == Int::class.javaPrimitiveType) {
                allTypes.add(it.getInt(null))
            }
        }
        val componentFields = COMPONENT::class.java.declaredFields
        componentFields.forEach {
            if (it.type == Int::class.javaPrimitiveType) {
                val componentType = it.getInt(null)
                allTypes.add(componentType)
                // Calling initTypes again appends duplicates to components. isComponent still
                // gives the same result, and typeIndex is rebuilt with the same indices.
                components.add(componentType)
            }
        }
        val customFields = CUSTOM::class.java.declaredFields
        customFields.forEach {
            if (it.type == Int::class.javaPrimitiveType) {
                allTypes.add(it.getInt(null))
            }
        }
        var index = 0
        allTypes.forEach {
            // If a value occurs twice, the later position overwrites the earlier one, and
            // typeIndex ends up smaller than allTypes.
            typeIndex[it] = index++
        }
    }

    fun isComponent(type: Int): Boolean {
        // Stays false for every type until initTypes has filled components.
        return components.contains(type)
    }

    /**
     * 获取类型对应的index
     * newsType 作为每个itemType的代表
     * viewType 作为实际需要使用的的itemType
     */
    fun getListItemViewType(newsType: Int): Int {
        // Returns -1 for unregistered types, including every type looked up before initTypes has
        // run. OTHER and ACTIVITY values are never registered.
        return typeIndex[newsType] ?: -1
    }

    object NEWS {
        const val NEWS      = 1       //资讯
        const val PHOTOS    = 2       //图片
        const val LIVE_VIDEO= 3       //视频直播
        const val LINK      = 4       //链接
        const val VIDEO     = 5       //视频
        const val VIRTUAL   = 9       //虚拟市场
        const val TOPIC     = 8       //话题
        const val LIVE_AUDIO= 10      //语音直播
        const val AUDIO     = 11      //音频
        const val VR_LIVE   = 12      //vr直播
        const val VR_VOD    = 13      //vr视频
        const val INTERACTIVE = 16      //互动链接
        const val MICRO_LIVE= 15      //小视频
        const val MOVIE     = 17      //影视
        const val TRI_SDK   = 18      //第三方SDK
        const val BROKING   = 19      //国务院交卷
        const val ASK_POLITICS   = 20      //问政
        const val DRAMA   = 21      //戏剧
        const val LITE_AV   = 28      //轻量视频
    }

    object COMPONENT {
        const val C99998  = 99998    //二维码
        const val C99996  = 99996    //图集大图类型
        const val C99991  = 99991    //双行滚动模式
        const val C99992  = 99992    //单行滚动模式
        const val C99994  = 99994 //问政
        const val C99999  = 99999 //返回顶部hammer
        const val C99993  = 99993   //红杯子 签到
        const val C999911  = 999911  //问答
        const val C999912 = 999912 //美食
        const val C999913 = 999913 //home tab
        const val C999926 = 999926 //成就系统 领取
        const val C999927 = 999927 //成就系统 战绩
        const val C999930 = 999930 //item style grid-image-text-top
        const val C999932 = 999932 //item style grid-image-text-bottom
        const val C999933 = 999933 //item style grid-image-text-center
        const val C999934 = 999934 //item style big-images-with-text-bottom item
        const val C999935 = 999935 //item style banner item
        const val C999936 = 999936 //item style list-image-right item
        const val C999937 = 999937 //item style list-image-left item
        const val C999938 = 999938 //item style list-with-small-icon item
        const val C999939 = 999939 //item style list-without-images item
        const val C99995 = 99995 //item style grid-image item
        const val C999950 = 999950 //item style grid-image-text-flow item
        const val C999964 = 999964 //item style tabview item
        const val C999980 = 999980  //分类tab
        const val C999949 = 999949  //订阅 item
        const val C999917 = 999917 //首页发起的提问列表
        const val C999916 = 999916 //同城
        const val C999919 = 999919 //同城_刷新入口
        const val C999921 = 999921 //同城(天气)
        const val C999928 = 999928 //同城(轮播图 》》专题)
        const val C999929 = 999929 //同城(轻工具 》》专题)
        const val C999920 = 999920
        const val C999922 = 999922
        const val C999923 = 999923
        const val C999924 = 999924
        const val C999925 = 999925
        const val C999931 = 999931
        const val C999910 = 999910
    }

    /**
     * 特殊类型item
     */
    object OTHER {
        const val PAY_PAY_PAY = 100     //支付
        const val ALBUM_VIDEO = 100001  //视频专辑
        const val ALBUM_AUDIO = 100002  //语音专辑
        const val MEMBER_NONEWS = 100003//会员相关无news数据
    }

    const val HAMMER:Int = 9999
    const val NINE = 9
    const val ONE = 1
    const val TEN = 10
    const val TEN_F = 10f

    object ACTIVITY {
        const val STYLE_1  = 200001
        const val STYLE_2  = 200002
        const val STYLE_3  = 200003
        const val STYLE_4  = 200004
        const val STYLE_AD = 200005
    }

    object CUSTOM {
        const val COMPONENT_TAG    = 100860 //二级分类
        const val ADVERT    = 100861 //广告
        const val ACTIVITY  = 100862 //活动
        const val CATALOG_BIG_IMAGE  = 100863 //图集
    }

    // Shifts originalType behind offsetNumber as extra decimal digits
    fun generateappfacType(offsetNumber: Int, originalType: Int): Int {
        // Example: offset 9999 with type 5 gives (9999 + 0.5) * 10 = 99995, and with type 12 gives
        // (99990 + 1.2) * 10 = 999912. These match C99995 and C999912. A type above 9 shifts the
        // offset by only one extra digit, so the type must stay below 100 for the digits not to
        // overlap. The float sum is truncated by toInt, not rounded.
        return ((offsetNumber * (if (originalType > 9) 10 else 1) + originalType / 10f) * 10).toInt()
    }

    // Shifts widget behind HAMMER as extra decimal digits
    fun widgetHammerType(widget: Int): Int {
        // Same encoding as generateappfacType with HAMMER as the offset: widget 13 gives 999913
        // and widget 5 gives 99995.
        return ((HAMMER * (if (widget > 9) 10 else 1) + widget / 10f) * 10).toInt()

    }

    //特殊支持的news类型
    val SpecialNewsTypeArr4Label = intArrayOf(
        NEWS.PHOTOS,
        NEWS.LIVE_VIDEO,
        NEWS.VIRTUAL,
        NEWS.TOPIC,
        NEWS.VIDEO,
        NEWS.VR_LIVE,
        NEWS.VR_VOD,
        NEWS.LIVE_AUDIO,
        NEWS.AUDIO,
        NEWS.INTERACTIVE,
        NEWS.BROKING,
        NEWS.DRAMA,
        NEWS.ASK_POLITICS
    )

}
