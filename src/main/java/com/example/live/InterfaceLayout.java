/*
 * Contract for supplying the layout resource id that a screen inflates.
 */
package com.example.live;

public interface InterfaceLayout {
    int getLayoutResID();
}
