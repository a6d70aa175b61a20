/*
 * Copies a bundled raw resource out to a file path in 8 KB chunks, creating missing parent folders
 * first. try-with-resources closes both streams even when a read or write throws, and an existing
 * file is overwritten.
 */
package com.example.live;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsManager {

    /** Copies the raw resource rawId to the file path (its folder is made). */
    public static void copyRawFile2SDCard(Context context, int rawId, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // A bare file name has no parent folder, hence the null check.
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
