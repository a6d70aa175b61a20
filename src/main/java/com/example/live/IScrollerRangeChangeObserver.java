/*
 * Registration contract that lets IScrollerRangeChangeListener instances subscribe to and
 * unsubscribe from scroll range changes.
 */
package com.example.live;

public interface IScrollerRangeChangeObserver {
    void registerScrollerRangeChangeListener(IScrollerRangeChangeListener listener);
    void unregisterScrollerRangeChangeListener(IScrollerRangeChangeListener listener);
}
