/*
 * Inflates the float layout and maps close, recover and play clicks to the callback. Dragging
 * works only while the view sits in a window with WindowManager.LayoutParams. The view does not
 * move itself: it hands each new position to FloatWindowUtil.
 */
package com.valnovel.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.example.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valnovel.FloatWindowUtil;

/**
 * The float window's view: its own video surface, play/pause, close, back to the page, and
 * dragging the window around.
 */
public class FloatPlayer extends RelativeLayout {
    private ControllerCallback mControllerCallback;
    /**
     * Counts only this view's own clicks and starts false, so the first click pauses and the next
     * one resumes.
     */
    private boolean paused;
    /**
     * The finger's raw screen position when the gesture began.
     */
    private float downX, downY;
    /**
     * The window's position when the gesture began.
     */
    private int startX, startY;

    public FloatPlayer(Context context) {
        this(context, null);
    }

    public FloatPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.valnovel_vod_player_float, this, true);
        findViewById(R.id.valnovel_iv_close).setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onFloatClose();
        });
        findViewById(R.id.valnovel_iv_recover).setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onFloatRecover();
        });
        findViewById(R.id.valnovel_iv_paly).setOnClickListener(v -> {
            if (mControllerCallback == null) return;
            if (paused) mControllerCallback.onResume();
            else mControllerCallback.onPause();
            // Flipped after the call. With no callback the method returns early and nothing flips.
            paused = !paused;
        });
    }

    public void setCallback(ControllerCallback callback) {
        mControllerCallback = callback;
    }

    public TXCloudVideoView getVideoView() {
        return findViewById(R.id.valnovel_float_cloud_video_view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is laid out in an ordinary parent, it gets default touch handling.
        if (!(getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) return super.onTouchEvent(event);
        android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = lp.x;
                startY = lp.y;
                // Returning true claims the gesture, so the MOVE events come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger's travel. For example,
                // lp.x 20, down at rawX 100 and a move to 150 give x 70. Raw coordinates are used
                // because the view moves under the finger.
                FloatWindowUtil.getInstance().onFloatPositionChange(startX + (int) (event.getRawX() - downX), startY + (int) (event.getRawY() - downY));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
