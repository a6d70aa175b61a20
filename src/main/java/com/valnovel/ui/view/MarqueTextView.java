package com.valnovel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Scrolls its text leftward by drawing it on the canvas at a moving x offset, driven by a Handler
 * message that reposts itself. setText(String) measures the text and restarts the loop. Each
 * message moves x one pixel left and redraws. Once the text has moved past its own width plus 50
 * pixels, x snaps back to 0. Detaching from the window or calling stop ends the loop, and
 * attaching again restarts it when text is present.
 */
public class MarqueTextView extends TextView {
    private String mText;
    private boolean mStop;
    private float mTextWidth;
    private float mCoordinateX;
    /**
     * The no-argument Handler uses the Looper of the thread that creates the view, so the loop
     * runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            /**
             * 创建消息区分消息是否需要执行循环
             */
            if (msg.what == 0) {
                // Example: for text 200 pixels wide the limit is 250, so x steps 0, -1, and so on
                // to -251 before resetting to 0.
                if (Math.abs(mCoordinateX) > mTextWidth + 50) {
                    /*
                    文字已完全移出，回到起点
                     */
                    mCoordinateX = 0;
                    invalidate();
                    if (!mStop) {
                        // A zero delay asks for the next step as soon as the queue allows, so
                        // scroll speed depends on how fast messages are handled, not on a fixed
                        // interval.
                        sendEmptyMessageDelayed(0, 0);
                    }
                } else {
                    mCoordinateX -= 1;
                    invalidate();
                    if (!mStop) {
                        sendEmptyMessageDelayed(0, 0);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };



    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    /**
     * 设置文字并计算文字长度，开始滚动
     *
     * @param text
     */
    public void setText(String text) {
        mText = text;
        mTextWidth = getPaint().measureText(mText);
        /*
        如果当前消息已存在就删除旧的消息
        */
        if (mHandler.hasMessages(0)) {
            // Clearing any queued message first keeps a single loop running, so repeated calls do
            // not stack up and speed up the scroll.
            mHandler.removeMessages(0);
        }
        /*
        创建一条消息
        */
        mHandler.sendEmptyMessageDelayed(0, 0);
    }

    /*当摧毁控件时将停止消息*/
    public void stop() {
        // The loop ends after the message already queued runs, since each step reposts only while
        // mStop is false.
        mStop = true;
    }

    @Override
    protected void onAttachedToWindow() {
        mStop = false;

        // Restarts from the current x offset, not from 0, because only the text-change path resets
        // via the limit check.
        if (!TextUtils.isEmpty(mText)) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 0);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        mStop = true;
        if (mHandler.hasMessages(0)) {
            mHandler.removeMessages(0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mText)) {
            // The baseline sits at a fixed 18 dp from the top, whatever the view's height or
            // gravity.
            canvas.drawText(mText, mCoordinateX, dip2px(18), getPaint());
        }
    }


    /**
     * Rounds to the nearest pixel: 18 dp at density 2.0 gives 36 + 0.5, which truncates to 36.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
