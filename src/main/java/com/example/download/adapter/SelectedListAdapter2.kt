/*
 * Lists Aria download entries in a RecyclerView, with an edit mode that shows a selection toggle
 * on each row. setData wraps each DownloadEntity with the VDM.Info parsed from its str JSON.
 * updateState later replaces or removes one entry, matched by URL. selectedList holds the picked
 * entries and is shared by selectAll, the per-row toggle and the isEdit setter, which empties it
 * when edit mode is switched off. Row taps pass the row's data to click, and toggle changes call
 * selectAction.
 */
package com.example.download.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.download.DownloadEntity
import com.bumptech.glide.Glide
import com.example.download.adapter.viewholder.SelectedListViewHolder
import com.example.download.databinding.ItemSelectedBinding
import com.google.gson.Gson
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.video.VDM
import java.io.File

class SelectedListAdapter2(val view: View, val click: (data: DownloadData) -> Unit, val selectAction: (position: Int) -> Unit) : RecyclerView.Adapter<SelectedListViewHolder>() {

    /**
     * color1 is used for the finished, caching and queued states; color2 is used for paused,
     * failed and unrecognised states.
     */
    private var color1 = Color.parseColor("#B4AFAF")
    private var color2 = Color.parseColor("#94070A")

    /**
     * Checked with contains, and DownloadData is a plain class, so only the same instances that
     * are held in downloads count as selected.
     */
    val selectedList = mutableListOf<DownloadData>()
    val downloads = mutableListOf<DownloadData>()
    var isEdit: Boolean = false
        set(value) {
            field = value
            if (!value) {
                selectedList.clear()
            }
            notifyDataSetChanged()
        }

    /**
     * A null list leaves the adapter empty; entries whose JSON parses to null are dropped, so
     * there can be fewer rows than entities.
     */
    fun setData(downloads: List<DownloadEntity>?) {
        this.downloads.clear()
        downloads?.forEach {
            val info = Gson().fromJson(it.str, VDM.Info::class.java)
            info?.let { info ->
                this.downloads.add(DownloadData(info,it))
            }
        }
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }

