/*
 * Binds a ReplyCommentItem to a reply row in a comment list and answers the base holder's queries
 * about that reply. setData must run first. It stores the item that every getter, onPraiseResult,
 * onReply and onDelete read. It also sets which parts of the row show and builds the styled
 * content text. Like state is drawn by setSupportView, which uses a server-configured icon URL
 * when one is set and falls back to a bundled drawable. Reply and delete actions go to the
 * listener and invoker held by BaseCommentHolder.
 */
package com.example.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenralia.app.user.model.UserInfo

class ReplyHolder(itemView: View) : BaseCommentHolder(itemView) {
    /**
     * Set only by setData. Every override below reads it, so calling any of them before setData
     * throws UninitializedPropertyAccessException.
     */
    lateinit var item: ReplyCommentItem
    var header_icon: ImageView = itemView.findViewById(R.id.header_icon)
    var commentUser: TextView = itemView.findViewById(R.id.commentUser)
    var likeAction: ImageView = itemView.findViewById(R.id.likeAction)
    var likeNum: TextView = itemView.findViewById(R.id.likeNum)
    var commentTime: TextView = itemView.findViewById(R.id.commentTime)
    var replyTag: TextView = itemView.findViewById(R.id.replyTag)
    private var commentContent: TextView = itemView.findViewById(R.id.commentContent)
    var commentMainInfo: View = itemView.findViewById(R.id.commentMainInfo)

    val backColor: Int = Color.parseColor("#fffbfbfb")
    /**
     * Text color for the like count in the liked state. It is read once, when the holder is built.
     */
    var mainColor: Int = DefaultBgUtil.getTintColor(likeAction.context)

    fun getCommentContent_2(): TextView {
        return commentContent
    }

    /**
     * Replaces the view that setData fills and that getContentTextView returns. The new view gets
     * its click listener only on the next setData.
     */
    fun setCommentContent(commentContent: TextView) {
        this.commentContent = commentContent
    }

    private var isReplyDetail = false
    /**
     * True selects the full layout with avatar, time and like controls; false selects the compact
     * nested layout. setData reads it, so set it before binding.
     */
    fun setPrivateInfo(isReplyDetail: Boolean) {
        this.isReplyDetail = isReplyDetail
    }

    val color = Color.parseColor("#666666")

