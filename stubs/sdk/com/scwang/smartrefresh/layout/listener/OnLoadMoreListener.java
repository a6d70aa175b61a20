// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which no
// registry serves (it was on JCenter only). The v2 kernel it grew into is served
// (io.github.scwang90:refresh-layout-kernel 2.0.6, package com.scwang.smart.refresh.layout), so
// the v1 names the app uses are thin aliases over v2 where the app's calls allow.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** v1's listener, also a v2 one: v2 layouts call it through the default method. */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayout.of(refreshLayout));
    }
}
