/*
 * Binds a view-all-replies row in a RecyclerView and opens a bottom reply dialog when the row is
 * tapped. setData writes the label and installs a click listener. The listener packs its arguments
 * into a Bundle for ReplyListDialogFragment and shows it through the activity's
 * supportFragmentManager.
 */
package com.example.live

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

class MoreReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read when the row is clicked, not when setData runs, so it must be set before the tap; null
     * is passed into the bundle as is.
     */
    var articleId: String? = null
    private val openReplyList: TextView = itemView.findViewById(R.id.openReplyList)

    fun setData(item: MoreReplyItem, newsTitle: String?, mShareUrl: String?, isSpider: Boolean, microLive: Boolean, type: Int) {
        // Label is view_all, a space, the count and reply_count, e.g. size 12 gives "<view_all>
        // 12<reply_count>".
        val text = itemView.resources.getString(R.string.view_all) + " " + item.size + itemView.resources.getString(R.string.reply_count)
        openReplyList.text = text
        openReplyList.setTextColor(Color.parseColor("#94070A"))
        openReplyList.setOnClickListener {
            val dialogFragment = ReplyListDialogFragment()
            val bundle = Bundle()
            bundle.putString("articleId", articleId)
            bundle.putString("newsTitle", newsTitle)
            bundle.putString("shareUrl", mShareUrl)
            bundle.putBoolean("isSpider", isSpider)
            bundle.putBoolean("microLive", microLive)
            bundle.putInt("type", type)
            bundle.putParcelable("NEWS_COMMENT_ITEM", item.commentItem)
            dialogFragment.arguments = bundle
            // The cast throws if the view's context is not a FragmentActivity.
            dialogFragment.show((itemView.context as FragmentActivity).supportFragmentManager, "bottom")
        }
    }
}
