/*
 * Forwards each Aria download event for a DownloadTask to the matching method of
 * SelectedDownloadListActivity2, for example onTaskStop to taskStop. setListener must run before
 * any event, because every callback reads the lateinit obj.
 */
package com.example.download.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `SelectedDownloadListActivity2$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: SelectedDownloadListActivity2
    override fun onPre(task: DownloadTask) {
        obj.onPre(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.taskStop(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task, e)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.taskRunning(task)
    }

    override fun onTaskResume(task: DownloadTask) {
        obj.taskResume(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.taskCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    override fun setListener(o: Any) {
        // The cast throws if the object passed is not a SelectedDownloadListActivity2.
        this.obj = o as SelectedDownloadListActivity2
    }

}
