/*
 * Stateless helpers the live screens call directly: a null-tolerant view lookup, drawable tinting
 * that leaves shared drawables untouched, screen size, resource id lookup, a toast, a clipboard
 * copy and a simple confirm dialog.
 */
package com.example.live;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Small view, resource and clipboard helpers of the live screens.
 */
public class Utility {

    /** The view with this id under root, or null when root is null or holds none. */
    @Nullable
    public static <T extends View> T findViewById(@Nullable View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    /** A tinted copy of the drawable (the original stays as it is), or null for null. */
    @Nullable
    public static Drawable tintDrawable(int color, @Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // mutate() before wrapping gives this drawable its own state, so the tint does not change
        // other drawables loaded from the same resource. The second mutate does the same for the
        // wrapper.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate()).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** A copy of the drawable tinted by state (the original stays as it is), or null for null. */
    @Nullable
    public static Drawable tintDrawable(ColorStateList colors, @Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate()).mutate();
        // A state list tints by view state, for example one colour when pressed and another
        // otherwise.
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The id of resource name of the given type in the app's package, 0 if there is none. */
    public static int getResId(Context context, String name, String type) {
        // Looks up by name and type, for example a name with type "drawable". getIdentifier
        // returns 0 when nothing matches, so callers must check before using the id.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void copyText(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label, and it replaces whatever the clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** A dialog with title and message; OK runs ok, and with cancelable a cancel button shows. */
    public static void showMessage(Context context, String title, String message,
                                   DialogInterface.OnClickListener ok, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, ok).setCancelable(cancelable);
        // Only a cancelable dialog gets a cancel button; its null listener just closes the dialog.
        // A non-cancelable dialog also ignores back presses and outside taps, so OK is the only
        // way out.
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }
}
