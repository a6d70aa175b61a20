// Stand-in for SmartRefreshHorizontal (io.github.scwang90:refresh-layout-horizontal), which no
// registry serves. It is the served v2 SmartRefreshLayout whose content counts as scrolled to an
// end when it can't scroll further sideways, so refresh and load-more follow a horizontal list.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the end checks turn sideways; pulls still follow vertical drags, unlike the
        // library, where they follow sideways ones.
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !content.canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !content.canScrollHorizontally(1);
            }
        });
    }
}
