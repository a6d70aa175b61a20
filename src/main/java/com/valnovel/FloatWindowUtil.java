/*
 * Keeps one shared instance that shows a FloatPlayer as an overlay window. initFloatWindow stores
 * the player, the player model and a context, then adds the view at the position and size saved in
 * ValnoVelGlobalConfig's floatViewRect. Afterwards onFloatPositionChange moves the window and
 * removeView pauses and destroys the model before taking the view down. Non-null mWindowManager
 * and floatPlayer together mean a window is shown; both are cleared when adding fails or the view
 * is removed.
 */
package com.valnovel;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.valnovel.model.ValnoVelImpl;
import com.valnovel.ui.player.FloatPlayer;

public class FloatWindowUtil {
    private static FloatWindowUtil sInstance;
    private FloatPlayer floatPlayer;//悬浮窗View
    private Context context;//上下文
    private WindowManager mWindowManager;
    private ValnoVelImpl mValnoVel;
    private WindowManager.LayoutParams mWindowParams;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FloatWindowUtil getInstance() {
        if (sInstance == null) {
            sInstance = new FloatWindowUtil();
        }
        return sInstance;
    }


    /**
     * 创建自定义小悬浮窗口
     */
    public void initFloatWindow(FloatPlayer customLinearLayout, ValnoVelImpl valnoVel, Context context) {
        this.floatPlayer = customLinearLayout;
        this.context = context;
        this.mValnoVel = valnoVel;
        ValnoVelGlobalConfig prefs = ValnoVelGlobalConfig.getInstance();
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        // 8.0 新特性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // FLAG_NOT_FOCUSABLE keeps key input with the window underneath, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside the overlay through to it.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner.
        mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        mWindowParams.x = prefs.floatViewRect.x;
        mWindowParams.y = prefs.floatViewRect.y;
        mWindowParams.width = prefs.floatViewRect.width;
        mWindowParams.height = prefs.floatViewRect.height;
        try {
            mWindowManager.addView(floatPlayer, mWindowParams);
        } catch (Exception e) {
            // Clearing both fields on failure, for example when overlay permission is missing,
            // makes getFloatViewStatus return false and turns the other methods into no-ops.
            mWindowManager = null;
            floatPlayer = null;
        }
    }

    /**
     * 移除悬浮窗
     */
    public void removeView() {
        // Does nothing unless a window is shown, so repeat calls are harmless; mValnoVel itself is
        // not cleared.
        if (mWindowManager != null && floatPlayer != null) {
            if (null != mValnoVel) {
                mValnoVel.pause();
                mValnoVel.destroy();
            }
            mWindowManager.removeView(floatPlayer);
            mWindowManager = null;
            floatPlayer = null;
        }
    }

    /**
     * 悬浮窗的位置更新
     *
     * @param x x轴的位置
     * @param y y轴的位置
     */
    public void onFloatPositionChange(int x, int y) {
        if (mWindowManager != null && floatPlayer != null) {
            // Only the stored params change; the new position is not written back to
            // floatViewRect.
            mWindowParams.x = x;
            mWindowParams.y = y;
            mWindowManager.updateViewLayout(floatPlayer, mWindowParams);
        }
    }

    public boolean getFloatViewStatus(){
        return floatPlayer != null && mWindowManager != null;
    }
}
