/*
 * Scrolls its text from the right edge to the left with View.scrollTo, driven by itself as a
 * Runnable that reposts every 35 ms. onDraw measures the text width once per text value, and
 * setText clears that mark so the next draw measures again and resets the counters. Each tick
 * moves the scroll by speedPixels; once the text has fully left on the left, a pass is counted and
 * the scroll returns to minus the view width. The constructors, attaching and becoming visible
 * post the runnable after clearing any pending one, and detaching or hiding removes it.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class MarqueeTexts extends TextView implements Runnable {


    private int currentScrollX = 0;// 当前滚动的位置
    private boolean isMeasure = false;
    private int textWidth;
    private Context context;

    /**
     * Pixels moved per 35 ms tick; 1 by default and 2 after setSpeed.
     */
    private int speedPixels = 1;
    private boolean isFirstTime = true;

    private boolean scrollFinish = false;//是否滚动完成

    private int hasScrolledTimes = 0;//已经滚动的次数

    public MarqueeTexts(Context context) {
        super(context);
        this.context = context;
        Log.i("构造MarqueeText","3");
        setAlpha( 1.0F);
        // Clearing before posting keeps a single runnable in the queue, so the scroll does not run
        // at double speed.
        removeCallbacks(this);
        post(this);
    }

    public MarqueeTexts(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Log.i("构造MarqueeText","2");
        removeCallbacks(this);
        post(this);
    }

    public MarqueeTexts(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Log.i("构造MarqueeText","1");
        removeCallbacks(this);
        post(this);
    }

    /**
     * 获取文字宽度
     */
    public void getText_Width() {
        TextPaint paint = this.getPaint();
        String str = this.getText().toString();//得到文本
        textWidth = (int) paint.measureText(str);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Measures only on the first draw after a text change, so run waits until onDraw has set
        // isMeasure.
        if (!isMeasure) {
            getText_Width();
            isMeasure = true;

            scrollFinish = false;//还未滚动完成

            // Forces the next tick to restart from the right edge, so a new text always enters
            // from off-screen.
            isFirstTime = true;

            hasScrolledTimes = 0;
        }

    }

    @Override
    public void run() {
        // Until the first measure the tick only reschedules itself, so the text does not move
        // before its width is known.
        if (!scrollFinish && isMeasure) {
            if (isFirstTime) {
                // A scroll of minus the view width puts the text just past the right edge, out of
                // sight.
                scrollTo(-getWidth(), 0);
                currentScrollX = -getWidth();
                isFirstTime = false;
            }

            currentScrollX += speedPixels;
            scrollTo(currentScrollX, 0);//滚动到当前位置
            // Example: with the view 300 pixels wide, text 500 wide and speed 1, the scroll goes
            // from -300 to 500 in 800 ticks, about 28 seconds, then a pass is counted; at speed 2
            // it takes 400 ticks.
            if (getScrollX() >= textWidth) {//已滚动完，从头开始
                hasScrolledTimes++;
                scrollTo(-getWidth(), 0);
                currentScrollX = -getWidth();
            }

        }

        // Reposts on every tick, including before measuring, so the loop runs until a
        // removeCallbacks stops it.
        postDelayed(this, 35);//每35毫秒执行一次

    }

    /**
     * 是否滚动完了
     *
     * @return 是否滚动完了
     */
    public boolean isScrollFinish() {
        // Returns the flag that onDraw resets to false on each remeasure.
        return scrollFinish;
    }

    /**
     * 设置速度，参数被忽略，固定为每次移动两像素
     *
     * @param speedPixels
     */
    public void setSpeed(int speedPixels) {
        this.speedPixels = 2;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Makes the next onDraw measure the new text and restart the scroll from the right, with
        // the pass count back at zero.
        isMeasure = false;
    }

    /**
     * 获取已滚动完的次数
     *
     * @return
     */
    public int getHasScrolledTimes() {
        // Counts whole passes since the last text change; onDraw sets it back to 0 when it
        // remeasures.
        return hasScrolledTimes;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onAttachedToWindow()
     *
     * 添加到view树，开始滚动
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the constructor's pending run first, so only one runnable drives the scroll.
        removeCallbacks(this);
        post(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onDetachedFromWindow()
     *
     * 滚动脱离view树，停止滚动
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable stops the loop; the scroll position is kept and resumes from there
        // when posted again.
        removeCallbacks(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.View#onVisibilityChanged(android.view.View, int)
     *
     * 可见性改变开始滚动
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            // Becoming visible removes any pending run before posting, so only one loop runs.
            removeCallbacks(this);
            post(this);
        } else {
            // Hiding the view stops the ticks, so no scrolling work runs while it is not visible.
            removeCallbacks(this);
        }
    }

    /**
     * Always reports focus, so TextView behaviour that depends on focus treats this view as
     * focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
