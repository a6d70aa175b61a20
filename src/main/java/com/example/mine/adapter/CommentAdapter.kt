/*
 * Binds comment entries from list into rows, showing the author, the formatted update time, the
 * comment, a colored quote of the replied-to user and their text, and the source title. Callers
 * fill list directly, and row clicks hand the matching item to block.
 */
package com.example.mine.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mine.adapter.viewholder.CommentViewHolder
import com.example.mine.databinding.ItemMineCommentBinding
import com.example.mine.model.CommentBean
import com.belriza.commonservicemodule.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class CommentAdapter:RecyclerView.Adapter<CommentViewHolder>(){
    /**
     * Clicks before this is assigned are dropped by the isInitialized check instead of throwing.
     */
    lateinit var block:(CommentBean.Lists)->Unit
    val list= mutableListOf<CommentBean.Lists>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(ItemMineCommentBinding.inflate(LayoutInflater.from(parent.context),parent,false)).also { holder ->
            holder.itemView.setOnClickListener{
                // The position is read at click time, so after inserts or removals the current
                // item is passed, and NO_POSITION during a pending layout is skipped.
                val position = holder.adapterPosition
                if (this::block.isInitialized && position != RecyclerView.NO_POSITION) {
                    block.invoke(list[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = list[position]
        holder.binding.run {
            name.text = item.realname
            // A fresh formatter with the China locale is built on every bind.
            time.text = Utils.getSimpleDateTime(item.updatetime,SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA))
            comment.text = item.content
            // Renders two font-colored spans: the replied-to user's name with a full-width colon,
            // then their content.
            quote.text = Html.fromHtml(
                "<font color=\"#0E8AFD\">@${item.be_realname}：</font>" +
                        "<font color=\"#464646\">${item.be_content}</font>"
            )
            content.text = "原文：${item.title}"
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
