/*
 * Lets a row reach its list's adapter through two calls without knowing the adapter's class.
 */
package com.example.live;

/**
 * A comment list's adapter as its rows see it: whether it shows a reply page's head comment, and
 * a redraw after a row changed its data.
 */
public interface RefreshAdapter {
    void isReplyListHeader(boolean is);

    void onRefreshData();
}
