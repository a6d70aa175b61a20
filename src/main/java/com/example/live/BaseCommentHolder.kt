/*
 * Shared base for comment rows in a RecyclerView; subclasses supply the comment's id, type,
 * author, text view and support state through abstract getters. After binding, setBaseInfo hands
 * the holder its adapter, press dialog, listeners, server config and share URL. A click on the
 * comment body sets up and shows the press dialog. The dialog reports the user's choice back
 * through the OnSelectListener methods, for example onCopy. performPraiseRule stores the current
 * user and then sends either a support request or a cancel-support request. Both request paths
 * finish in onPraiseResult.
 */
package com.example.live

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.example.live.AppFactoryGlobalConfig.ServerAppConfigInfo
import com.fenralia.app.user.model.UserInfo

abstract class BaseCommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener, CommentPopFactroy.OnSelectListener {
        /**
         * Set only by performPraiseRule; performPraise and performCancelPraise read it, so they
         * must be reached through that method.
         */
        private lateinit var mUserInfo: UserInfo
    var refreshAdapter: RefreshAdapter? = null
    /**
     * Read with !! in performPraiseRule when the comment is already supported, so setBaseInfo must
     * have run first.
     */
    var serverInfo: ServerAppConfigInfo? = null
    var pressCommentShowDialog: PressCommentShowDialog? = null
    var commentReplyListener: CommentReplyListener? = null
    var commentInvoker: UpvoteCommentDataInvoker? = null
    var areaTypes: Array<String>? = null
    var newsTitle: String? = null
    var mShareUrl: String? = null
    var microLive = false
    var isSpider = false

    /**
     * 组件使用的位置，默认 -1
     */
    var componentWidget = -1

    /**
     * Copies each argument into the matching property. Call it before clicks or praise handling,
     * which read these values.
     */
    fun setBaseInfo(
        refreshAdapter: RefreshAdapter?,
        serverInfo: ServerAppConfigInfo,
        pressCommentShowDialog: PressCommentShowDialog?,
        commentReplyListener: CommentReplyListener?,
        commentInvoker: UpvoteCommentDataInvoker?,
        areaTypes: Array<String>?,
        newsTitle: String?,
        mShareUrl: String?,
        microLive: Boolean,
        isSpider: Boolean,
        componentWidget: Int
    ) {
        this.refreshAdapter = refreshAdapter
        this.serverInfo = serverInfo
        this.pressCommentShowDialog = pressCommentShowDialog
        this.commentReplyListener = commentReplyListener
        this.commentInvoker = commentInvoker
        this.areaTypes = areaTypes
        this.newsTitle = newsTitle
        this.mShareUrl = mShareUrl
        this.microLive = microLive
        this.isSpider = isSpider
        this.componentWidget = componentWidget
    }


    /**
     * 提示登录
     */
    fun intoLogin() {
        ToastUtil.show(itemView.context, R.string.please_login)
    }

    override fun onClick(v: View?) {
        // Clicks on any view other than these two ids are ignored.
        if (v?.id == R.id.commentMainInfo || v?.id == R.id.commentContent) {
            // The subclass hook runs before the dialog is configured, so it can prepare the
            // dialog's state first.
            onShowCommentDialog()
            // Re-registered on every click so the dialog's choices go to the holder whose comment
            // was pressed.
            pressCommentShowDialog?.setSelectListen(this)
            // Delete is offered only to a logged-in user whose userid equals getUid(); for
            // example, user "42" pressing a comment by uid "42" sees delete.
            if (UserInfo.getUserInfo(itemView.context).isLogin) {
                //评论是否是当前用户的
                pressCommentShowDialog?.setDeleteVisible(UserInfo.getUserInfo(itemView.context).userid == getUid())
            } else {
                pressCommentShowDialog?.setDeleteVisible(false)
            }
            // Config is fetched fresh here instead of using the serverInfo field.
            val config: ServerAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(itemView.context)
            val otherFunction = config.otherFunction
            // Sharing counts as supported if any channel count is positive; for example, wechat 0,
            // weibo 0 and qq 1 gives true. The option still stays hidden when mShareUrl is null or
            // empty.
            val isSupportShare = (otherFunction.share.wechat > 0
                    || otherFunction.share.weibo > 0
                    || otherFunction.share.qq > 0)
            pressCommentShowDialog?.setShareVisible(isSupportShare && !TextUtils.isEmpty(mShareUrl))
            // Reply rows cannot be replied to, so reply is hidden for ReplyHolder instances.
            pressCommentShowDialog?.setReplayVisible(this !is ReplyHolder)
            pressCommentShowDialog?.show()
        }
    }

