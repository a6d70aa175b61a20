/*
 * ReplyAllTag holds no data, and its holder only wraps the row's view and binds nothing.
 */
package com.example.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "all replies" heading row of a reply page, between the head comment and its replies.
 */
class ReplyAllTag

class ReplyAllTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
