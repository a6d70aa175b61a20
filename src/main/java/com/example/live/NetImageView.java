/*
 * An image view that loads a network URL through Glide with a placeholder and error image, and
 * also implements Universal Image Loader's listener so both libraries' callbacks reach one set of
 * handlers. load(url, rounded) resets per-request state, builds RequestOptions and passes them to
 * FunKt.load. Glide's onLoadFailed and onResourceReady forward into onLoadingFailed and
 * onLoadingComplete, which notify completeListener and set loaded. Placeholders come from
 * defaultDrawable, or else from the defaultRes resource id read from XML. The isDispose flag is
 * set on detach only in narrow cases and cleared on attach; while it is set, load returns early.
 */
package com.example.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class NetImageView extends RoundAngleImageView implements ImageLoadingListener, RequestListener<Drawable> {

    /**
     * Callback for the owner of the view: loadFailed on a failure or a cancelled load, onComplete
     * when an image is ready.
     */
    public interface ImgLoadingComplete {
        void loadFailed();

        void onComplete();
    }

    /*占位图*/
    public Drawable defaultDrawable;
    /**
     * Placeholder resource id from the defaultRes attribute; 0 means none, and only a positive
     * value is turned into defaultDrawable.
     */
    public int defaultRes;
    /**
     * Optional; every callback checks it for null before calling it.
     */
    public ImgLoadingComplete completeListener;
    protected Bitmap loadedBitmap;
    protected String TAG = NetImageView.class.getName();
    protected String JPG = "jpg";
    protected String JPEG = "jpeg";
    protected String PNG = "png";
    protected String GIF = "gif";
    protected String BMP = "bmp";
    public String imageUrl = null;
    int erroTimes = 0;
    int maxErrorTime = 10;
    int cancelTimes = 0;
    private Context mContext;
    /**
     * While true, load records the URL but starts no request; onDetachedFromWindow sets it and
     * onAttachedToWindow clears it.
     */
    protected boolean isDispose = false;
    public boolean isRecyclerViewUse = false;
    public boolean disallowHardWareConfig = false;
    public boolean needPlaceImgStartLoading = true;
    public boolean onfailedOpenPlaceHolder = true;
    protected boolean isGif = false;
    public boolean checkFilesuffix = false;
    /**
     * Delay in milliseconds for the extra redraw posted after each image change, so 2000 means a
     * second invalidate two seconds later.
     */
    protected int delayCallTime = 2000;
    public boolean openDefaultRes = true;
    public boolean whenDisopsedClear = false;
    public boolean whenLoadedReloadShowPlace = true;
    /**
     * Set false at the start of load and true in onLoadingComplete; a failure leaves it false.
     */
    public boolean loaded = false;
    public boolean needAnimate = false;

    public NetImageView(Context context) {
        super(context);
        mContext = context;
        // The radius starts at 0 here and in the other constructors; load(url, true) is what
        // raises it.
        setRadius(0);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(0);
        mContext = context;
        getDefaltRes(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(0);
        mContext = context;
        getDefaltRes(context, attrs);
    }

    /**
     * Reads the defaultDrawable and defaultRes attributes and recycles the TypedArray before
     * resolving the resource, so a view given only defaultRes ends up with defaultDrawable set
     * too.
     */
    protected void getDefaltRes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetImageView);
        defaultDrawable = typedArray.getDrawable(R.styleable.NetImageView_defaultDrawable);
        defaultRes = typedArray.getInt(R.styleable.NetImageView_defaultRes, 0);
        typedArray.recycle();
        setDefaultRes(true);
    }

    public void setDefaultRes() {
        setDefaultRes(false);
    }

    public void setDefaultRes(boolean isShow) {
        // Resolves defaultRes into defaultDrawable once and does nothing more, whatever isShow is;
        // the placeholder is shown through the Glide options built in load.
        if (defaultRes > 0 && defaultDrawable == null) {
            disposeDrawable();
            defaultDrawable = getResources().getDrawable(defaultRes);
        }
    }

    /**
     * Stretches bm to exactly 360 x 177 dp without keeping its aspect ratio. At density 3.0, a 540
     * x 531 bitmap gets scales 2.0 and 1.0 and becomes 1080 x 531.
     */
    public Bitmap zoomImg(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = dip2px(mContext, 360);
        int newHeight = dip2px(mContext, 177);
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 177 dp at density 2.75 is
        // 486.75, plus 0.5 gives 487.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Resets the counters and URL, which the two-argument load does again, then loads without
     * rounding.
     */
    public void load(String imageUrl) {
        erroTimes = 0;
        cancelTimes = 0;
        this.imageUrl = imageUrl;
        load(imageUrl, false);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Only resolves the placeholder drawable; nothing is shown here.
        if (needPlaceImgStartLoading)
            setDefaultRes();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // failReason is null when this is reached from onLoadFailed, so the log line reads "null".
        Log.d(TAG, "" + failReason);
        erroTimes = 0;
        if (onfailedOpenPlaceHolder)
            setDefaultRes(true);
        if (completeListener != null)
            completeListener.loadFailed();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (completeListener != null)
            completeListener.onComplete();
        cancelTimes = 0;
        // An immediate relayout and redraw plus a delayed one, so the view is painted again after
        // delayCallTime.
        postInvalidateDelayed(delayCallTime);
        requestLayout();
        postInvalidate();
        loaded = true;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        Log.d(TAG, "onLoadingCancelled:" + imageUri);
        if (completeListener != null)
            completeListener.loadFailed();
    }

    public void load(String imageUrl, boolean isRounded) {
        // The rounded flag only picks the radius passed to setRadius; it is not added to the Glide
        // options.
        if (isRounded) {
            setRadius(mContext.getResources().getDimensionPixelOffset(R.dimen.defaultloading_roundradius));
        } else {
            setRadius(0);
        }
        isGif = false;
        erroTimes = 0;
        cancelTimes = 0;
        this.imageUrl = imageUrl;
        loaded = false;
        // Returns after the URL has been recorded, so a disposed view keeps the new URL but shows
        // nothing new until load is called after reattach.
        if (isDispose) {
            return;
        }
        // A URL that URLUtil does not treat as http or https, null and empty included, is replaced
        // in the imageUrl field by a fixed http string.
        if (!URLUtil.isNetworkUrl(imageUrl)) {
            this.imageUrl = "http://error";
        }
        new GlideUrl(this.imageUrl);
        RequestOptions options = new RequestOptions();
        options.disallowHardwareConfig();
        // SIZE_ORIGINAL makes Glide decode at the source image's full size instead of the view's
        // size.
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // defaultDrawable takes precedence over defaultRes; with neither set, no placeholder or
        // error image is configured.
        if (defaultDrawable != null) {
            options.placeholder(defaultDrawable);
            options.error(defaultDrawable);
        } else if (defaultRes > 0) {
            options.placeholder(defaultRes);
            options.error(defaultRes);
        }
        if (disallowHardWareConfig)
            options.disallowHardwareConfig();
        // ARGB_8888 keeps an alpha channel at four bytes per pixel.
        options.format(DecodeFormat.PREFER_ARGB_8888);
        // The options go to FunKt.load together with the URL argument as passed in.
        FunKt.load(this, imageUrl, options);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDispose = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (whenDisopsedClear) {
            if (Build.VERSION.SDK_INT < 24 && !isRecyclerViewUse) {
                // The stored bitmap is recycled before the image is cleared, and isDispose then
                // blocks loads until the view is attached again.
                disposeLoadedBitmap();
                setImageBitmap(null);
                isDispose = true;
                disposeDrawable();
                // Removing the drawable callbacks and unscheduling them stops animated drawables
                // from calling back into the detached view.
                Drawable temp = getBackground();
                if (temp != null) {
                    temp.setCallback(null);
                    unscheduleDrawable(temp);
                }
                if (getDrawable() != null) {
                    getDrawable().setCallback(null);
                    unscheduleDrawable(getDrawable());
                }
                // Also cancels any Universal Image Loader task that is displaying into this view.
                ImageLoader.getInstance().cancelDisplayTask(this);
            }
        }
    }

    protected void disposeDrawable() {
    }

    protected void disposeLoadedBitmap() {
        // The check keeps a null or already recycled bitmap from being recycled.
        if (loadedBitmap != null && !loadedBitmap.isRecycled())
            loadedBitmap.recycle();
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoadingFailed("" + model, this, null);
        setTag(R.id.glide_itemview_cached, null);
        return false;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        setTag(R.id.glide_itemview_cached, TAG);
        setScaleType(getScaleType());
        onLoadingComplete(imageUrl, this, null);
        postInvalidate();
        return false;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        requestLayout();
        postInvalidateDelayed(delayCallTime);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        requestLayout();
        postInvalidateDelayed(delayCallTime);
    }
}
