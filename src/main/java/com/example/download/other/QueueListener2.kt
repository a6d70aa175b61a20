/*
 * Keeps download-row view holders in step with OkDownload task callbacks by mapping each task id
 * to the row now showing it. bind updates that mapping as rows are reused. resetInfo draws a row's
 * state icon from the status string last saved through TagUtil, or from StatusUtil when none is
 * saved yet. Every callback saves a new status string, and taskStart also switches the bound row
 * to the downloading icon.
 */
package com.example.download.other

import android.util.SparseArray
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.example.download.R
import com.example.download.adapter.viewholder.SelectableListViewHolder
import com.example.download.okdownload.TagUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

class QueueListener2 : DownloadListener1() {

    /**
     * Keyed by DownloadTask.id. bind removes a holder's old entry before adding a new one, so a
     * holder sits under at most one id.
     */
    private val holderMap : SparseArray<SelectableListViewHolder> = SparseArray()

    fun bind(task : DownloadTask? , holder : SelectableListViewHolder) {
        // Removing the holder's old entry first stops a reused row from still getting callbacks
        // for the task it showed before.
        holderMap.size().let { size ->
            for (i in 0 until size) {
                if (holderMap.valueAt(i) == holder) {
                    holderMap.removeAt(i)
                    break
                }
            }
        }

        // A null task leaves the holder unbound. If another holder already has this id, put
        // replaces it and that row stops getting updates.
        task?.let {
            holderMap.put(it.id , holder)
        }
    }

    fun resetInfo(task: DownloadTask?, holder: SelectableListViewHolder) {
        holder.binding.state.visibility = View.INVISIBLE
        if (task != null) {
            holder.binding.state.visibility = View.VISIBLE
            val status = TagUtil.getStatus(task)
            if (status != null) {
                val code: Int
                // Any saved string other than these two end-cause names, such as "progress" or
                // "retry", counts as still downloading.
                code = if (status == EndCause.COMPLETED.name) {
                    R.drawable.downloaded
                } else if (status == EndCause.ERROR.name) {
                    R.drawable.download_error
                } else {
                    R.drawable.downloading
                }
                holder.binding.state.background =
                    ResourcesCompat.getDrawable(holder.itemView.resources, code, null)
            } else {

                // With no saved status yet, this asks StatusUtil and saves its value as a string,
                // so the next call takes the branch above. For example, a saved "COMPLETED"
                // matches EndCause.COMPLETED.name and shows the downloaded icon.
                val status1 = StatusUtil.getStatus(task)
                TagUtil.saveStatus(task, status1.toString())
                if (status1 === StatusUtil.Status.COMPLETED) {
                    holder.binding.state.background =
                        ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.downloaded, null)
                } else {
                    when (status1) {
                        StatusUtil.Status.UNKNOWN -> holder.binding.state.background =
                            ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.downloading, null)
                        else -> {}
                    }
                }
            }
        }
    }

    fun clearBoundHolder() {
        holderMap.clear()
    }


    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        // The status is saved even when no row is bound, so resetInfo can restore the icon when a
        // row is bound later.
        TagUtil.saveStatus(task, "taskStart")
        val holder = holderMap[task.id] ?: return
        holder.binding.state.background = ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.downloading, null)
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        TagUtil.saveStatus(task, "retry")
        val holder = holderMap[task.id] ?: return

    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
        TagUtil.saveStatus(task, "connected")
        TagUtil.saveOffset(task, currentOffset)
        TagUtil.saveTotal(task, totalLength)

        val holder = holderMap[task.id] ?: return

    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        TagUtil.saveStatus(task, "progress")
        TagUtil.saveOffset(task, currentOffset)

        val holder = holderMap[task.id] ?: return

    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
        if (cause == EndCause.COMPLETED) {
        }
        // Saves the end cause as a string, which resetInfo compares with EndCause names to choose
        // the finished or error icon.
        TagUtil.saveStatus(task, cause.toString())
        val holder = holderMap[task.id] ?: return

    }

    companion object {
        private const val TAG = "QueueListener"
    }

}
