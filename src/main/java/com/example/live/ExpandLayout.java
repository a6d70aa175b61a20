/*
 * Shows the text twice: in a visible view that is capped at three lines, and in a helper view that
 * lays out all of it. show compares the helper's line count with three to decide the cap and
 * whether the expand row is visible.
 */
package com.example.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.live.databinding.LayoutExpandBinding;

/**
 * A text that shows its first lines with "展开" (expand) under it when it is longer; tapping
 * toggles between all of it ("收起") and the first lines (layout layout_expand).
 */
public class ExpandLayout extends FrameLayout {
    private static final int COLLAPSED_LINES = 3;
    private final LayoutExpandBinding binding;
    private boolean expanded;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true);
        binding.expandLl.setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    public void setContent(CharSequence text) {
        // New content always starts collapsed.
        expanded = false;
        binding.expandContentTv.setText(text);
        // The helper text measures the full text, to tell whether there is more to show.
        binding.expandHelperTv.setText(text);
        // Waits until after layout, because getLineCount is 0 before the text is laid out.
        binding.expandContentTv.post(this::show);
    }

    private void show() {
        boolean longer = binding.expandHelperTv.getLineCount() > COLLAPSED_LINES;
        // Short text is never capped, whatever the expanded flag says.
        binding.expandContentTv.setMaxLines(expanded || !longer ? Integer.MAX_VALUE : COLLAPSED_LINES);
        binding.expandLl.setVisibility(longer ? View.VISIBLE : View.GONE);
        binding.expandTv.setText(expanded ? "收起" : "展开");
    }
}
