// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which no
// registry serves (it was on JCenter only). The v2 kernel it grew into is served
// (io.github.scwang90:refresh-layout-kernel 2.0.6, package com.scwang.smart.refresh.layout), so
// the v1 names the app uses are thin aliases over v2 where the app's calls allow.
package com.scwang.smartrefresh.layout.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** v1's RefreshLayout: v2's, under its v1 name. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /** The given v2 layout as a v1 one: itself when it is one, else a view of it. */
    static RefreshLayout of(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout == null || layout instanceof RefreshLayout) return (RefreshLayout) layout;
        return (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(layout, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
