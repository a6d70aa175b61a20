/*
 * Binds one NewsCommentItem into a comment row: avatar, name, content, time, author and pinned
 * badges, and a like icon with its count. setData must run before any override that reads item,
 * because item is lateinit. The base class's actions, such as the long-press dialog, praise, reply
 * and delete, call back into the overrides, which read their values from item. onPraiseResult
 * changes the item's like count and flag, posts an OnRefreshComment event, then redraws the like
 * view. The like icon comes from a server-configured URL when one is set, and otherwise, or when
 * that load fails, from a bundled drawable.
 */
package com.example.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenralia.app.user.model.UserInfo

import org.greenrobot.eventbus.EventBus

/**
 * 评论列表项
 */
class CommentHolder(itemView: View) : BaseCommentHolder(itemView) {

    val header_icon: CircularImageViewX = itemView.findViewById(R.id.header_icon) // 头像
    val commentMainInfo = itemView.findViewById<View>(R.id.commentMainInfo)
    val commentUser: TextView = itemView.findViewById(R.id.commentUser) //  用户名
    val mAuthorLogo: ImageView = itemView.findViewById(R.id.authorLogo) //作者logo
    val mTopLogo: ImageView = itemView.findViewById(R.id.top_logo)
    val likeNum: TextView = itemView.findViewById(R.id.likeNum) //点赞数
    val likeAction: ImageView = itemView.findViewById(R.id.likeAction) // 点赞标识
    val commentArea: TextView =  //  属地
        itemView.findViewById(R.id.commentArea)
    val commentTime: TextView =  //  回复时间
        itemView.findViewById(R.id.commentTime)
    @JvmField val commentContent: TextView = itemView.findViewById(R.id.commentContent)

    var uuid: String? = null
    var articleId: String? = null

    /**
     * Tint colour read once in init from likeAction's context; it tints the pinned badge and
     * colours the like count when liked.
     */
    var mainColor: Int = 0

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    lateinit var item: NewsCommentItem

    init {

        mainColor = DefaultBgUtil.getTintColor(likeAction.context)

    }

    fun setData(item: NewsCommentItem) {
        this.item = item
        // Both flags come from the base class. Nothing in this method sets these views back to
        // VISIBLE, so they stay hidden on later binds.
        if (isSpider || microLive) {
            likeNum.visibility = View.GONE
            likeAction.visibility = View.GONE
        }
        // Taps on the main info block and on the content are both routed to this holder as the
        // click listener.
        commentMainInfo.setOnClickListener(this)
        commentContent.setOnClickListener(this)
        // The placeholder colour and resource are set and applied before load starts fetching the
        // avatar.
        header_icon.defaultBackGroundColor = 0
        header_icon.defaultRes = R.drawable.new_user_logo_login
        header_icon.setDefaultRes()
        header_icon.load(item.avatar)
        commentContent.text = item.content
        commentTime.text = item.created_format
        commentUser.text = item.nickname

        // The author badge shows only when the flag is exactly the string "1"; null or any other
        // value hides it.
        if ("1" == item.addUserLeaveFlag) {
            mAuthorLogo.visibility = View.VISIBLE
        } else {
            mAuthorLogo.visibility = View.GONE
        }

        // 直播->置顶标志
        if (item.isTopFlag) {
            // Tints whatever drawable is currently the badge background with mainColor, and this
            // runs again on every bind of a pinned item.
            mTopLogo.apply {
                background = Utility.tintDrawable(mainColor, background)
            }
            mTopLogo.visibility = View.VISIBLE
        } else {
            mTopLogo.visibility = View.GONE
        }

        // Only issupport == 1 draws the liked state; every other value draws the unliked one.
        setSupportView(item.issupport == 1)
    }

    private fun setViewStyle() {
        // getDimension returns pixels, and dividing by density turns that back into a dp count,
        // which setTextSize(Float) reads as sp. For example, 24 px at density 2.0 gives 12.
        val scale = itemView.resources.displayMetrics.density

        commentUser.setTextSize(itemView.resources.getDimension(R.dimen.textsize_twelve) / scale)
        commentUser.setTextColor(itemView.resources.getColor(R.color._333))
        commentContent.setTextSize(itemView.resources.getDimension(R.dimen.textsize_twelve) / scale)
        commentContent.setTextColor(itemView.resources.getColor(R.color._666))
        commentTime.setTextSize(itemView.resources.getDimension(R.dimen.textsize_twelve) / scale)
        commentTime.setTextColor(itemView.resources.getColor(R.color._999))

        likeNum.setTextColor(itemView.resources.getColor(R.color._666))

    }

