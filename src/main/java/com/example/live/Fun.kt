/*
 * Shared helpers for image loading, toasts, click throttling and one settings read. The
 * ImageView.load overloads defer their work into View.post. They turn the path into a size-tagged
 * URL through createSizeUrl, which reads the view's size, the display metrics and the img_cut mode
 * from AppFactoryGlobalConfig. They add a Referer header when the open_image_refere string
 * resource is "1" and hand the GlideUrl to Glide, while otherLoad does the same without a view
 * through submit(). isFastClick and lastClickTime form one process-wide click gate, and the toast
 * helpers and isAutoPlayOn stand alone.
 */
package com.example.live

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import android.app.Application
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.utils.AUTO
import kotlinx.coroutines.runBlocking

/**
 * Activity.toast()
 * Fragment.toast()
 */
fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Uses the default_loading drawable as both placeholder and error image, with radius 0, which
 * selects the non-rounded branches.
 */
fun ImageView.load(path: String?) {
    load(path, 0, ResourcesCompat.getDrawable(this.resources, R.drawable.default_loading, null))
}

fun ImageView.load(path: String?, drawable1: Drawable) {
    load(path, 0, drawable1)
}

/**
 * The work is posted so width and height come from the view after layout. A radius of 0 skips the
 * CenterCrop plus RoundedCorners transform and the rounded thumbnail, and listener receives
 * Glide's success or failure callbacks.
 */