    /**
     * True copies every current entry into the selection, and false leaves it empty; either way
     * all rows rebind to refresh their toggles.
     */
    fun selectAll(isSelected: Boolean) {
        selectedList.clear()
        if (isSelected) {
            selectedList.addAll(downloads)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedListViewHolder {
        val binding =
            ItemSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SelectedListViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: SelectedListViewHolder, position: Int) {
        val data = downloads[position]
        val info = data.info
        // The toggle is shown only in edit mode; GONE also removes the space it takes up.
        holder.viewBinding.select.visibility = if(isEdit) View.VISIBLE else View.GONE
        Glide.with(holder.itemView).load(info.thumb)
            .placeholder(R.mipmap.icon_base_placeholder_16_9).into(holder.viewBinding.cover)
        holder.itemView.setOnClickListener {
            click.invoke(data)
        }
        // Example: subjectTitle "A" with title "B" gives "A_B"; an empty or null subjectTitle
        // gives just the title.
        var name = if (!TextUtils.isEmpty(info.subjectTitle)) {
            info.subjectTitle.plus("_").plus(info.title)
        } else {
            info.title
        }
        holder.viewBinding.nameTv.text = name
        // Each state sets the pause icon, the status text and its colour; values not listed fall
        // through to the last branch.
        when (data.task.state) {
            1 -> {
                holder.viewBinding.downloadingIv.visibility = View.GONE
                holder.viewBinding.statusTv.text = "下载完成"
                holder.viewBinding.statusTv.setTextColor(color1)
                if (data.task.m3U8Entity != null) {
                    holder.viewBinding.speed.text =
                        "${String.format("%.2f", info.fileSize * 1f / 1024 / 1024)}/${String.format("%.2f", info.fileSize * 1f / 1024 / 1024)}MB"
                } else {
                    holder.viewBinding.speed.text =
                        "${String.format("%.2f", data.task.fileSize * 1f / 1024 / 1024)}/${String.format("%.2f", data.task.fileSize * 1f / 1024 / 1024)}MB"
                }
            }
            2 -> {
                holder.viewBinding.downloadingIv.visibility = View.VISIBLE
                holder.viewBinding.statusTv.text = "已暂停"
                holder.viewBinding.statusTv.setTextColor(color2)
            }
            0 -> {
                holder.viewBinding.downloadingIv.visibility = View.GONE
                holder.viewBinding.statusTv.text = "下载失败"
                holder.viewBinding.statusTv.setTextColor(color2)
            }
            4 -> {
                holder.viewBinding.downloadingIv.visibility = View.GONE
                holder.viewBinding.statusTv.text = "正在缓存"
                holder.viewBinding.statusTv.setTextColor(color1)
            }
            3, 5, 6 -> {
                holder.viewBinding.downloadingIv.visibility = View.GONE
                holder.viewBinding.statusTv.text = "缓存排队中"
                holder.viewBinding.statusTv.setTextColor(color1)
            }
            else -> {
                holder.viewBinding.downloadingIv.visibility = View.GONE
                holder.viewBinding.statusTv.text = "未知状态"
                holder.viewBinding.statusTv.setTextColor(color2)
            }
        }
        // The same percent value drives both the bar and the label.
        holder.viewBinding.progressBar.progress = data.task.percent
        holder.viewBinding.percent.text = data.task.percent.toString() + "%"
        // Bytes are shown in MB to two decimals; for example, 5242880 of 10485760 bytes reads
        // "5.00/10.00MB". For m3u8 entries the total comes from info.fileSize, and otherwise from
        // the entity's fileSize.
        if (data.task.m3U8Entity != null) {
            holder.viewBinding.speed.text =
                "${String.format("%.2f", data.task.currentProgress * 1f / 1024 / 1024)}/${
                    String.format(
                        "%.2f",
                        info.fileSize * 1f / 1024 / 1024
                    )
                }MB"
        } else {
            holder.viewBinding.speed.text =
                "${String.format("%.2f", data.task.currentProgress * 1f / 1024 / 1024)}/${
                    String.format(
                        "%.2f",
                        data.task.fileSize * 1f / 1024 / 1024
                    )
                }MB"
        }
        holder.viewBinding.select.isSelected = selectedList.contains(data)
        // The toggle updates its own view directly instead of rebinding the row, then notifies
        // selectAction.
        holder.viewBinding.select.setOnClickListener {
            if (selectedList.contains(data)) {
                selectedList.remove(data)
                holder.viewBinding.select.isSelected = false
            } else {
                selectedList.add(data)
                holder.viewBinding.select.isSelected = true
            }
            selectAction.invoke(position)
        }
    }

    /**
     * Sums file lengths recursively through subdirectories; a null folder or a non-directory gives
     * 0, and a null listFiles result is treated as empty.
     */
    private fun getFolderSize(folder: File?): Long {
        var size: Long = 0
        if (folder != null && folder.isDirectory) {
            folder.listFiles()?.forEach {
                if (it.isFile) {
                    size += it.length()
                } else if (it.isDirectory) {
                    size += getFolderSize(it)
                }
            }

        }
        return size
    }

    override fun getItemCount(): Int = downloads.size

    /**
     * info stays fixed after setData, while task is replaced by updateState.
     */
    class DownloadData(val info: VDM.Info, var task: DownloadEntity)

    /**
     * Matches on info.url against the entity URL; state 7 removes the row, and any other state
     * replaces the task and redraws it. Returning right after the change stops the loop from
     * running over a list it has just modified, and an entity with no matching row is ignored.
     */
    fun updateState(download: DownloadEntity) {
        downloads.forEachIndexed { index, data ->
            if (data.info.url == download.url) {
                if (download.state == 7) {
                    downloads.removeAt(index)
                    notifyItemRemoved(index)
                }else {
                    data.task = download
                    notifyItemChanged(index)
                }
                return
            }
        }
    }
}
