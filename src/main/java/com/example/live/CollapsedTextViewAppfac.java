/*
 * Keeps the full text in fullText and rebuilds the shown text in render on each setText or tap.
 * render cuts long text, appends the tip as a coloured (optionally bold) span, and adds the icon
 * as an image span. Tip text, colour, bold and icons must be set before setText, since they are
 * only read while rendering.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that shows its first COLLAPSED_LENGTH characters and a tip ("展开全部" and its icon);
 * a tap shows all of it with the other tip ("收起"), a second tap collapses it again.
 */
public class CollapsedTextViewAppfac extends androidx.appcompat.widget.AppCompatTextView {
    static final int COLLAPSED_LENGTH = 60;
    /**
     * Starts as "" so that the only null seen by setText is the one before this initialiser runs.
     */
    private CharSequence fullText = "";
    private boolean expanded, showTips = true, collapsedBold, expandedBold;
    private int tipsColor;
    private Drawable collapsedDrawable, expandedDrawable;
    private String collapsedText = "", expandedText = "";

    public CollapsedTextViewAppfac(Context context) {
        this(context, null);
    }

    public CollapsedTextViewAppfac(Context context, AttributeSet attrs) {
        super(context, attrs);
        // By default the tip takes the text's own colour.
        tipsColor = getCurrentTextColor();
        setOnClickListener(v -> {
            // Also toggles on short text, where render shows the same result either way.
            expanded = !expanded;
            render();
        });
    }

    public void setTipsColor(int color) {
        tipsColor = color;
    }

    /** The tip's icon when the text is shown in full. */
    public void setCollapsedDrawable(Drawable drawable) {
        collapsedDrawable = drawable;
    }

    /** The tip's icon when the text is cut short. */
    public void setExpandedDrawable(Drawable drawable) {
        expandedDrawable = drawable;
    }

    /** The tip when the text is shown in full, bold if asked. */
    public void setCollapsedText(String text, boolean bold) {
        collapsedText = text;
        collapsedBold = bold;
    }

    /** The tip when the text is cut short, bold if asked. */
    public void setExpandedText(String text, boolean bold) {
        expandedText = text;
        expandedBold = bold;
    }

    public void setShowTipsTextAndDrawable(boolean show) {
        showTips = show;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor calls setText before this class's field initialisers run, so
        // fullText is still null then; that call goes straight to super.
        if (fullText == null) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        render();
    }

    private void render() {
        // Long means more than 60 characters. For example, 100 characters collapse to the first 60
        // plus "…"; exactly 60 is shown whole with no tip.
        boolean longText = fullText.length() > COLLAPSED_LENGTH;
        SpannableStringBuilder b = new SpannableStringBuilder(longText && !expanded ? fullText.subSequence(0, COLLAPSED_LENGTH) + "…" : fullText);
        if (longText && showTips) {
            // While expanded the tip shown is collapsedText, the one that collapses the text, and
            // the reverse when it is cut short.
            String tip = expanded ? collapsedText : expandedText;
            // The span starts after the space, so the space itself is not coloured.
            int start = b.append(' ').length();
            b.append(tip);
            b.setSpan(new ForegroundColorSpan(tipsColor), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (expanded ? collapsedBold : expandedBold)
                b.setSpan(new StyleSpan(Typeface.BOLD), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable icon = expanded ? collapsedDrawable : expandedDrawable;
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                // A placeholder space that the image span below replaces with the icon.
                b.append(' ');
                b.setSpan(new ImageSpan(icon), b.length() - 1, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls super directly, because this class's setText would treat the spans as new full
        // text.
        super.setText(b, BufferType.SPANNABLE);
    }
}