fun ImageView.load(path: String?, radius: Int, drawable1: Drawable?, listener: RequestListener<Drawable>? = null) {
    this.post {
        // A null or empty path yields "" here; otherwise the URL gains a picturesize or imageMogr2
        // suffix sized to the view.
        val size = createSizeUrl(getContext(), width, height, path)
        var options: RequestOptions = RequestOptions().disallowHardwareConfig()
        if (drawable1 != null) {
            options = options.placeholder(drawable1).error(drawable1)
        }

        if (TextUtils.isEmpty(path)) {
            // Glide.with throws on a destroyed Activity, so the request is dropped instead.
            if (context is Activity && (context as Activity).isDestroyed) return@post
            // With no path, Glide gets the empty string, leaving the placeholder and error options
            // to decide what the view shows.
            Glide.with(getContext())
                .load(size)
                .apply(options)
                .listener(listener)
                .into(this)
        } else {
            // The Referer header is added only when the open_image_refere resource equals "1"; its
            // value is the img_referer_key string.
            val url =
                if ("1" == context.resources.getString(R.string.open_image_refere))
                    GlideUrl(
                        size, LazyHeaders.Builder()
                            .addHeader("Referer", context.resources.getString(R.string.img_referer_key)).build()
                    )
                else
                    GlideUrl(size)
            if (context is Activity) {
                if (!(context as Activity).isDestroyed)
                    if (radius != 0) {
                        // The thumbnail is the placeholder drawable cropped and rounded the same
                        // way, so it already has the final shape while the full image fades in
                        // over 300 ms.
                        Glide.with(getContext()).load(url)
                            .apply(options.transforms(CenterCrop(), RoundedCorners(radius)))
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .thumbnail(loadTransform(getContext(), drawable1, radius))
                            .listener(listener)
                            .into(this)
                    } else {
                        // Unlike the matching non-Activity branch, no cross-fade is set here.
                        Glide.with(getContext()).load(url)
                            .apply(options)
                            .listener(listener)
                            .into(this)
                    }
            } else {
                // The context is not an Activity, so no destroyed check is made.
                if (radius != 0) {
                    Glide.with(getContext()).load(url)
                        .apply(options.transforms(CenterCrop(), RoundedCorners(radius)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .thumbnail(loadTransform(getContext(), drawable1, radius))
                        .listener(listener)
                        .into(this)
                } else {
                    Glide.with(getContext()).load(url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .listener(listener)
                        .into(this)
                }
            }
        }
    }
}

/**
 * Starts a view-less load with submit(); the returned target is not kept, so the outcome reaches
 * the caller only through listener. No Referer header and no placeholder are set in this overload.
 */
fun otherLoad(context: Context, path: String?, listener: RequestListener<Drawable>? = null) {
    try {
        val options: RequestOptions = RequestOptions().disallowHardwareConfig()
        if (TextUtils.isEmpty(path)) {
            // An empty or null path goes to Glide unwrapped, because GlideUrl rejects an empty
            // URL.
            Glide.with(context)
                .load(path)
                .apply(options)
                .listener(listener)
                .submit()
        } else {
            val url = GlideUrl(path)
            Glide.with(context)
                .load(url)
                .apply(options)
                .listener(listener)
                .submit()
        }
    } catch (e: Exception) {
    }
}

/**
 * Like the overload above, but it sets the drawable as placeholder and error image and applies the
 * same Referer rule as ImageView.load. The path is used unsized, since there is no view to
 * measure.
 */
fun otherLoad(context: Context, path: String?, drawable1: Drawable?, listener: RequestListener<Drawable>? = null) {
    try {
        var options: RequestOptions = RequestOptions().disallowHardwareConfig()
        if (drawable1 != null) {
            options = options.placeholder(drawable1).error(drawable1)
        }

        if (TextUtils.isEmpty(path)) {
            Glide.with(context)
                .load(path)
                .apply(options)
                .listener(listener)
                .submit()
        } else {
            val url =
                if ("1" == context.resources.getString(R.string.open_image_refere))
                    GlideUrl(
                        path, LazyHeaders.Builder()
                            .addHeader("Referer", context.resources.getString(R.string.img_referer_key)).build()
                    )
                else
                    GlideUrl(path)
            Glide.with(context)
                .load(url)
                .apply(options)
                .listener(listener)
                .submit()
        }
    } catch (e: Exception) {
    }
}

/**
 * Returns at once for a null or empty path, so the view keeps what it showed. The caller's options
 * replace the default placeholder and hardware-config settings, and no listener or transition is
 * attached.
 */
fun ImageView.load(path: String?, options: RequestOptions) {
    if (TextUtils.isEmpty(path)) {
        return
    }
    this.post {
        val size = createSizeUrl(context, width, height, path)
        val url =
            if ("1" == context.resources.getString(R.string.open_image_refere))
                GlideUrl(
                    size, LazyHeaders.Builder()
                        .addHeader("Referer", context.resources.getString(R.string.img_referer_key)).build()
                )
            else
                GlideUrl(size)
        if (context is Activity) {
            if (!(context as Activity).isDestroyed)
                Glide.with(getContext()).load(url)
                    .apply(options)
                    .into(this)
        } else {
            Glide.with(getContext())
                .load(url)
                .apply(options)
                .into(this)
        }
    }
}

/**
 * Builds the thumbnail request from the placeholder drawable itself, center-cropped and rounded
 * with the main request's radius.
 */
private fun loadTransform(context: Context, drawable1: Drawable?, radius: Int): RequestBuilder<Drawable> {
    val options: RequestOptions = RequestOptions().centerCrop()
        .transforms(CenterCrop(), RoundedCorners(radius))
    return Glide.with(context).load(drawable1).apply(options)
}

/**
 * 最近一次点击的时间
 */
var lastClickTime: Long = 0

/**
 * Milliseconds that must pass between two isFastClick calls for the second to return true;
 * lastClickTime is one global value shared by every caller.
 */
const val MIN_CLICK_DELAY_TIME = 2000

/**
 * 按控件尺寸给图片url追加裁剪参数
 */
fun createSizeUrl(
    context: Context,
    width: Int,
    height: Int,
    url: String?
): String {
    // Returning "" lets ImageView.load treat a missing path as an empty model.
    if (TextUtils.isEmpty(url)) {
        return ""
    }
    // Mode 1 appends an imageMogr2/thumbnail suffix, mode 2 a picturesize scaled by
    // img_cut_2_param, and any other value a plain picturesize.
    val cutMode = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.img_cut
    // 判断没有cutmode并且有 picturesize使用原url
    if (cutMode == 0 && url.toString().contains("picturesize")) {
        return url.toString()
    }
    // The separator is & when the URL already has a query and ? otherwise.
    val params = if (cutMode == 1) {
        if (url.toString().contains("?")) "&imageMogr2/thumbnail/" else "?imageMogr2/thumbnail/"
    } else {
        if (url.toString().contains("?")) "&picturesize=" else "?picturesize="
    }
    val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    manager.defaultDisplay.getMetrics(outMetrics)
    // All sizes are compared in dp, so the thresholds below do not depend on screen density.
    val screenWidth = px2dp(
        context,
        outMetrics.widthPixels.toFloat()
    )
    val widthDP = px2dp(context, width.toFloat())
    val heightDP = px2dp(
        context,
        height.toFloat()
    )
    if (cutMode == 2) {
        val quality =
            AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.img_cut_2_param
        var puWidth = widthDP
        var puHeight = heightDP
        // Smaller views ask for larger images. Below two thirds of the screen width the size
        // doubles, and below one third it triples; the second test overrides the first, and the
        // thresholds use integer division.
        if (widthDP < screenWidth * 2 / 3) {
            puWidth = widthDP * 2
            puHeight = heightDP * 2
        }
        if (widthDP < screenWidth / 3) {
            puWidth = widthDP * 3
            puHeight = heightDP * 3
        }
        // A zero-size view gives 0x0 before scaling; each product with img_cut_2_param is
        // truncated by toInt.
        return "$url$params${(puWidth * quality).toInt()}x${(puHeight * quality).toInt()}"
    } else if (widthDP > 0) {
        var puWidth = widthDP
        // Example: at density 2 a 1080 px screen is 540 dp, and a 200 px view is 100 dp. That is
        // under 360 and 180, so the width becomes 300, and mode 0 appends ?picturesize=300x0 to a
        // URL without a query while mode 1 appends ?imageMogr2/thumbnail/300x.
        if (widthDP < screenWidth * 2 / 3) {
            puWidth = widthDP * 2
        }
        if (widthDP < screenWidth / 3) {
            puWidth = widthDP * 3
        }
        // Only the width is constrained: mode 1 leaves the height empty and the other modes put 0.
        return if (cutMode == 1) "$url$params${puWidth}x"
        else "$url$params${puWidth}x0"
    } else if (heightDP > 0) {
        var puHeight = heightDP
        // Reached only when the width is zero; the height is scaled against the same screen-width
        // thresholds.
        if (heightDP < screenWidth * 2 / 3) {
            puHeight = heightDP * 2
        }
        if (heightDP < screenWidth / 3) {
            puHeight = heightDP * 3
        }
        return if (cutMode == 1) "$url$params" + "x" + puHeight
        else "$url$params" + "0x" + puHeight
    }
    // With neither dimension known, the full screen width in dp is requested.
    return if (cutMode == 1)
        "$url$params${screenWidth}x"
    else
        "$url$params${screenWidth}x0"
}

/**
 * pixel转dp
 */
fun px2dp(context: Context, pxVal: Float): Int {
    // Rounds to the nearest dp for non-negative input: 300 px at density 2.75 is 109.09 + 0.5,
    // which truncates to 109.
    var mScale = context.resources.displayMetrics.density
    return (pxVal / mScale + 0.5f).toInt()
}

/**
 * 距上次点击是否已超过最小间隔，并记录本次点击时间
 */
fun isFastClick(): Boolean {
    // Each call stores its time even when it returns false, so calls made 1500 ms apart keep
    // returning false. At t, t+1500 and t+3000 the results are true, false and false, given no
    // call in the 2000 ms before t. The first call ever compares against 0.
    val time = System.currentTimeMillis()
    val timeD = time - lastClickTime
    val result = timeD >= MIN_CLICK_DELAY_TIME
    lastClickTime = time
    return result
}

fun toastCenter(context: Context, msg: String, hasImage: Boolean = false) {
    val toast = Toast(context)
    // Inflated without a parent. The layout must contain tv_content and iv, and the image is
    // hidden unless hasImage is true.
    val contentView = LayoutInflater.from(context).inflate(R.layout.toast_custom, null)
    contentView.findViewById<TextView>(R.id.tv_content).text = msg
    contentView.findViewById<ImageView>(R.id.iv).visibility = if (hasImage) {
        View.VISIBLE
    } else {
        View.GONE
    }
    toast.view = contentView
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * Shows the caller's view centred as the toast content, with the default short duration.
 */
fun toastCenter(context: Context, view: View) {
    val toast = Toast(context)
    toast.view = view
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * The auto-play switch of the settings (DataStore "auto"); blocks until it is read.
 */
fun isAutoPlayOn(context: Context): Boolean = runBlocking {
    // applicationContext is cast to Application for PrefService, and false is the default passed
    // for an unset value.
    PrefService.get(context.applicationContext as Application, AUTO, false)
}
