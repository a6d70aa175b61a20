/*
 * Extension functions on Navigate that fill it from an org.json JSONObject and then derive display
 * decisions from the filled fields. parse must run first: the color helpers read font_selected and
 * font_unselect, and the two navigation checks read is_top_bar, is_second_navigate and top_bar,
 * all assigned by parse. Nested objects become typed classes through fastjson, while scalar fields
 * use org.json opt getters with fallbacks, so a missing scalar key yields its default instead of
 * throwing.
 */
package com.example.live

import android.content.Context
import android.graphics.Color
import android.util.Log
import com.alibaba.fastjson.JSON
import org.json.JSONObject

/**
 * 解析导航数据
 */
fun Navigate.parse(json: JSONObject) {
    // Flags take the given fallback when the key is absent or not convertible; politics_type falls
    // back to 1, while the flags just below fall back to 0.
    this.politics_type = json.optInt("politics_type", 1)
    this.politics_identification = json.optString("politics_identification", "问政")
    this.politics_class_show = json.optInt("politics_class_show", 0)
    this.second_is_home = json.optInt("second_is_home", 0)
    this.is_home = json.optInt("is_home", 0)
    val top_bar: JSONObject? = json.optJSONObject("top_bar")
    // When top_bar is missing, the literal "{}" is parsed instead, so the field gets an instance
    // with no keys set rather than null; the font, background and second and three navigation
    // objects follow the same pattern.
    this.top_bar = JSON.parseObject((top_bar ?: "{}").toString(), Top_bar::class.java)
    this.is_second_navigate = json.optInt("is_second_navigate", 0)
    this.is_top_bar = json.optInt("is_top_bar", 0)
    val selected: JSONObject? = json.optJSONObject("font_selected")
    this.font_selected = JSON.parseObject((selected ?: "{}").toString(), NavFontColor::class.java)
    val unselect: JSONObject? = json.optJSONObject("font_unselect")
    this.font_unselect = JSON.parseObject((unselect ?: "{}").toString(), NavFontColor::class.java)
    val navTopObj = json.optJSONObject("top_background")
    this.top_background = JSON.parseObject((navTopObj ?: "{}").toString(), NavBarBackground::class.java)
    val navBottomObj = json.optJSONObject("bottom_background")
    this.bottom_background = JSON.parseObject((navBottomObj ?: "{}").toString(), NavBarBackground::class.java)
    this.special_effect = json.optInt("special_effect", 0)
    this.special_effect_icon = json.optString("special_effect_icon", "")
    val customField: JSONObject? = json.optJSONObject("custom_field")
    // custom_field is optional; when it is absent, quanguodangmei_tag and map_lng_lat keep their
    // values from before this call. When it is present, a missing quanguodangmei_tag becomes an
    // empty string but a missing lng_lat becomes null.
    if (customField != null) {
        this.quanguodangmei_tag =
            if (customField.has("quanguodangmei_tag")) customField.optString("quanguodangmei_tag") else ""
        this.map_lng_lat =
            if (customField.has("lng_lat")) customField.optString("lng_lat") else null
    }
    val backTopObj: JSONObject? = json.optJSONObject("back_top")
    // Same rule for back_top: both fields are assigned only if the object exists.
    if (backTopObj != null) {
        this.is_back_top = backTopObj.optInt("is_back_top", 0)
        this.back_top_icon = backTopObj.optString("back_top_icon", "")
    }
    // optString without a fallback returns an empty string for a missing key.
    this.more_navigate_logo = json.optString("more_navigate_logo")
    this.question_answer_icon = json.optString("question_answer_icon")
    this.tag_name = json.optString("tag_name")
    this.system_bar_text_color = json.optInt("system_bar_text_color", 0)
    val secondNavigate = json.optJSONObject("second_navigate")
    this.second_navigate =
        JSON.parseObject((secondNavigate ?: "{}").toString(), NavigateTableStyle::class.java)
    // Only the three_navigate conversion is guarded. A failure logs the full input, leaves
    // three_navigate unchanged, and parsing still goes on to the last field.
    try {
        val threeNavigate = json.optJSONObject("three_navigate")
        this.three_navigate =
            JSON.parseObject((threeNavigate ?: "{}").toString(), NavigateTableStyle::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("Navigate", "result :: $json")
    }
    this.is_select_politics_spider = json.optInt("is_select_politics_spider", 0)
}

/**
 * 头部导航 选中字体颜色
 */
fun Navigate.parseSelectedTxtColor(context: Context): Int {
    // Both a null font_selected and any exception while converting the color give the server
    // config mainColor.
    return try {
        if (font_selected != null) {
            val txtColor = font_selected!!.color
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; other text throws and
            // lands in the catch below.
            val color = Color.parseColor(txtColor)
            val alpha = font_selected!!.transparency
            val transParent = Utility.getTransParent(alpha)
            Utility.mergeColor(color, transParent)
        } else AppFactoryGlobalConfig.getAppServerConfigInfo(context).mainColor
    } catch (e: Exception) {
        Log.e("Navigate","parseSelectedTxtColor  error " )
        AppFactoryGlobalConfig.getAppServerConfigInfo(
            context
        ).mainColor
    }
}

/**
 * 头部导航 未选中字体颜色
 */
fun Navigate.parseUnSelectedTxtColor(context: Context): Int {
    // Mirrors parseSelectedTxtColor, but the fallback is the home_bottom_label_color resource,
    // used both when font_unselect is null and when conversion throws.
    return if (font_unselect != null) {
        try {
            val txtColor = font_unselect!!.color
            val color = Color.parseColor(txtColor)
            val alpha = font_unselect!!.transparency
            val transParent = Utility.getTransParent(alpha)
            Utility.mergeColor(color, transParent)
        } catch (ignored: Exception) {
            context.resources.getColor(R.color.home_bottom_label_color)
        }
    } else {
        context.resources.getColor(R.color.home_bottom_label_color)
    }
}

/**
 * 是否有二级导航
 */
fun Navigate.haveSecondNavigate(): Boolean {
    // Elvis binds tighter than the comparisons, so a null flag reads as 0. Example: is_top_bar 0
    // and is_second_navigate 2 gives true; both 0 gives false.
    if (this?.is_top_bar ?: 0 >= 1 || this?.is_second_navigate ?: 0 > 0) {
        return true
    }
    return false
}

/**
 * 首页导航json是否有二级导航栏过滤逻辑
 */
fun Navigate.secondNavOnToolBar(): Boolean {
    var isTop = false
    // True only when the first entry of top_bar.middle has the navigate control type; the index
    // check means later entries never change the result, and a null or empty list yields false.
    if (top_bar?.middle != null) {
        var index = 0
        for (item in top_bar!!.middle.iterator()) {
            if (index == 0 && TopBarControlType.navigate.value == item?.type) {
                isTop = true
                break
            }
            index++
        }
    }
    return isTop
}
