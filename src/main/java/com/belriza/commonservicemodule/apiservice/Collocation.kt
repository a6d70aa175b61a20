package com.belriza.commonservicemodule.apiservice

// 动态请求的配置文件
data class Collocation(
    val starting_img: String,
    // 例：ad_type: 1,
    val ad_type: Int,
    // 例：is_ad: 0,
    val is_ad: Int,
    val starting_imgs_arr: StartImageList,
    val guide_img: List<String>
)
