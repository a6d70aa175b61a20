/*
 * Adds a single cleanup hook to LayoutInflater.Factory2, which keeps its usual onCreateView
 * methods.
 */
package com.google.android.factory2.view.layoutInflate;

import android.view.LayoutInflater;

/**
 * A layout factory that keeps the views it made; a page that goes away lets it drop those no
 * longer attached to a window.
 */
public interface InflateFactory2 extends LayoutInflater.Factory2 {
    void removeDestoryView();
}
