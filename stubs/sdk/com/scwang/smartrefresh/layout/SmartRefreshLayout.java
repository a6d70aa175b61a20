// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which no
// registry serves (it was on JCenter only). The v2 kernel it grew into is served
// (io.github.scwang90:refresh-layout-kernel 2.0.6, package com.scwang.smart.refresh.layout), so
// the v1 names the app uses are thin aliases over v2 where the app's calls allow.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The v2 SmartRefreshLayout, seen as a v1 RefreshLayout by the v1 listeners it calls. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
