/*
 * Keeps a download's status, offset and total on its DownloadTask under three fixed integer tag
 * keys, so the values travel with the task itself.
 */
package com.example.download.okdownload;

import com.liulishuo.okdownload.DownloadTask;

/**
 * 把任务的状态、已下载长度和总长度记在任务自己的 tag 上。
 */
public class TagUtil {
    private static final int KEY_STATUS = 0;
    private static final int KEY_OFFSET = 1;
    private static final int KEY_TOTAL = 2;

    public static void saveStatus(DownloadTask task, String status) {
        task.addTag(KEY_STATUS, status);
    }

    public static String getStatus(DownloadTask task) {
        Object status = task.getTag(KEY_STATUS);
        // Returns null when nothing was saved under KEY_STATUS for this task.
        return status != null ? (String) status : null;
    }

    public static void saveOffset(DownloadTask task, long offset) {
        task.addTag(KEY_OFFSET, offset);
    }

    public static void saveTotal(DownloadTask task, long total) {
        task.addTag(KEY_TOTAL, total);
    }
}
