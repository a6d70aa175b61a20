/*
 * Keeps one shared okdownload listener manager for the whole process, so callers can attach
 * listeners to tasks and enqueue tasks singly or in batches. Every call goes through the single
 * `manager` instance. Batch enqueueing hands the manager's host listener to DownloadTask.enqueue,
 * so task events reach the listeners attached per task id. The listener from the most recent batch
 * is kept so it can be read back later with getDownloadListener.
 */
package com.example.download.okdownload;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.UnifiedListenerManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 对需要下载的做统一管理。
 */

public class GlobalTaskManager {

    /**
     * The constructor is private, so the only instance is the one built by ClassHolder.
     */
    private GlobalTaskManager() {

    }

    /**
     * The JVM builds the instance once, when ClassHolder is first initialised on the first call,
     * so no locking is needed here.
     */
    public static GlobalTaskManager getInstance() {
        return ClassHolder.INSTANCE;
    }

    /**
     * Set only by enqueueTasks and replaced on each batch; it is null until the first batch.
     */
    private DownloadListener mListener;

    private UnifiedListenerManager2 manager = new UnifiedListenerManager2();

    static class UnifiedListenerManager2 extends UnifiedListenerManager {

        public void enqueueTasks(ArrayList<DownloadTask> tasks, DownloadListener unifiedListener) {
            Iterator<DownloadTask> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask task = iterator.next();
                // The listener is attached before the status check, so tasks that are then dropped
                // as already pending or running still report to unifiedListener.
                attachListener(task, unifiedListener);

                // 过滤下载中的任务
                if (StatusUtil.isSameTaskPendingOrRunning(task))
                    iterator.remove();

            }
            // Only the tasks still in the list are enqueued, together in one call. The caller's
            // list loses the removed tasks.
            DownloadTask.enqueue(tasks.toArray(new DownloadTask[tasks.size()]), getHostListener());
        }


    }

    public void addAutoRemoveListenersWhenTaskEnd(int id) {
        manager.addAutoRemoveListenersWhenTaskEnd(id);
    }

    /**
     * A null array throws NullPointerException at the loop.
     */
    public void addAutoRemoveListenersWhenTaskEnd(int[] ids) {
        for (int id : ids
        ) {
            manager.addAutoRemoveListenersWhenTaskEnd(id);
        }

    }

    public void attachListener(DownloadTask task, DownloadListener listener) {
        manager.attachListener(task, listener);
    }

    public void attachAndEnqueueIfNotRun(DownloadTask task, DownloadListener listener) {
        // Detaching every listener on this id first leaves `listener` as the only one, so
        // attaching again for the same task does not add duplicates.
        manager.detachListener(task.getId());
        manager.attachAndEnqueueIfNotRun(task, listener);
    }

    public void enqueueTask(DownloadTask task, DownloadListener listener) {
        manager.enqueueTaskWithUnifiedListener(task, listener);
    }

    public void enqueueTasks(ArrayList<DownloadTask> tasks, DownloadListener listener) {
        this.mListener = listener;
        manager.enqueueTasks(tasks, listener);
    }

    public DownloadListener getDownloadListener() {
        return mListener;
    }

    private static class ClassHolder {
        private static final GlobalTaskManager INSTANCE = new GlobalTaskManager();
    }
}
