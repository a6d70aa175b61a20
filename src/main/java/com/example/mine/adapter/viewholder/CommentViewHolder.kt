/*
 * Holds the inflated comment item binding so an adapter can reach its views.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.ItemMineCommentBinding

class CommentViewHolder(var binding: ItemMineCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
