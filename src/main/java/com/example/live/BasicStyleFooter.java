/*
 * Load-more footer for a SmartRefresh layout: it inflates R.layout.nestpull_footer and switches
 * one hint text as the layout reports pull, release and loading states, while setNoMoreData
 * records whether the list is exhausted and changes the texts to match. The progress bar view is
 * only ever made invisible.
 */
package com.example.live;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BasicStyleFooter extends RelativeLayout implements RefreshFooter {
    Context mContext;
    /**
     * Returned from onFinish as the delay, in milliseconds, the footer asks the layout to wait
     * once loading ends.
     */
    private final int ROTATE_ANIM_DURATION = 180;
    private TextView mHintView; //加载更多
    private View mProgressBar; // ProcessBar
    /**
     * Starts false, so an initial setNoMoreData(false) changes nothing and the inflated hint stays
     * as in the layout.
     */
    boolean mNoMoreData = false;

    public BasicStyleFooter(Context context) {
        super(context);
        init(context);

    }

    protected void init(Context context) {
        this.mContext = context;
        inflate(context, R.layout.nestpull_footer, this);
        mProgressBar = findViewById(R.id.footer_progressbar);
        mHintView = findViewById(R.id.footer_hint_textview);

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return ROTATE_ANIM_DURATION;
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Updates only on a change of value; true shows the all-loaded text, false restores the
        // normal hint, and the method always returns false.
        if (mNoMoreData != noMoreData) {
            mProgressBar.setVisibility(View.INVISIBLE);
            mHintView.setVisibility(View.VISIBLE);
            if (noMoreData) {
                mHintView.setText(R.string.all_finished_load);
            } else {
                mHintView.setText(R.string.xlistview_footer_hint_normal1);
            }
            mNoMoreData = noMoreData;
        }
        return false;
    }


    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used, as the background; an empty array changes nothing.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }


    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullUpCanceled:
                mProgressBar.setVisibility(View.INVISIBLE);
                mHintView.setVisibility(View.VISIBLE);
                mHintView.setText(R.string.xlistview_footer_hint_normal1);
                break;
            // While loading, the hint shows the loading text, but it is hidden when no more data
            // is expected, so the finished footer shows nothing.
            case LoadReleased:
            case Loading:
                mHintView.setText(R.string.xlistview_footer_hint_loading1);
                mProgressBar.setVisibility(View.INVISIBLE);
                if (mNoMoreData)
                    mHintView.setVisibility(View.INVISIBLE);
                else
                    mHintView.setVisibility(View.VISIBLE);
                break;
            // Pulling up or being ready to release shows the all-loaded text once
            // setNoMoreData(true) has been called, otherwise the release hint.
            case ReleaseToLoad:
            case PullUpToLoad:
                if (mNoMoreData) {
                    mHintView.setText(R.string.all_finished_load);
                } else {
                    mHintView.setText(R.string.xlistview_footer_hint_ready1);
                }
                mProgressBar.setVisibility(View.INVISIBLE);
                mHintView.setVisibility(View.VISIBLE);
                break;
            // Any other state leaves the views as they are.
            default:
                break;
        }
    }

    /**
     * Only the hint text changes color; mHintView is set by init, which the constructor runs.
     */
    public void setTextColor(int color) {
        mHintView.setTextColor(color);
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }


    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }


}
