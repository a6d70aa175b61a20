/*
 * Contract for refreshing the status bar color, either by the implementer's own rule or with an
 * explicit color int.
 */
package com.example.live;

public interface IStatusBarColor {
    void refreshStatusBarColor();

    void refreshStatusBarColor(int color);
}
