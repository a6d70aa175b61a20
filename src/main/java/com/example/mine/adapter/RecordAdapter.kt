/*
 * Shows a record list in which date header rows and normal record rows share one list of
 * RecordInfo. getItemViewType marks a row as a header when its id equals TYPE_DATE's value, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder branches on the holder class:
 * headers show only a title, while normal rows show a cover, a duration, a title and a formatted
 * time. Only normal rows get a click listener, which passes the clicked RecordInfo to block.
 */
package com.example.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mine.adapter.RecordAdapter.RecordAdapterViewType.TYPE_DATE
import com.example.mine.adapter.RecordAdapter.RecordAdapterViewType.TYPE_NORMAL
import com.example.mine.adapter.viewholder.RecordTimeViewHolder
import com.example.mine.adapter.viewholder.RecordViewHolder
import com.example.mine.databinding.ItemRecordBinding
import com.example.mine.databinding.ItemRecordTimeBinding
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * type is a Long so getItemViewType can compare it with RecordInfo.id, and it is converted to
     * Int wherever RecyclerView needs a view type.
     */
    enum class RecordAdapterViewType(val type: Long) {
        TYPE_DATE(0),

        TYPE_NORMAL(1)
    }

    val list = mutableListOf<RecordInfo>()

    /**
     * Must be assigned before clicks take effect, and it receives the clicked RecordInfo itself.
     */
    lateinit var block: ((RecordInfo) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_DATE.type.toInt()) {
            val binding =
                ItemRecordTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecordTimeViewHolder(binding)
        } else {
            val binding =
                ItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    val holder = RecordViewHolder(it)
                    it.root.setOnClickListener {
                        val position = holder.adapterPosition
                        // The position is read when the click happens, and a tap is ignored while
                        // block is unset or the holder has no position.
                        if (this::block.isInitialized && position != RecyclerView.NO_POSITION) block(list[position])
                    }
                    // Returns from onCreateViewHolder inside the also block once the listener is
                    // attached.
                    return holder
                }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordViewHolder) {
            val info = list[position]
            Glide.with(holder.itemView).load(info.cover).into(holder.binding.cover)
            holder.binding.duration.text = info.duration
            holder.binding.title.text = info.title
            // time is formatted with the pattern yyyy-MM-dd HH:mm:ss in the China locale, using a
            // new formatter on each bind.
            holder.binding.time.text = Utils.getSimpleDateTime(info.time, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA))
        } else if (holder is RecordTimeViewHolder) {
            val info = list[position]
            holder.viewBinding.title.text = info.title
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // id 与 TYPE_DATE 的值相同的条目作为日期标题
        return when (list[position].id) {
            // For example, a row with id 0 becomes a header with view type 0, while any other id,
            // such as 1 or 57, gets view type 1.
            TYPE_DATE.type -> TYPE_DATE.type.toInt()
            else -> TYPE_NORMAL.type.toInt()
        }
    }
}
