/*
 * Shows an image inside a rounded-corner frame made of two stacked ImageViews: bgImage, a blurred
 * low-resolution copy stretched to fill the frame, and iv on top with the sized image. All URL
 * overloads lead to the four-radius version, which sets the corners and then, depending on the
 * config's img_cut, either hides the blurred layer or loads it. After layout it posts the main
 * load, using iv's measured size to build the URL. load(Drawable) shows a local drawable in iv and
 * clears the blurred layer.
 */
package com.example.live

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.leaf.corner.CornerFrameLayout
import com.belriza.commonservicemodule.ui.BlurTransformation

class CornerBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CornerFrameLayout(context, attrs) {
    var iv: ImageView

    var bgImage: ImageView
    /**
     * Set on every URL load; nothing in this class reads it back.
     */
    var imageUrl: String? = null
    fun load(url: String?) {
        load(url, false)
    }

    fun load(url: String?, isRound: Boolean) {
        // isRound picks the default rounded radius from resources; otherwise all corners are
        // square.
        load(url, if (isRound) resources.getDimensionPixelSize(R.dimen.defaultloading_roundradius) else 0)
    }

    fun load(url: String?, radius: Int) {
        load(url, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
    }

    fun load(url: String?, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float) {
        imageUrl = url
        setCornderRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
        // This no_content drawable is both the background placeholder in img_cut mode 2 and the
        // error image for the main load.
        var d = ResourcesCompat.getDrawable(resources, R.drawable.no_content, null)
        var imgCut = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.img_cut
        // When img_cut is 2, there is no blurred layer: iv crops to fill, with the placeholder as
        // its background until a load fails.
        if (imgCut == 2) {
            bgImage.setVisibility(View.GONE)
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP)
            iv.setBackground(d)
        } else {
            val options1 = RequestOptions()
                .transform(BlurTransformation(getContext()))
                .override(100, 100)
            Glide.with(getContext()).load(url).apply(options1).into(bgImage)
        }
        // Deferred with post so iv's width and height are read after layout. Read earlier, they
        // could still be 0.
        post {
            val options1 = RequestOptions().error(d)
            val context1: Context = getContext()
            val u = createSizeUrl(
                getContext(), iv.getWidth(), iv.getHeight(), url
            )
            // A destroyed Activity is skipped because Glide.with rejects a destroyed Activity with
            // an exception. For any other context, the same request runs without that check.
            if (context1 is Activity) {
                if (!context1.isDestroyed()) {
                    Glide.with(getContext())
                        .load(u)
                        .apply(options1)
                        .transition(DrawableTransitionOptions.withCrossFade(450))
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean
                            ): Boolean {
                                // On failure in img_cut mode 2, the placeholder background is
                                // removed, leaving only the error drawable set as iv's image.
                                if (imgCut == 2) {
                                    iv.setBackground(null)
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(iv)
                }
            } else {
                // For a context that is not an Activity, the request is the same as in the
                // Activity branch, but with no destroyed check.
                Glide.with(getContext())
                    .load(u)
                    .apply(options1)
                    .transition(DrawableTransitionOptions.withCrossFade(450))
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean
                        ): Boolean {
                            if (imgCut == 2) {
                                iv.setBackground(null)
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(iv)
            }
        }
    }

    fun load(drawable: Drawable) {
        iv.setImageDrawable(drawable)
        bgImage.setImageDrawable(null)
    }

    init {
        bgImage = ImageView(context)
        bgImage!!.setScaleType(ImageView.ScaleType.FIT_XY)
        // -1 is MATCH_PARENT for both width and height. bgImage is added first, so iv draws above
        // it.
        var layoutParams = FrameLayout.LayoutParams(-1, -1)
        layoutParams.gravity = Gravity.CENTER
        addView(bgImage, layoutParams)

        layoutParams = FrameLayout.LayoutParams(-1, -1)
        layoutParams.gravity = Gravity.CENTER
        iv = ImageView(context)
        iv.setAdjustViewBounds(true)
        addView(iv, layoutParams)
    }
}
