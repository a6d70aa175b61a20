/*
 * Image view that paints a placeholder background while its image is absent or loading, and clears
 * it once the image arrives. The placeholder is the resource defaultBackGroundResId when that is
 * above zero; otherwise it is the color defaultBackGroundColor, which is gray unless changed.
 * Before a load and on failure the view switches to loadingScaleType, which every constructor sets
 * to CENTER_INSIDE. On completion it uses loadCompleteScaleType and a transparent background.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class OldNetImageViewX extends NetImageViewOld {
    public int defaultBackGroundColor = Color.GRAY;
    /**
     * A value of zero or less means the color is used instead.
     */
    public int defaultBackGroundResId;

    public OldNetImageViewX(Context context) {
        super(context);
        loadingScaleType = ImageView.ScaleType.CENTER_INSIDE;
    }
 
 
    public OldNetImageViewX(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadingScaleType = ImageView.ScaleType.CENTER_INSIDE;
    }
 
    public OldNetImageViewX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadingScaleType = ImageView.ScaleType.CENTER_INSIDE;
    }

    @Override
    public void setDefaultRes() {
        
        if(defaultBackGroundResId >0){
            setBackgroundResource(defaultBackGroundResId);
        }else{
            setBackgroundColor(defaultBackGroundColor);
        }
        setScaleType(loadingScaleType);
        super.setDefaultRes();
    }

  
    public void load(String s) {
        if(defaultBackGroundResId >0){
            setBackgroundResource(defaultBackGroundResId);
        }else{
            setBackgroundColor(defaultBackGroundColor);
        }
        setScaleType(loadingScaleType);
        // The placeholder and scale type are applied before the parent starts loading.
        super.load(s);
    }

    @Override
    public void setDefaultRes(boolean backGround) {
        if(defaultBackGroundResId >0){
            setBackgroundResource(defaultBackGroundResId);
        }else{
            setBackgroundColor(defaultBackGroundColor);
        }
        setScaleType(loadingScaleType);
        super.setDefaultRes(backGround);
        // Layout and redraw are requested after the parent runs; postInvalidate also works when
        // called from outside the UI thread.
        this.requestLayout();
        this.postInvalidate();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The parent runs first, so the placeholder and loading scale type are the last settings
        // applied on failure.
        super.onLoadingFailed(imageUri, view, failReason);
        if(defaultBackGroundResId >0){
            setBackgroundResource(defaultBackGroundResId);
        }else{
            setBackgroundColor(defaultBackGroundColor);
        }
        setScaleType(loadingScaleType);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The background is cleared and the scale type switched before the parent handles the
        // bitmap.
        setBackgroundColor(Color.TRANSPARENT);
        setScaleType(loadCompleteScaleType);
        super.onLoadingComplete(imageUri, view, loadedImage);

    }
}
