/*
 * Binds a mutable list of CommentBean.Lists entries to RecyclerView rows, loading avatars with
 * Glide and formatting the time with Utils. Click handlers are attached once per holder in
 * onCreateViewHolder and call two optional lambdas that callers assign after construction.
 * onBindViewHolder only pushes data into the views. Callers fill list directly and must notify the
 * adapter themselves, since nothing here does.
 */
package com.example.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.comment.adapter.viewholder.CommentViewHolder
import com.example.comment.databinding.ItemCommentBinding
import com.example.comment.model.CommentBean
import com.belriza.commonservicemodule.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class CommentAdapter :
    RecyclerView.Adapter<CommentViewHolder>() {
    /**
     * Both listeners are lateinit and may never be set, so each click checks isInitialized first;
     * an unset listener turns the tap into a no-op instead of throwing.
     */
    lateinit var commentClickListener: () -> Unit
    lateinit var likeClickListener: (position: Int) -> Unit

    /**
     * getItemCount and onBindViewHolder read this list directly, so any change to it needs a
     * matching notify call to keep the row positions valid.
     */
    val list = mutableListOf<CommentBean.Lists>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {

        val binding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = CommentViewHolder(binding)
        //点击评论
        holder.itemView.setOnClickListener {
            if (this::commentClickListener.isInitialized) {
                commentClickListener()
            }
        }

        //点击点赞icon
        holder.viewBinding.like.setOnClickListener {
            if (this::likeClickListener.isInitialized && holder.adapterPosition != RecyclerView.NO_POSITION) {
                // adapterPosition is read at click time, not captured at bind, so the index
                // follows inserts and removals; a tap while the holder is detached
                // (RecyclerView.NO_POSITION) is ignored.
                val position = holder.adapterPosition
                likeClickListener(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: CommentViewHolder,
        position: Int
    ) {
        val data = list[position]

        Glide.with(holder.itemView.context)
            .load(data.avatar)
            .into(holder.viewBinding.profile)
        holder.viewBinding.name.text = data.realname
        holder.viewBinding.time.text = Utils.getSimpleDateTime(
            data.addtime,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        )

        holder.viewBinding.like
            .also {
                // The count text and the selected state are both set on every bind, so a recycled
                // row never keeps the previous comment's like state.
                it.text = data.supporter_count
                it.isSelected = data.support
            }

        holder.viewBinding.content.text = data.content
    }

    override fun getItemCount(): Int = list.size
}
