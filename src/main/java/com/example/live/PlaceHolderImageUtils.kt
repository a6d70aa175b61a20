/*
 * Checks only the disk, so the answer changes as soon as such a file appears or the cache is
 * cleared.
 */
package com.example.live

import android.content.Context
import java.io.File

/**
 * The image a state page (BaseBackActivity.TYPE_LOADING, TYPE_NO_CONTENT, TYPE_NET_NOT_GIVE_FORCE)
 * shows when one is kept in the app's cache ("placeholder/<state>.png"), or null, and the
 * bundled drawable is shown.
 */
fun getPlaceholderPath(context: Context, type: String?): String? {
    // A null type looks for "null.png".
    val file = File(File(context.cacheDir, "placeholder"), "$type.png")
    return if (file.isFile) file.absolutePath else null
}
