// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which no
// registry serves (it was on JCenter only). The v2 kernel it grew into is served
// (io.github.scwang90:refresh-layout-kernel 2.0.6, package com.scwang.smart.refresh.layout), so
// the v1 names the app uses are thin aliases over v2 where the app's calls allow.
package com.scwang.smartrefresh.layout.constant;

/** v1's footer/header styles, as v2 styles with the same ordinal and flags. */
public class SpinnerStyle extends com.scwang.smart.refresh.layout.constant.SpinnerStyle {
    /** The footer moves with the content (v2's Translate). */
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true, false);

    /**
     * Only Translate is declared; v1 also has Scale, FixedBehind and other styles.
     */
    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        super(ordinal, front, scale);
    }
}
