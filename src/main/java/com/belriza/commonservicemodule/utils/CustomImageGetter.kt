/*
 * Supplies images for HTML text shown in a TextView. Each image source at once returns an empty
 * LevelListDrawable while Glide loads the bitmap in the background. When the bitmap arrives, it is
 * added as level 1 and sized to the TextView. The TextView's text is then reassigned, so the image
 * span is laid out again with the loaded picture.
 */
package com.belriza.commonservicemodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

class CustomImageGetter(
        var ctx: Context?,
        var container: TextView?) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {

        // The Glide target captures this same drawable object, so the later callback fills the
        // instance that is already placed in the text.
        val drawable = LevelListDrawable()
        // With a null context no load starts, and the empty placeholder stays in the text.
        ctx?.let {
            Glide.with(it)
                    .asBitmap()
                    .centerCrop()
                    .load(source)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                        ) {
                            val d = BitmapDrawable(null, resource)

                            // 添加 level 为 1 的图片
                            drawable.addLevel(1, 1, d)
                            // setBounds 设置绘图的矩形边界
                            container?.run {
                                // Width follows the TextView (the bitmap's own before layout) and
                                // height keeps the bitmap's aspect ratio. For example, a 300×200
                                // bitmap in a 1080-px-wide TextView gets bounds 1080×720.
                                val w = if (width > 0) width else resource.width
                                drawable.setBounds(0, 0, w, resource.height * w / resource.width)
                            }
                            // 切换到已加载图片的 level
                            drawable.level = 1
                            // 让TextView强制更新
                            container?.invalidate()
                            // 重新设置文本以刷新显示
                            container?.text = container?.text
                        }

                        // Nothing is removed when the load is cleared, so the level-1 bitmap stays
                        // in the drawable.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
        }
        //先返回占位 drawable，图片加载完成后再填充
        return drawable
    }
}
