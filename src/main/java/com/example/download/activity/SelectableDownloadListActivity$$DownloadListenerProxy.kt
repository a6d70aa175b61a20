/*
 * Receives Aria download events for one SelectableDownloadListActivity and hands each task to the
 * matching activity method. setListener must run before any event arrives, because obj is lateinit
 * and reading it earlier throws.
 */
package com.example.download.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Aria 按类名查找此类，把下载事件转发给界面
 */
class `SelectableDownloadListActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: SelectableDownloadListActivity

    override fun setListener(obj: Any) {
        this.obj = obj as SelectableDownloadListActivity
    }

    public override fun onWait(task: DownloadTask) {
        obj.taskWait(task)
    }

    public override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(task)
    }

    public override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    /**
     * The exception is dropped here, so the activity sees only the failed task.
     */
    public override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }
}
