/*
 * Shows a list of items in a RecyclerView, highlights the one whose id equals currentVideoId and
 * gives each row a download-status icon. setListData replaces the rows and copies each row's
 * status from Aria's task list. A task matches a row when the sourceId parsed from the task's
 * stored JSON equals the row id written as a string. update later refreshes one row from one task,
 * and a tap on a row reports its adapter position through block.
 */
package com.example.download.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.example.download.R
import com.example.download.adapter.viewholder.SelectableListViewHolder
import com.example.download.databinding.ItemSelectableBinding
import com.example.download.model.SelectableListBean
import com.google.gson.Gson
import com.belriza.commonservicemodule.video.VDM

class SelectableListAdapter(val context: Context, var block:(position: Int)->Unit) : RecyclerView.Adapter<SelectableListViewHolder>() {

    val list = mutableListOf<SelectableListBean.Lists>()
    /**
     * Compared with each item's id in onBindViewHolder; setting it does not notify, so rows only
     * redraw when they are next bound.
     */
    var currentVideoId = 0L

    fun setListData(list: List<SelectableListBean.Lists>) {
        this.list.clear()
        this.list.addAll(list)
        // taskList may be null, hence the safe call; a row with no matching task keeps the
        // taskStatus it arrived with.
        val downloadEntityList = Aria.download(this).taskList
        val downloadMap = hashMapOf<String,Int>()
        downloadEntityList?.forEach { entity ->
            val info = Gson().fromJson(entity.str, VDM.Info::class.java)
            info?.let {
                downloadMap[info.sourceId] = entity.state
            }
        }
        this.list.forEach {
            // Example: a row with id 42 takes the state of the task whose sourceId is "42".
            downloadMap[it.id.toString()]?.let { state->
                it.taskStatus = state
            }
        }
        notifyDataSetChanged()
    }
    fun update(task: DownloadTask) {
        // Returns without changes if the JSON parses to null or no row matches; only the first
        // matching row is updated.
        val info = Gson().fromJson(task.entity.str, VDM.Info::class.java) ?: return
        list.forEachIndexed { index, item ->
            if (info.sourceId == item.id.toString()) {
                item.taskStatus = task.entity.state
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableListViewHolder {
        val binding = ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SelectableListViewHolder(binding)
        holder.itemView.setOnClickListener {
            // Position is read at click time; it is NO_POSITION (-1) while the row is being
            // removed or laid out, and such a tap is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) block.invoke(holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectableListViewHolder, position: Int) {
        val item = list[position]
        if (item.id == currentVideoId) {
            holder.binding.v1.background = ResourcesCompat.getDrawable(holder.itemView.resources,R.drawable.item_selectable_bg,null)
            holder.binding.spectrum.visibility = View.VISIBLE
        } else {
            holder.binding.v1.setBackgroundColor(Color.parseColor("#F7F7F7"))
            holder.binding.spectrum.visibility = View.INVISIBLE
        }
        holder.binding.title.text = item.name
        // Only 0, 1 and -100 have their own branch; -100 hides the icon, and any other value shows
        // the downloading icon.
        when(item.taskStatus) {
            0 -> {
                holder.binding.state.visibility = View.VISIBLE
                holder.binding.state.setImageResource(R.drawable.download_error)
            }
            1 -> {
                holder.binding.state.visibility = View.VISIBLE
                holder.binding.state.setImageResource(R.drawable.downloaded)
            }
            -100 -> {
                holder.binding.state.visibility = View.GONE
            }
            else -> {
                holder.binding.state.visibility = View.VISIBLE
                holder.binding.state.setImageResource(R.drawable.downloading)
            }
        }
    }

    override fun getItemCount(): Int = list.size

}
