/*
 * Adds no behaviour to SeekBar. Both constructors pass straight through, so the bar can be built
 * in code or inflated from a layout.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The controllers' progress bar: position and duration in seconds; dragging it seeks.
 */
public class PointSeekBar extends SeekBar {
    public PointSeekBar(Context context) {
        super(context);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
