/*
 * Callback that receives a position each time a scroll range changes.
 */
package com.example.live;

public interface IScrollerRangeChangeListener {
    void onScrollRangeChange(int position);
}