    /**
     * Left empty; as an override it stays open, so a subclass can supply behaviour.
     */
    override fun onPraise() {
    }

    override fun onCopy() {
        try {
            // Copies the text currently shown in the content view, not getCommentContent().
            val clip = ClipData.newPlainText("text", getContentTextView().text.toString())
            val mClipboardManager =
                itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            mClipboardManager.setPrimaryClip(clip)
            ToastUtil.show(itemView.context, R.string.copycommenttips)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShare() {
    }

    override fun onSharePoster() {
    }

    /**
     * 点赞或取消点赞成功之后
     */
    abstract fun onPraiseResult(isPraise: Boolean)

    /**
     * 点赞规则
     * @param userInfo
     */
    fun performPraiseRule(userInfo: UserInfo) {
        mUserInfo=userInfo
        // Already supported with cancelSupport 1 cancels the support. Already supported with any
        // other value sends support again. Not supported sends support.
        if (isSupport()) {
            if (serverInfo!!.cancelSupport == 1) {
                performCancelPraise()
            } else {
                performPraise()
            }
        } else {
            performPraise()
        }
    }


    /**
     * 点赞
     */
    private fun performPraise() {
        // Posts the support request for this comment by the stored user; the ReplyListHelper
        // instance is the result object passed back to Success.
        DataInvokeUtil.commentSupport(
            getCommentId(),
            mUserInfo.userid,
            getCommentType(),
            object : LoadNetworkBack<ReplyListHelper> {
                override fun Success(result: ReplyListHelper) {
                    if (result.state) {
                        // SupportManager is updated only when the comment is not yet supported, so
                        // a repeated success leaves its state alone.
                        if (!isSupport()) {
                            SupportManager.changeSupportState(getCommentType(), getCommentId())
                        }
                        onPraiseResult(true)
                    } else {
                        // A rejected request shows the server's errorMsg and does not call
                        // onPraiseResult.
                        Toast.makeText(
                            itemView.context,
                            result.errorMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                //fail
                override fun Failure(`object`: Any?) {
                }

                //jsonString
                override fun otherData(`object`: String?) {
                }
            },
            ReplyListHelper()
        )
    }

    /**
     * 取消点赞
     */
    private fun performCancelPraise() {
        DataInvokeUtil.commentCancelSupport(
            getCommentId(),
            mUserInfo.userid,
            getCommentType(),
            object : LoadNetworkBack<ReplyListHelper> {
                override fun Success(result: ReplyListHelper) {
                    if (result.state) {
                        // On success the state is updated, a toast is shown, and then
                        // onPraiseResult(false) is called, in that order.
                        SupportManager.changeSupportState(getCommentType(), getCommentId())
                        Toast.makeText(
                            itemView.context,
                            itemView.context.getString(R.string.dianzan_fase),
                            Toast.LENGTH_SHORT
                        ).show()
                        onPraiseResult(false)
                    } else {
                        Toast.makeText(
                            itemView.context,
                            itemView.context.getString(R.string.cancel_dianzan_fase),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Network failures are silent: no toast, no state change and no callback.
                override fun Failure(`object`: Any?) {
                }
                override fun otherData(`object`: String?) {
                }

            },
            ReplyListHelper()
        )
    }


    /**
     * 弹出评论操作框前调用
     */
    abstract fun onShowCommentDialog()

    /**
     * @return 评论ID
     */
    abstract fun getCommentId(): String

    /**
     * @return 评论的类型 行为
     */
    abstract fun getCommentType(): Int

    /**
     * @return 评论头像
     */
    abstract fun getCommentUserAvatar(): String

    /**
     * @return 评论内容
     */
    abstract fun getCommentContent(): String

    /**
     * @return 评论用户名称
     */
    abstract fun getCommentUserName(): String


    /**
     * @return 评论发布日期
     */
    abstract fun getCommentPublishDate(): String

    /**
     * @return 是否已点赞
     */
    abstract fun isSupport(): Boolean

    /**
     * 获取该条评论的评论人的UID
     *
     * @return
     */
    abstract fun getUid(): String

    /**
     * @return 获取内容文本框
     */
    abstract fun getContentTextView(): TextView


}
