/*
 * A custom view for a reply row that inflates item_comment_second into itself. Its string and
 * boolean properties have setters that store the value and push it into the bound views.
 */
package com.example.comment.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.example.comment.R
import com.example.comment.databinding.ItemCommentSecondBinding

class SecondComment(context: Context) : ConstraintLayout(context) {

    /**
     * Inflating with this as the root attaches the layout to this ConstraintLayout, and bind then
     * wraps the returned root.
     */
    val view: View = LayoutInflater.from(context)
        .inflate(R.layout.item_comment_second, this)

    val viewBinding = ItemCommentSecondBinding.bind(view)

    var profile: String = ""
        set(value) {
            field = value
            // An empty string is stored but skips the view update, so setting it leaves whatever
            // the view showed before instead of clearing it; the same holds for every string
            // property here.
            if (value.isNotEmpty()) {
                Glide.with(context)
                    .load(value)
                    .into(viewBinding.profile)
            }
        }
    var name: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                viewBinding.name.setText(value)
            }
        }
    var time: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                viewBinding.time.setText(value)
            }
        }
    var supportCount: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                viewBinding.like.setText(value)
            }
        }

    var isSupport: Boolean = false
        set(value) {
            field = value
            // Unlike the string setters, this always updates the view, including false, so a
            // selected state can be cleared.
            viewBinding.like.isSelected = value
        }
    var content: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                viewBinding.content.setText(value)
            }
        }
}
