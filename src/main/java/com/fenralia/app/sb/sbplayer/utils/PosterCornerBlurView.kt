/*
 * Stacks two full-size image views inside a rounded-corner frame: a stretched backdrop behind a
 * sharp foreground image requested at a 16:9 size matching the screen width. load fills the
 * backdrop with a blurred copy of the same URL, while setBlackBg turns it plain black. Both first
 * set up the backdrop from imgCut, then request the foreground. When imgCut is 2, the backdrop is
 * hidden and the foreground is center-cropped instead.
 */
package com.fenralia.app.sb.sbplayer.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bigkoo.convenientbanner.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.leaf.corner.CornerFrameLayout
import com.fenralia.app.cloud.ijkplayer.R
import com.belriza.commonservicemodule.ui.BlurTransformation

class PosterCornerBlurView(context: Context, attrs: AttributeSet?) : CornerFrameLayout(context, attrs) {
    var bgImage: ImageView
    var iv: ImageView

    init {
        bgImage = ImageView(context)
        bgImage.scaleType = ImageView.ScaleType.FIT_XY
        var layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        // bgImage is added before iv, so it draws beneath it.
        addView(bgImage, layoutParams)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        iv = ImageView(context)
        iv.adjustViewBounds = true
        addView(iv, layoutParams)
    }

    fun load(url:String?, drawable: Drawable?, imgCut: Int) {
        if (imgCut == 2) {
            bgImage.visibility=View.GONE
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            val radius = resources.getDimension(R.dimen.defaultloading_roundradius)
            setCornderRadius(radius, radius, radius, radius)
            // The blurred backdrop is decoded at just 100x100 and stretched by FIT_XY. The given
            // drawable shows while it loads and if it fails.
            val options = RequestOptions().transform(BlurTransformation(context)).placeholder(drawable).error(drawable).override(100, 100)
            Glide.with(context).load(url).apply(options).into(bgImage)
        }
        // 16:9 at screen width
        val scale = 9.0f / 16
        val w = ScreenUtil.getScreenWidth(context)
        // For example, a width of 1080 gives 1080 × 0.5625 = 607.5, which truncates to 607.
        val hh = (w * scale).toInt()
        val options = RequestOptions().override(w, hh)
        Glide.with(context).load(url).apply(options).into(iv)

    }

    fun setBlackBg(url:String?,  imgCut: Int) {
        if (imgCut == 2) {
            bgImage.visibility=View.GONE
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            bgImage.setBackgroundColor(Color.BLACK)
            // Clearing the drawable leaves only the black background colour showing behind iv.
            bgImage.setImageDrawable(null)
        }
        val scale = 9.0f / 16
        val w = ScreenUtil.getScreenWidth(context)
        val hh = (w * scale).toInt()
        val options = RequestOptions().override(w, hh)
        Glide.with(context).load(url).apply(options).into(iv)
    }
}
