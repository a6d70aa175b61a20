/*
 * Callback type for font-size changes.
 */
package com.example.live;

/**
 * The article font-size picker; a page listening to it hears the chosen level.
 */
public class FontResizeView {

    public interface OnFontChangeListener {
        void onFontChange(int level);
    }
}
