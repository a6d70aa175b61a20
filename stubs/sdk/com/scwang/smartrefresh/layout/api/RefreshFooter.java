// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which no
// registry serves (it was on JCenter only). The v2 kernel it grew into is served
// (io.github.scwang90:refresh-layout-kernel 2.0.6, package com.scwang.smart.refresh.layout), so
// the v1 names the app uses are thin aliases over v2 where the app's calls allow.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * v1's footer contract, with v1's types (so it is not v2's RefreshFooter): the members the app's
 * footer (com.example.live.BasicStyleFooter) implements.
 */
public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** @return how many milliseconds the layout waits before it closes the footer */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    /** @return true when the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
