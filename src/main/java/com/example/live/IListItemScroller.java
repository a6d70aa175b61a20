/*
 * Contract for list items with two boolean-returning scroll hooks, dispatchScroller and
 * handleScroller.
 */
package com.example.live;

public interface IListItemScroller {
    boolean dispatchScroller();
    boolean handleScroller();
}
