/*
 * An AppCompatImageView that loads network images through Glide directly and skips repeat requests
 * for the URL it already shows. load(url, rounded) compares the URL with the glide_itemview_id
 * tag. On a match it only restores layout state; otherwise it records the URL, clears the
 * glide_itemview_cached tag and starts a high-priority request with this view as both target and
 * listener. onResourceReady sets the cached tag and the completion scale type, while onLoadFailed
 * clears both tags so the same URL is tried again. isDispose, set by onDetachedFromWindow in
 * narrow cases, blocks loads until the view is reattached.
 */
package com.example.live;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class NetImageViewOld extends AppCompatImageView implements ImageLoadingListener, RequestListener<Drawable> {

    /**
     * Callback for the owner of the view: loadFailed on a Glide failure or a cancelled load,
     * onComplete when the image is ready.
     */
    public interface ImgLoadingComplete {
        void loadFailed();

        void onComplete();
    }

    /*占位图*/
    public Drawable defaultDrawable;
    public int defaultRes;
    public ImgLoadingComplete completeListener;
    protected Bitmap loadedBitmap;
    /**
     * Its value is also stored as the glide_itemview_cached tag; load only checks that tag for
     * null.
     */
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
    protected boolean isDispose = false;
    public boolean isRecyclerViewUse = false;
    public boolean needPlaceImgStartLoading = true;
    public boolean onfailedOpenPlaceHolder = true;
    protected boolean isGif = false;
    public boolean checkFilesuffix = false;
    protected int delayCallTime = 2000;
    /**
     * Scale type set when an image finishes and when a repeated URL is reused; loadingScaleType
     * applies while a new URL loads. Both start as CENTER_CROP.
     */
    public ScaleType loadCompleteScaleType = ScaleType.CENTER_CROP;
    public ScaleType loadingScaleType = ScaleType.CENTER_CROP;
    public boolean openDefaultRes = true;
    public boolean whenDisopsedClear = false;
    public boolean whenLoadedReloadShowPlace = true;
    public boolean loaded = false;
    public boolean needAnimate = false;

    public NetImageViewOld(Context context) {
        super(context);
        mContext = context;
    }

    public NetImageViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getDefaltRes(context, attrs);
    }

    public NetImageViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        getDefaltRes(context, attrs);
    }

    protected void getDefaltRes(Context context, AttributeSet attrs) {
        // Runs after the superclass constructor, so setDefaultRes(true) can show the placeholder
        // as soon as the view is inflated.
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
        // Resolves defaultRes into defaultDrawable once; only when isShow is true is it also set
        // as the image, so the no-argument form just resolves it.
        if (defaultRes > 0 && defaultDrawable == null) {
            disposeDrawable();
            defaultDrawable = getResources().getDrawable(defaultRes);
        }
        if (defaultDrawable != null && isShow) {
            setImageDrawable(defaultDrawable);
            requestLayout();
            postInvalidate();
        }
    }

    /**
     * Stretches bm to exactly 360 x 177 dp, ignoring its aspect ratio. At density 2.0, a 360 x 708
     * bitmap gets an x scale of 2.0 and a y scale of 0.5, giving 720 x 354.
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
        // Rounds to the nearest pixel: 25 dp at density 1.5 is 37.5, and adding 0.5 truncates to
        // 38.
        return (int) (dpValue * scale + 0.5f);
    }

    public void load(String imageUrl) {
        erroTimes = 0;
        cancelTimes = 0;
        this.imageUrl = imageUrl;
        load(imageUrl, false);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Resolves the placeholder only; it is not displayed.
        if (needPlaceImgStartLoading) setDefaultRes();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Log.d(TAG, "" + failReason);
        erroTimes = 0;
        // With onfailedOpenPlaceHolder set, the placeholder is put back on the view before the
        // owner hears of the failure.
        if (onfailedOpenPlaceHolder) setDefaultRes(true);
        if (completeListener != null) completeListener.loadFailed();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The owner is told first; then the view is laid out and redrawn now, and again after
        // delayCallTime.
        if (completeListener != null) completeListener.onComplete();
        cancelTimes = 0;
        postInvalidateDelayed(delayCallTime);
        requestLayout();
        postInvalidate();
        loaded = true;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        Log.d(TAG, "onLoadingCancelled:" + imageUri);
        if (completeListener != null) completeListener.loadFailed();
    }

    public void load(String imageUrl, boolean isRounded) {
        // State is reset before the isDispose check, so even a blocked call replaces imageUrl and
        // clears loaded.
        isGif = false;
        erroTimes = 0;
        cancelTimes = 0;
        this.imageUrl = imageUrl;
        loaded = false;

        if (isDispose) {
            return;
        }
        // Concatenation turns null into "null" on either side, so the comparison never throws. A
        // null URL on a view with no id tag counts as a match and returns here without a request.
        if (("" + imageUrl).equals("" + getTag(R.id.glide_itemview_id))) {
            // For a repeat of a network URL, or one already marked cached, only the background is
            // cleared and the completion scale type reapplied; a repeated non-network URL changes
            // nothing.
            if ((URLUtil.isNetworkUrl(imageUrl) && !TextUtils.isEmpty(imageUrl)) || getTag(R.id.glide_itemview_cached) != null) {
                setBackgroundColor(0);
                setScaleType(loadCompleteScaleType);
                requestLayout();
                postInvalidate();
            }
            return;
        } else {
            // A new URL switches to loadingScaleType until onResourceReady applies
            // loadCompleteScaleType.
            super.setScaleType(loadingScaleType);
        }
        // Recording the id before the request makes a second load of the same URL take the match
        // branch above, even while this one is still in flight.
        setTag(R.id.glide_itemview_id, imageUrl);
        setTag(R.id.glide_itemview_cached, null);

        // Non-network URLs (null, empty or other schemes) show the placeholder and stop. The id
        // tag stays set, so repeating the same value does nothing.
        if (!URLUtil.isNetworkUrl(imageUrl)) {
            setDefaultRes();
            setDefaultRes(true);
            return;
        }
        // No request is made when the context is an Activity that is finishing; any other non-null
        // context proceeds.
        if (getContext() != null && (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing())) {
            // A string resource equal to "1" turns on a Referer header whose value comes from
            // another string resource.
            String referer = mContext.getResources().getString(R.string.open_image_refere);
            GlideUrl glideUrl = null;
            if ("1".equals(referer)) {
                glideUrl = new GlideUrl(this.imageUrl, new LazyHeaders.Builder()
                        .addHeader("Referer", mContext.getResources().getString(R.string.img_referer_key))
                        .build());
            } else {
                glideUrl = new GlideUrl(this.imageUrl);
            }

            RequestOptions options = new RequestOptions();
            if (defaultDrawable != null) {
                options.placeholder(defaultDrawable);
                options.error(defaultDrawable);
            } else if (defaultRes > 0) {
                options.placeholder(defaultRes);
                options.error(defaultRes);
            }
            options.priority(Priority.HIGH);
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result in the disk
            // cache.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.format(DecodeFormat.PREFER_ARGB_8888);
            if (isRounded) {

                // If neither the current nor the completion scale type is CENTER_CROP, only the
                // rounding transform is applied. Otherwise CenterCrop runs first, so the corners
                // are rounded on the cropped image, with the radius from the
                // defaultloading_roundradius dimension.
                if (getScaleType() != ScaleType.CENTER_CROP && loadCompleteScaleType != ScaleType.CENTER_CROP)
                    options = options.transforms(new GlideRoundTransform(getContext(), getContext().getResources().getDimension(R.dimen.defaultloading_roundradius)));
                else
                    options = options.transforms(new CenterCrop(), new GlideRoundTransform(getContext(), getContext().getResources().getDimension(R.dimen.defaultloading_roundradius)));
            }
            // This view is both the listener and the target, so onLoadFailed and onResourceReady
            // run for this request before Glide updates the image.
            Glide.with(mContext).load(glideUrl).apply(options).listener(this).into(this);
        }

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
        // Cleanup applies only when whenDisopsedClear is set, the API level is below 24 and
        // isRecyclerViewUse is false. It recycles the bitmap, clears the image and both tags, and
        // sets isDispose so load does nothing until onAttachedToWindow.
        if (whenDisopsedClear) {
            if (Build.VERSION.SDK_INT < 24 && !isRecyclerViewUse) {
                disposeLoadedBitmap();
                setImageBitmap(null);
                // Clearing the tags means the next load after reattach is not treated as a repeat.
                setTag(R.id.glide_itemview_id, null);
                setTag(R.id.glide_itemview_cached, null);
                isDispose = true;
                disposeDrawable();
                // Drawable callbacks are removed and unscheduled so pending animation callbacks no
                // longer reach the view.
                Drawable temp = getBackground();
                if (temp != null) {
                    temp.setCallback(null);
                    unscheduleDrawable(temp);
                }
                if (getDrawable() != null) {
                    getDrawable().setCallback(null);
                    unscheduleDrawable(getDrawable());
                }
                // Also cancels any Universal Image Loader task bound to this view.
                ImageLoader.getInstance().cancelDisplayTask(this);
            }
        }
    }

    protected void disposeDrawable() {
    }

    protected void disposeLoadedBitmap() {
        // Skips a null or already recycled bitmap.
        if (loadedBitmap != null && !loadedBitmap.isRecycled()) loadedBitmap.recycle();
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoadingFailed("" + model, this, null);
        setTag(R.id.glide_itemview_cached, null);
        setTag(R.id.glide_itemview_id, null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Any non-null value marks the view cached for the match branch in load. The completion
        // callback runs before loadCompleteScaleType is applied, and returning false lets Glide
        // set the drawable.
        setTag(R.id.glide_itemview_cached, TAG);
        onLoadingComplete(imageUrl, this, null);
        setScaleType(loadCompleteScaleType);
        return false;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Every image change, placeholders included, requests layout and schedules a redraw after
        // delayCallTime.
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
