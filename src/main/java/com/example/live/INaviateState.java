/*
 * Contract with two hooks: one runs when a navigation item becomes chosen, the other when it stops
 * being chosen.
 */
package com.example.live;

public interface INaviateState {
    void choosed();

    void unChosoed();
}