    fun setData(item: ReplyCommentItem) {
        this.item = item

        if (isSpider) {
            likeNum.visibility = View.GONE
            likeAction.visibility = View.GONE
        } else {
            likeNum.visibility = View.VISIBLE
            likeAction.visibility = View.VISIBLE
        }
        if (isSpider) {
            likeNum.visibility = View.GONE
            likeAction.visibility = View.GONE
        }


        if (microLive) {
            header_icon.visibility = View.GONE
        }

        if (isReplyDetail) {
            commentTime.visibility = View.VISIBLE
            replyTag.visibility = View.GONE
            likeAction.visibility = View.VISIBLE
            likeNum.visibility = View.VISIBLE
            likeNum.text = item.supports.toString()
            header_icon.visibility = View.VISIBLE
            val drawable =
                ContextCompat.getDrawable(itemView.context, R.drawable.new_user_logo_login)
            // The avatar loads only when the placeholder resource resolves. If getDrawable returns
            // null, no load is started.
            drawable?.let { header_icon.load(item.avatar, it) }
        } else {
            commentTime.visibility = View.GONE
            replyTag.visibility = View.GONE
            likeAction.visibility = View.GONE
            likeNum.visibility = View.GONE
            header_icon.visibility = View.GONE

            // Compact layout: a shaded background, start and top padding, and a wider end margin.
            commentMainInfo.setBackgroundColor(backColor)
            commentMainInfo.setPadding(
                itemView.resources.getDimensionPixelOffset(R.dimen.dimen10),
                itemView.resources.getDimensionPixelOffset(R.dimen.dimen5),
                0,
                0
            )

            // The cast requires commentMainInfo to sit inside a ConstraintLayout. The params are
            // assigned back so the new margin takes effect.
            val ll = commentMainInfo.layoutParams as ConstraintLayout.LayoutParams
            ll.marginEnd = itemView.resources.getDimensionPixelOffset(R.dimen.dimen20)
            commentMainInfo.layoutParams = ll
        }

        // This check comes after the isReplyDetail branch so that it overrides the like controls
        // that branch makes visible.
        if (microLive) {
            likeNum.visibility = View.GONE
            likeAction.visibility = View.GONE
        }

        commentUser.text = item.nickName
        setSupportView(item.issupport == 1)

        val sb = SpannableStringBuilder()
        // Both views use the holder itself as their click listener.
        commentContent.setOnClickListener(this)
        commentMainInfo.setOnClickListener(this)


        commentTime.text = item.create_format

        // The text is the content, then " // ", then "@", the replied-to nickname and ":", then
        // the main comment if there is one. For content "hi" and nickname "bob", the span runs
        // from 5 to 11. It covers the last space of the separator and "@bob:", and the main
        // comment keeps the default color.
        val replayContent = item.content + " // "
        val userName = "@" + item.reply_nickname + ":"
        sb.append(replayContent)
        sb.append(userName)
        item.mainComment?.let { sb.append(it) }

        // grey out the separator and the replied-to user name
        sb.setSpan(
            ForegroundColorSpan(color),
            replayContent.length - 1,
            replayContent.length + userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        commentContent.text = sb
    }

    override fun getUid(): String {
        return this.item.uid
    }

    override fun getCommentPublishDate(): String {
        return this.item.create
    }

    override fun getCommentId(): String {
        return this.item.reply_id
    }

    override fun getCommentType(): Int {
        return 4
    }

    override fun getCommentUserName(): String {
        return this.item.nickName
    }

    override fun getCommentUserAvatar(): String {
        return this.item.avatar
    }

    override fun isSupport(): Boolean {
        return this.item.issupport == 1
    }

    override fun getCommentContent(): String {
        return this.item.content
    }

    override fun getContentTextView(): TextView {
        return commentContent
    }

    override fun onShowCommentDialog() {

    }

    /**
     * Changes the item's count and flag in place, so a later rebind of the same item shows the new
     * state, then redraws the icon and the count.
     */
    override fun onPraiseResult(isPraise: Boolean) {
        if (isPraise) {
            item.supports++
            item.issupport = 1
        } else {
            item.supports--
            item.issupport = 0
        }
        setSupportView(isPraise)
    }

    /**
     * Draws the like icon and the count color for the given state, then writes the count from
     * item.supports.
     */
    private fun setSupportView(support: Boolean) {
        val newsDetailConfig = AppFactoryGlobalConfig.getAppServerConfigInfo(likeNum.context).newsDetailConfig
        if (!support) {
            val notLikeDrawable =
                ContextCompat.getDrawable(likeAction.context, R.drawable.common_like_no)
            // An empty configured URL means the bundled icon is used. Otherwise the URL loads with
            // the bundled icon passed along, and the listener reapplies that icon on failure.
            if (TextUtils.isEmpty(newsDetailConfig.showIcon.good_button_un_icon)) {
                likeAction.setImageDrawable(notLikeDrawable)
            } else {
                otherLoad(
                    likeAction.context,
                    newsDetailConfig.showIcon.good_button_un_icon,
                    notLikeDrawable,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            likeAction.setImageDrawable(notLikeDrawable)
                            // Returning false lets Glide carry on with its normal handling of the
                            // target after the icon has been set here.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            likeAction.setImageDrawable(resource)
                            return false
                        }
                    })
            }
            likeNum.setTextColor(Color.parseColor("#666666"))
        } else {
            // The liked icon is tinted with the tint color fetched on each call, whereas mainColor
            // was read only once.
            val likeDrawable = Utility.tintDrawable(
                DefaultBgUtil.getTintColor(
                    likeAction.context
                ),
                ContextCompat.getDrawable(likeAction.context, R.drawable.common_like_yes)
            )
            if (TextUtils.isEmpty(newsDetailConfig.showIcon.good_button_on_icon)) {
                likeAction.setImageDrawable(likeDrawable)
            } else {
                otherLoad(
                    likeAction.context,
                    newsDetailConfig.showIcon.good_button_on_icon,
                    likeDrawable,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            likeAction.setImageDrawable(likeDrawable)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            likeAction.setImageDrawable(resource)
                            return false
                        }
                    })
            }
            likeNum.setTextColor(mainColor)
        }
        // Any count below one shows as "0". For example, supports at -1 after an unlike from zero
        // displays "0".
        likeNum.text = if (item.supports > 0) item.supports.toString() else "0"
    }

    override fun onReply() {
        // Copied into a local so that the null check and the call use the same value.
        val commentReplyListener = commentReplyListener
        commentReplyListener?.onCommentReply(item)
    }

    override fun onDelete() {
        // Deleting needs a logged-in user. The reply id and the current user id go to the invoker;
        // otherwise the login flow starts.
        if (UserInfo.getUserInfo(itemView.context).isLogin) {
            val commentInvoker = commentInvoker
            commentInvoker?.deleteComment(
                item.reply_id, UserInfo.getUserInfo(
                    itemView.context
                ).userid
            )
        } else {
            intoLogin()
        }
    }
}
