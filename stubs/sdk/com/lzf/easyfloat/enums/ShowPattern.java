// Stand-in for EasyFloat 1.x's ShowPattern (package com.lzf.easyfloat, the 1.x fork the app uses),
// which no registry serves: when a floating window is shown.
package com.lzf.easyfloat.enums;

/**
 * EasyFloat also has CURRENT_ACTIVITY and BACKGROUND.
 */
public enum ShowPattern {
    /** Always shown. */
    ALL_TIME,
    /** Shown only while one of the app's activities is started (needs EasyFloat.init). */
    FOREGROUND
}
