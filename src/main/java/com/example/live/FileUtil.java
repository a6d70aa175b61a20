/*
 * File helpers around the app cache folder.
 */
package com.example.live;

import com.belriza.commonservicemodule.base.app.BaseApplication;

import java.io.File;

public class FileUtil {
    /** The app's cache folder, ending with "/". */
    public static final String CACHE = BaseApplication.Companion.getInstance().getCacheDir().getAbsolutePath() + "/";

    /** Whether path names an existing, non-empty file. */
    public static boolean isFileEnable(String path) {
        File f = path == null ? null : new File(path);
        return f != null && f.isFile() && f.length() > 0;
    }

    public static boolean delFile(String path) {
        // False for null, a missing file or a failed delete.
        return path != null && new File(path).delete();
    }
}
