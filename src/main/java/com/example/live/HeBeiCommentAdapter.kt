/*
 * Keeps the comment rows in one list that setHistory fills page by page and the RecyclerView binds
 * from. Tip rows and comment rows share one item layout, and isTip tells them apart at bind time.
 */
package com.example.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.live.databinding.HebeiMicroliveCommentItemBinding

/**
 * The live room's comments, oldest at the top: tip messages (isTip, the notice) stay first, a
 * first page follows them and older pages are put between them and what is shown. A page comes
 * newest first.
 */
class HeBeiCommentAdapter(val context: Context) :
    RecyclerView.Adapter<HeBeiCommentAdapter.CommentHolder>() {
    val data: MutableList<MSG_Comment> = ArrayList()

    class CommentHolder(val binding: HebeiMicroliveCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Page 1 replaces the fetched comments; a later (older) page goes above them. */
    fun setHistory(page: Int, list: List<MSG_Comment?>?) {
        // The tip count also serves as the index of the first fetched comment, which holds only
        // while every tip sits at the front.
        val tips = data.count { it.isTip }
        if (page == 1) {
            data.subList(tips, data.size).clear()
        }
        // Null entries are dropped, and a null list adds nothing. Example: [tip, c3, c4] with page
        // 2 [c2, c1] becomes [tip, c1, c2, c3, c4].
        data.addAll(tips, list.orEmpty().filterNotNull().reversed())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
        CommentHolder(HebeiMicroliveCommentItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val item = data[position]
        // Both branches set the avatar's visibility because a holder used for a tip may later bind
        // a comment, and the reverse.
        if (item.isTip) {
            holder.binding.ivHead.visibility = View.GONE
            holder.binding.tvCommentContent.text = item.content
        } else {
            holder.binding.ivHead.visibility = View.VISIBLE
            holder.binding.ivHead.load(item.avatar)
            holder.binding.tvCommentContent.text = "${item.nickName ?: ""}：${item.content ?: ""}"
        }
    }
}
