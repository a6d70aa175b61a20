/*
 * Wraps Glide image loading for the app's views and targets. Chains of loadUrl overloads fill in
 * defaults and end in one of three workers: one binds a url to an ImageView, one submits a load
 * with no view and reports only through a listener, and one loads into any Glide Target. The
 * ImageView worker stores the url as a view tag so a repeat call with the same url starts no new
 * request. Urls that are not network urls get the placeholder and a failed callback instead of a
 * request. Static helpers also build size-suffixed urls, cut a bitmap to an oval and probe the
 * disk and memory caches through lazily created static objects.
 */
package com.belriza.commonservicemodule.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belriza.commonservicemodule.R;
import com.belriza.commonservicemodule.utils.FileUtil;
import com.belriza.commonservicemodule.utils.Reflect;
import com.belriza.commonservicemodule.utils.Utility;

public class GlideUtils {

    /**
     * Passes a null listener, so the image is fetched into Glide's caches with no callback and no
     * view.
     */
    public static void loadUrl(String url, Context context) {
        loadUrl(url, context, null);
    }

    /**
     * 根据屏幕尺寸为url追加图片尺寸参数
     */
    public static String createNewUrl(Context context,int width, int height,String url) {
        // Converts the screen size and the requested size to dp, then appends one query parameter
        // to the url. It appends with a leading "?" whatever the url already holds.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int ww = px2dp(context,dm.widthPixels);
        int wh = px2dp(context,dm.heightPixels);
        // Used when neither width nor height converts to a positive dp value. Example: a 1080 px
        // wide screen at density 3 gives "?PreloadTask=360x0".
        String newUrl="?PreloadTask="+ww+"x0";
        int dw = px2dp(context,width);
        int dh = px2dp(context,height);
        // Width takes precedence over height. Small sizes are scaled up: below a third of the
        // screen they triple, below two thirds they double. Example: on a 360 dp screen, width 300
        // px at density 3 is 100 dp, and 100 < 120, so the result is "?picturesize=300x0".
        if (dw > 0) {
            if (dw < ww/3){
                dw=3*dw;
            } else if (dw < ww*2/3){
                dw=2*dw;
            }
            newUrl="?picturesize="+dw+"x0";
        } else if (dh > 0) {
            if (dh < wh/3){
                dh=3*dh;
            } else if (dh < wh*2/3){
                dh=2*dh;
            }
            newUrl="?picturesize=0x"+dh;
        }
        Log.e("glideUrl",url+newUrl);
        return url+newUrl;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    private static int px2dp(Context context, float PXValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest dp. Example: 301 px
        // at density 3 is 100.33, plus 0.5 gives 100.83, which truncates to 100.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (PXValue / scale + 0.5f);
    }

    /**
     * 加载图片(不绑定控件),通过listener回调结果
     */
    public static void loadUrl(String url, final Context context, int[] resolution, boolean loadSuccess, final GlideLoadListener listener) {
        Log.w("APPTAG", "glideutils2" + url);
        // A null or empty url reports failed at once and never reaches Glide.
        if (TextUtils.isEmpty(url)) {
            if (listener != null)
                listener.failed();
            return;
        }
        GlideUrl glideUrl = new GlideUrl(url);
        RequestManager requestManager = Glide.with(context);
        // The later priority call replaces the earlier one, so the request runs at IMMEDIATE
        // priority.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.IMMEDIATE)
                .format(DecodeFormat.PREFER_ARGB_8888);
        // The override is applied only for a two-element array with both sizes positive. Otherwise
        // Glide picks the size, because no view is involved.
        if (resolution != null && resolution.length == 2 && resolution[0] > 0 && resolution[1] > 0) {
            requestOptions = requestOptions.override(resolution[0], resolution[1]);
        }
        // Hardware bitmaps cannot have their pixels read or drawn to a software canvas. This flag
        // keeps the decoded drawable in ordinary memory for callers that need that.
        if (loadSuccess) {
            requestOptions = requestOptions.disallowHardwareConfig();
        }
        // submit() starts the load without a view, and the returned future is not kept. The
        // drawable reaches the caller only through listener.success(Drawable).
        requestManager.asDrawable()
                .load(glideUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null)
                            listener.failed();
                        // Returning false lets Glide go on with its normal failure handling, such
                        // as error placeholders.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // On success the listener always gets success() first and then
                        // success(Drawable).
                        if (listener != null)
                            listener.success();
                        if (listener != null)
                            listener.success(resource);
                        return false;
                    }
                })
                .submit();
    }

    public static void loadUrl(String url, final Context context, boolean loadSuccess, final GlideLoadListener listener) {
        loadUrl(url, context, null, loadSuccess, listener);
    }

    public static void loadUrl(String url, final Context context, final GlideLoadListener listener) {
        loadUrl(url, context, null, false, listener);
    }

    public static void loadUrl(String url, ImageView target) {
        loadUrl(url, target, null);
    }

    public static void loadUrl(String url, ImageView target, final GlideLoadListener listener) {
        loadUrl(url, target, listener, null);
    }

    public static void loadUrl(String url, ImageView target, final GlideLoadListener listener, Drawable drawable) {
        loadUrl(url, target, listener, drawable, false);
    }

    public static void loadUrl(String url, ImageView target, final GlideLoadListener listener, Drawable drawable, boolean isAnim) {
        loadUrl(url, target, listener, drawable, isAnim, false);
    }

    public static void loadUrl(String url, ImageView target, final GlideLoadListener listener, Drawable drawable, boolean isAnim, boolean imageCircle) {
        loadUrl(url, target, listener, drawable, isAnim, imageCircle, null);
    }

    /**
     * This chain of overloads fills each missing argument with null or false, ending in the
     * nine-argument worker below.
     */
    public static void loadUrl(String url, final ImageView target, final GlideLoadListener listener, final Drawable drawable, boolean isAnim, boolean imageCircle, Transformation transformation) {
        loadUrl(url, target, listener, drawable, isAnim, imageCircle, transformation, false);
    }

    /**
     * 方便指定加载图片是否需要 fitCenter
     */
    public static void loadUrl(String url, final ImageView target, final Drawable drawable, final GlideLoadListener listener, boolean isfitCenter) {
        // Argument order differs from the other overloads: the drawable comes before the listener.
        loadUrl(url, target, listener, drawable, false, false, null, false, isfitCenter);
    }

    public static void loadUrl(final String url, final ImageView target, final GlideLoadListener listener, final Drawable drawable, boolean isAnim, boolean imageCircle, Transformation transformation, boolean loadSuccess) {
        loadUrl(url, target, listener, drawable, isAnim, imageCircle, transformation, loadSuccess, false);
    }

    public static void loadUrl(final String url, final ImageView target, final GlideLoadListener listener, final Drawable drawable, boolean isAnim, boolean imageCircle, Transformation transformation, boolean loadSuccess, final boolean isfitCenter) {
        // A null view returns silently, without any listener callback.
        if (target == null)
            return;
        RequestOptions requestOptions;
        // With imageCircle, the options start from a CircleCrop bitmap transform. Otherwise they
        // start empty.
        if (imageCircle) {
            requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        } else {
            requestOptions = new RequestOptions();
        }
        requestOptions = requestOptions.format(DecodeFormat.PREFER_ARGB_8888);

        // One drawable serves as the placeholder, as the error image and as the fallback for a
        // null model.
        if (drawable != null)
            requestOptions = requestOptions.placeholder(drawable).error(drawable).fallback(drawable);

        if (transformation != null) {
            // Glide applies its scale-type transform only when no transform is set. Passing
            // CenterCrop ahead of the custom transform keeps the crop for CENTER_CROP views.
            if (target.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                requestOptions = requestOptions.transforms(new CenterCrop(), transformation);
            } else {
                requestOptions = requestOptions.transforms(transformation);
            }
        }
        if (isfitCenter)
            requestOptions = requestOptions.fitCenter();
        // Always software bitmaps in this path, whatever the loadSuccess argument is.
        requestOptions = requestOptions.disallowHardwareConfig();

        // Same url already bound to this view: only re-show the placeholder for non-network urls
        if (("" + url).equals("" + target.getTag(R.id.glide_itemview_id))) {
            if (!URLUtil.isNetworkUrl(url)) {
                if (drawable != null)
                    Glide.with(target).load(drawable).apply(requestOptions).into(target);
                if (listener != null)
                    listener.failed();
            }
            return;
        }
        // The tag is set before the load starts. The shown code never clears it, so later calls
        // with this url for this view return at the check above.
        target.setTag(R.id.glide_itemview_id, url);

        // Local paths, content urls, empty and null values all take this branch. The view shows
        // the drawable if one is given, and the caller gets failed.
        if (!URLUtil.isNetworkUrl(url)) {
            if (drawable != null)
                Glide.with(target).load(drawable).apply(requestOptions).into(target);
            if (listener != null)
                listener.failed();
        } else {
            loadDefault(target, url, requestOptions, listener);
        }
    }


    /**
     * Loads a network url string straight into the view with the prepared options, translating
     * Glide's callbacks into the listener's methods.
     */
    static void loadDefault(ImageView target, String url, RequestOptions requestOptions, final GlideLoadListener listener) {
        try {
            Glide.with(target)
                    .load(url)
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (listener != null)
                                listener.failed();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null)
                                listener.success();
                            if (listener != null)
                                listener.success(resource);
                            return false;
                        }
                    })
                    .into(target);
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are printed and swallowed,
            // so the listener gets no callback for them.
            e.printStackTrace();
        }
    }

    /**
     * 加载图片到指定的 Target
     */
    public static void loadUrl(String url, Context context, final Target target, int[] resolution, final GlideLoadListener listener, final Drawable drawable,
                               boolean isAnim, boolean imageCircle, BitmapTransformation transformation) {

        // Mirrors the ImageView worker but drives any Glide Target and adds priority, full disk
        // caching, an optional size override and optional animation. It keeps no tag, so every
        // call starts a request.
        RequestOptions requestOptions;
        if (imageCircle) {
            requestOptions = RequestOptions.circleCropTransform();
        } else {
            requestOptions = new RequestOptions();
        }
        requestOptions = requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        if (drawable != null)
            requestOptions = requestOptions.placeholder(drawable).error(drawable).fallback(drawable);

        if (transformation != null)
            requestOptions = requestOptions.transform(transformation);

        // DiskCacheStrategy.ALL stores both the source data and the transformed result.
        requestOptions = requestOptions.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);

        if (resolution != null && resolution.length == 2 && resolution[0] > 0 && resolution[1] > 0) {
            requestOptions = requestOptions.override(resolution[0], resolution[1]);
        }
        // isAnim is honoured only here. With false, dontAnimate stops the cross-fade when the
        // image arrives.
        if (!isAnim) {
            requestOptions = requestOptions.dontAnimate();
        }

        // Non-network urls go to the target as the placeholder drawable, followed by a failed
        // callback. No network request is made.
        if (!URLUtil.isNetworkUrl(url)) {
            if (drawable != null)
                Glide.with(context).load(drawable).apply(requestOptions).into(target);
            if (listener != null)
                listener.failed();
            return;
        }
        GlideUrl glideUrl = new GlideUrl(url);
        Glide.with(context)
                .asDrawable()
                .load(glideUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null)
                            listener.failed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null)
                            listener.success();
                        if (listener != null)
                            listener.success(resource);
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * A callback receives either failed() or the pair success() then success(Drawable) for each
     * load that reaches Glide's listener.
     */
    public interface GlideLoadListener {
        void failed();

        void success();

        void success(Drawable drawable);
    }

    /**
     * No-op implementation, so callers can override only the callbacks they need.
     */
    public static class SimpleGlidelistener implements GlideLoadListener {

        @Override
        public void failed() {
        }

        @Override
        public void success() {
        }

        @Override
        public void success(Drawable drawable) {
        }
    }

    public static void load(ImageView target, Drawable drawable) {
        // Builds a request and loads the drawable into the view.
        Glide.with(target).load(drawable).into(target);
    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size. The input is left as it is, and null comes
     * back as null.
     */
    public static Bitmap getOvalBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so pixels outside the oval stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the opaque alpha of this colour matters. It marks the oval's coverage for the
        // SRC_IN step.
        paint.setColor(0xff424242);
        canvas.drawOval(rectF, paint);
        // SRC_IN keeps source pixels only where the oval was drawn, so the bitmap shows through an
        // oval mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Loads a drawable resource id into the view, with an optional transform and no placeholder or
     * listener.
     */
    public static void loadId(Context context, ImageView target, int id, Transformation transformation) {
        RequestOptions requestOptions = new RequestOptions();
        if (transformation != null)
            requestOptions = requestOptions.transform(transformation);

        Glide.with(context).load(id).apply(requestOptions).into(target);
    }

    /**
     * Created lazily on first use and shared across calls. The synchronized cache checks below
     * guard their creation.
     */
    static Engine glideEngine;
    static Reflect glideEngineReflect;
    static DiskCache diskLruCache;

    /**
     * 本地文件是否存在
     */
    public static boolean hasCached(String url, Context context) {
        // The answer comes entirely from Utility's cache path for the url and FileUtil's check of
        // that file.
        return FileUtil.isFileEnable(Utility.getGlideCacheFilePath(context, url));
    }

    public static synchronized boolean haveDiskCache(String url, Context context) {
        try {
            if (diskLruCache == null) {
                // Opens a second wrapper over Glide's photo cache directory, with the size limit
                // set to Integer.MAX_VALUE bytes.
                diskLruCache = DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(context.getApplicationContext()), 2147483647L);
            }
            // A non-null file from the cache for a GlideUrl key counts as cached. Any exception
            // yields false.
            if (diskLruCache.get(new GlideUrl(url)) != null)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static synchronized boolean haveMemory(String url, Context context) {
        if (glideEngine == null) {
            // Reads the Glide singleton's "engine" field by name through Reflect, once. Both the
            // engine and its Reflect wrapper are then reused.
            glideEngine = Reflect.on(Glide.get(context.getApplicationContext())).get("engine");
            glideEngineReflect = Reflect.on(glideEngine);
        }
        try {
            // Calls the engine's "loadFromCache" by name with a GlideUrl key and true. A non-null
            // result means in memory, and any exception yields false.
            Object o = glideEngineReflect.call("loadFromCache", new GlideUrl(url), true);
            if (o != null)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
