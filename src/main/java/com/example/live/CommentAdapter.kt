/*
 * Feeds a RecyclerView a mixed list of comments, replies, a reply-all tag and more-reply rows,
 * choosing the view type from each item's class and the layout from that type. Settings such as
 * articleId, newsTitle, microLive and componentWidget are set on the adapter by its owner. They
 * are copied into every comment and reply holder at bind time, along with one shared dialog, the
 * server config and the delete invoker. Like taps ask block for the current user and act only for
 * a logged-in user. A delete result from the shared invoker is shown as a toast and broadcast on
 * EventBus.
 */
package com.example.live

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenralia.app.user.model.UserInfo
import org.greenrobot.eventbus.EventBus

class CommentAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RefreshAdapter {

    /**
     * The setter only assigns the list, so the owner must call onRefreshData or another notify
     * method for the list to redraw.
     */
    var dataList = mutableListOf<Any>()
        set(value) {
            field = value
        }

    var articleId: String? = null

    var isSpider: Boolean = false

    var isReplyDetail: Boolean = false

    var isReplyListHeader: Boolean = false //是否是回复页面

    var componentWidget: Int = -1

    var microLive = false

    override fun isReplyListHeader(`is`: Boolean) {
        isReplyListHeader = `is`
    }

    override fun onRefreshData() {
        notifyDataSetChanged()
    }

    var newsTitle: String? = null
    var mShareUrl: String? = null
    var type = 1 // 传给“更多回复”条目的评论列表类型

    /**
     * One dialog instance is shared by all holders bound by this adapter.
     */
    private var pressCommentShowDialog: PressCommentShowDialog = PressCommentShowDialog(context)
    /**
     * Read once at construction, and it must be declared above the init block that reads it, since
     * initializers run in declaration order.
     */
    private val serverInfo: AppFactoryGlobalConfig.ServerAppConfigInfo =
        AppFactoryGlobalConfig.getAppServerConfigInfo(context)
    var areaTypes: Array<String>? = null

    init {
        if (serverInfo.is_area == 1) {
            val area_type = serverInfo.area_type
            if (area_type.isNullOrBlank().not())
                // A value such as "a,b" becomes ["a", "b"], and areaTypes stays null when areas
                // are off or the value is blank.
                areaTypes = area_type.split(",").toTypedArray()
        }

    }

    var commentReplyListener: CommentReplyListener? = null

    /**
     * Not set by the constructor, so the like handlers check isInitialized and taps before it is
     * assigned do nothing.
     */
    lateinit var block: () -> UserInfo
    var uuid: String? = null

    /**
     * Shared by all holders for deletes. Its callback reads isReplyListHeader when the reply
     * arrives and then clears it, so a later delete on this adapter is not treated as a reply-page
     * removal unless the flag is set again.
     */
    private val commentInvoker: UpvoteCommentDataInvoker =
        UpvoteCommentDataInvoker(object : DataInvokeCallBack<BaseMessageReciver> {
            override fun success(data: BaseMessageReciver) {
                if (data.state) {
                    ToastUtil.show(context, "删除成功")
                    EventBus.getDefault().post(OnCommentUpdate())
                    if (isReplyListHeader) { //如果是回复页面的删除评论
                        EventBus.getDefault().post(OnCommentRemove())
                    }
                    isReplyListHeader = false
                } else {
                    ToastUtil.show(
                        context, if (TextUtils.isEmpty(data.message)) "未知错误"
                        else data.message
                    )
                }
            }

            override fun fault(data: Any) {
                ToastUtil.show(context, "删除失败")
            }
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(context)
                val convertView =
                    inflater.inflate(getLayout(1), parent, false)
                val commentHolder = CommentHolder(convertView)
                commentHolder.likeAction.setOnClickListener {
                    // A tap does nothing when block is unset or returns a user who is not logged
                    // in.
                    if (this::block.isInitialized) {
                        val info = block()
                        if (info.isLogin()) {
                            commentHolder.performPraiseRule(info);
                        }
                    }
                }
                return commentHolder
            }
            2 -> {
                val inflater = LayoutInflater.from(context)
                val convertView =
                    inflater.inflate(getLayout(2), parent, false)
                val replyHolder = ReplyHolder(convertView);
                replyHolder.likeAction.setOnClickListener {
                    if (this::block.isInitialized) {
                        val info = block()
                        if (info.isLogin()) {
                            replyHolder.performPraiseRule(info);
                        }
                    }
                }
                return replyHolder
            }
            3 -> {
                val inflater = LayoutInflater.from(context)
                val convertView =
                    inflater.inflate(getLayout(3), parent, false)
                // This holder receives no per-position data in onBindViewHolder.
                return ReplyAllTagHolder(convertView)
            }
        }

        // Any view type other than 1 to 3 gets the more-reply layout.
        val inflater = LayoutInflater.from(context)
        val convertView =
            inflater.inflate(getLayout(4), parent, false)

        return MoreReplyHolder(convertView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentHolder) {
            holder.articleId = articleId
            holder.uuid = uuid
            holder.setBaseInfo(
                this,
                serverInfo,
                pressCommentShowDialog,
                commentReplyListener,
                commentInvoker,
                areaTypes,
                newsTitle,
                mShareUrl,
                microLive,
                isSpider,
                componentWidget
            )
            // The casts rely on getItemViewType having picked this holder from the same item's
            // class.
            holder.setData(dataList[position] as NewsCommentItem)
        } else if (holder is ReplyHolder) {
            holder.setBaseInfo(
                this,
                serverInfo,
                pressCommentShowDialog,
                commentReplyListener,
                commentInvoker,
                areaTypes,
                newsTitle,
                mShareUrl,
                microLive,
                isSpider,
                componentWidget
            )
            holder.setPrivateInfo(isReplyDetail)
            holder.setData(dataList[position] as ReplyCommentItem)
        } else if (holder is MoreReplyHolder) {
            holder.articleId = articleId
            // Unlike the other holders, this one receives the list type and no serverInfo, dialog
            // or invoker.
            holder.setData(dataList[position] as MoreReplyItem, newsTitle, mShareUrl,isSpider,microLive,type)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]

        return if (item is NewsCommentItem) {
            1
        } else if (item is ReplyCommentItem) {
            2
        } else if (item is ReplyAllTag) {
            3
        } else {
            // Every other item class falls here, so it must be a MoreReplyItem or the cast in
            // onBindViewHolder throws.
            4
        }
    }

    private fun getLayout(type: Int): Int {
        return when (type) {
            1 -> {
                R.layout.item_comment_1
            }
            2 -> {
                R.layout.item_comment_2
            }
            3 -> {
                R.layout.item_comment_reply_tag
            }
            else -> {
                R.layout.item_comment_3
            }
        }
    }
}
