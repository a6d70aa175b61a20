/*
 * Shrinks the source by the sampling factor, blurs its ARGB pixels with a horizontal and then a
 * vertical box pass, and returns them in a bitmap taken from Glide's pool. The output keeps the
 * shrunken size, not outWidth and outHeight. equals, hashCode and the disk cache key all depend on
 * radius and sampling, so Glide caches each setting apart.
 */
package com.belriza.commonservicemodule.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it is scaled down by sampling and box-blurred with
 * the given radius (in pixels of the scaled image).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // Sampling below 1 is raised to 1, so the size division never divides by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = Math.max(1, toTransform.getWidth() / sampling);
        int h = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] px = new int[w * h];
        scaled.getPixels(px, 0, w, 0, 0, w, h);
        // The radius is kept between 1 and the longer side; for example, radius 25 on a 20x10
        // image becomes 20.
        int r = Math.max(1, Math.min(radius, Math.max(w, h)));
        // Two 1-D passes over the same array give a 2-D box blur over a (2r+1)-square window.
        blur(px, w, h, r, true);
        blur(px, w, h, r, false);
        // setPixels then writes all w*h pixels, so old content of a pooled bitmap does not show.
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private static void blur(int[] px, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int[] line = new int[len];
        // Each line is copied into line first, because px is overwritten during the sweep and
        // later windows must read the unblurred values.
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                line[i] = px[horizontal ? l * w + i : i * w + l];
            }
            // Running sums over the window [i - r, i + r], clipped to the line.
            long a = 0, rr = 0, g = 0, b = 0;
            int n = 0;
            // The first window holds indexes 0 to r, clipped to the line; for example, r = 2 sums
            // three pixels.
            for (int k = 0; k <= Math.min(len - 1, r); k++) {
                int c = line[k];
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                n++;
            }
            for (int i = 0; i < len; i++) {
                px[horizontal ? l * w + i : i * w + l] =
                        (int) (a / n) << 24 | (int) (rr / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                // After pixel i the window slides one step: index i-r leaves and i+r+1 enters, so
                // n is smaller near the ends; for example, len 5 and r 1 give n = 2, 3, 3, 3, 2.
                int out = i - r, in = i + r + 1;
                if (out >= 0) {
                    int c = line[out];
                    a -= c >>> 24; rr -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    n--;
                }
                if (in < len) {
                    int c = line[in];
                    a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    n++;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
