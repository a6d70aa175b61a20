// Stand-in for EasyFloat 1.x's SidePattern (package com.lzf.easyfloat, the 1.x fork the app uses),
// which no registry serves: where a floating window settles after a drag.
package com.lzf.easyfloat.enums;

/**
 * EasyFloat has more, such as RIGHT and AUTO_SIDE.
 */
public enum SidePattern {
    /** Stays where it was dropped. */
    DEFAULT,
    /** Snaps to the left edge. */
    LEFT
}