    /**
     * 显示评论的长按框
     */
    override fun onShowCommentDialog() {
        // Passes the item's like flag to the shared popup factory when the long-press dialog is
        // requested.
        CommentPopFactroy.getInstance().pKey = item.issupport;
    }

    override fun getUid(): String {
        return item.uid
    }

    override fun getCommentType(): Int {
        return 3;
    }

    override fun getCommentContent(): String {
        return item.content;
    }

    override fun getCommentUserName(): String {
        return item.nickname;
    }

    override fun getCommentUserAvatar(): String {
        return item.avatar;
    }

    override fun getCommentPublishDate(): String {
        return item.created;
    }

    override fun getCommentId(): String {
        // commentid is stored on the item in a non-string form, so it is converted here and again
        // in onDelete.
        return item.commentid.toString();
    }

    override fun getContentTextView(): TextView {
        return commentContent;
    }

    override fun isSupport(): Boolean {
        return item.issupport == 1;
    }

    /**
     * Changes the count by one in either direction with no lower bound. setSupportView still shows
     * "0" for any count that is not above zero, so a count of -1 is displayed as 0.
     */
    override fun onPraiseResult(isPraise: Boolean) {
        if (isPraise) {
            item.supports = item.supports + 1;
            item.issupport = 1;
        } else {
            item.supports = item.supports - 1;
            item.issupport = 0;
        }
        // The event is posted before the redraw and carries articleId and uuid, either of which is
        // null unless the caller has set it.
        EventBus.getDefault().post(OnRefreshComment(articleId,uuid));
        setSupportView(isPraise);
    }

    private fun setSupportView(isPraise: Boolean) {

        // The server config is read again on every redraw, so icon URL changes apply on the next
        // bind or like.
        val newsDetailConfig = AppFactoryGlobalConfig.getAppServerConfigInfo(likeNum.context).newsDetailConfig
        if (!isPraise) {//未点赞
            val comment = ContextCompat.getDrawable(likeAction.context, R.drawable.common_like_no)
            // An empty or null URL uses the bundled unliked drawable at once. Otherwise otherLoad
            // fetches the URL, and the listener below places the result or the fallback.
            if (TextUtils.isEmpty(newsDetailConfig.showIcon.good_button_un_icon)) {
                likeAction.setImageDrawable(comment)
            } else {

                val context1: Context = likeAction.context
                otherLoad(context1,
                        newsDetailConfig.showIcon.good_button_un_icon,comment ,
                        object :RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ):Boolean {

                                likeAction.setImageDrawable(comment)
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target after this fallback is set.
                                return false

                            }

                            override fun onResourceReady(
                                resource: Drawable?
                                , model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide also deliver the resource to its
                                // target as usual.
                                likeAction.setImageDrawable(resource)
                                return false
                            }


                        })
            }
            likeNum.setTextColor(Color.parseColor("#666666"))
        } else {
            val yesLike = ContextCompat.getDrawable(likeAction.context, R.drawable.common_like_yes)
            // The liked drawable is tinted with the same tint-colour source used for mainColor,
            // read again here.
            val esTint = Utility.tintDrawable(DefaultBgUtil.getTintColor(likeAction.context), yesLike)
            // Same choice as in the unliked branch, using the liked-icon URL and the tinted
            // drawable as the fallback.
            if (TextUtils.isEmpty(newsDetailConfig.showIcon.good_button_on_icon)) {
                likeAction.setImageDrawable(esTint)
            } else {

                val context1: Context = likeAction.context
                otherLoad(context1,
                        newsDetailConfig.showIcon.good_button_on_icon,esTint,
                        object :RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                likeAction.setImageDrawable(esTint)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?, model: Any,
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

        // For example, 5 supports shows "5", and 0 or a negative count shows "0".
        likeNum.text = if ((item.supports > 0)) "" + item.supports else "0"


    }

    override fun onReply() {
        // The property is copied into a local value so the null-safe call works on one stable
        // value.
        val commentReplyListener = commentReplyListener
        commentReplyListener?.onCommentReply(item)
    }

    override fun onDelete() {
        // A logged-out user is sent to login instead. A logged-in user first has the item's header
        // flag passed to refreshAdapter, then the delete request is made with the current user id.
        // Either call is skipped if its object is null.
        if (UserInfo.getUserInfo(itemView.context).isLogin) {
            refreshAdapter?.isReplyListHeader(item.isReplyListHeader)
            val commentInvoker = commentInvoker
            commentInvoker?.deleteComment(item.commentid.toString(), UserInfo.getUserInfo(itemView.context).userid)
        } else {
            intoLogin()
        }

    }
}
