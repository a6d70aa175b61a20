/*
 * Image span that centers its drawable vertically in the line instead of setting it on the
 * baseline. getSize reserves line height split around the image and shifted by a quarter of the
 * font height. draw then moves the canvas to the middle of the line's top-to-bottom box.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class MiddleImageSpan extends ImageSpan {


    public MiddleImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public MiddleImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public MiddleImageSpan(Drawable d) {
        super(d);
    }

    public MiddleImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public MiddleImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public MiddleImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public MiddleImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public MiddleImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public MiddleImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public MiddleImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: top 0, bottom 60 and drawable bottom 40 give (60 - 0 - 40) / 2 + 0 = 10,
        // leaving 10 pixels above and below; the baseline y is ignored.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;/*计算y方向的位移*/
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Line metrics are changed only when fm is given; either way, the width returned is the
        // drawable's right edge.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrHeight = (rect.bottom - rect.top) / 2;
            int quarterFontHeight = fontHeight / 4;

            // Example: font top -40 and bottom 10 give a height of 50 and a quarter of 12. A
            // 40-pixel image gives a half of 20, so ascent is -32 and descent is 8, shifting the
            // reserved box up toward the text's center.
            fm.ascent = -(halfDrHeight + quarterFontHeight);
            fm.top = fm.ascent;
            fm.bottom = halfDrHeight - quarterFontHeight;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }
}
