/*
 * Holds the inflated ItemCommentBinding so the adapter reaches the row views without findViewById.
 */
package com.example.comment.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.comment.databinding.ItemCommentBinding

class CommentViewHolder(
    val viewBinding: ItemCommentBinding
) : RecyclerView.ViewHolder(viewBinding.root)
