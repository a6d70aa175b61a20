/*
 * Shows one comment and its paged replies in a dialog, and lets the user reply to the comment or
 * to any reply through a CommentPopupWindow. initView reads the comment and flags from the
 * arguments, wires the adapter and refresh layout, and asks for page 1. onRefresh and onLoadMore
 * set the shared page counter and call getNetInfo, whose answer arrives in
 * ReplyCommentDataCallBack, which rebuilds or appends the adapter list. A successful submit or an
 * OnCommentUpdate event reloads from page 1. EventBus registration in onCreate is matched by
 * unregistration in onDestroy.
 */
package com.example.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenralia.app.user.model.UserInfo
import com.belriza.commonservicemodule.api.model.ICommentObj
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReplyListDialogFragment : BaseDialogFragment(), OnLoadMoreListener, OnRefreshListener,
                                CommentReplyListener, CommentPopupWindow.SubmitCommentListener {

    private var type: Int = 0
    private var articleId: String? = null
    private var isSpider: Boolean = false
    lateinit var iv_back: ImageView
    override fun getLayoutResID(): Int {
        setTopOffset(100)
        return R.layout.aappfactory_dialog_reply
    }

    private lateinit var mViewModel: BaseViewModel
    lateinit var mRecyclerView: RecyclerView
    private lateinit var invoker: ReplyCommentListDataInvoker
    lateinit var mRefreshLayout: XSmartRefreshLayout
    lateinit var adapter: CommentAdapter
    lateinit var mLoadingView: RelativeLayout
    private lateinit var commentPop: CommentPopupWindow
    private lateinit var mCommentItem: NewsCommentItem
    /**
     * Page shared by the requests and the callback; 1 makes the callback rebuild the list instead
     * of appending to it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        mRefreshLayout = findViewById(R.id.mRefreshLayout)
        iv_back = findViewById(R.id.iv_back)
        mLoadingView = findViewById(R.id.mLoadingView)
        arguments?.let {
            // The !! throws if the item argument is absent; mCommentItem must be set here because
            // getNetInfo and the callback read it.
            mCommentItem = it.getParcelable("NEWS_COMMENT_ITEM")!!
            isSpider = it.getBoolean("isSpider",false)
            // Defaults to 1 when the argument is missing, while the field starts at 0 before
            // initView runs.
            type = it.getInt("type",1)
            articleId = it.getString("articleId",null)
        }

        commentPop = CommentPopupWindow(requireActivity())
        commentPop.commentListener = this
        commentPop.articleItem = mCommentItem

        commentPop.type = type
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = CommentAdapter(requireContext())
        // The block calls isLoginAndExecute with no action and yields the UserInfo built by apply.
        adapter.block = {
            mViewModel.isLoginAndExecute()
            UserInfo().apply {
                val id = mViewModel.userInfo?.userid
                // A missing or zero id is passed on as an empty string
                userid = if (id != null && id != 0L) id.toString() else ""
            }
        }
        adapter.articleId = articleId
        adapter.isReplyDetail = true
        adapter.commentReplyListener = this
        arguments?.let{
            adapter.mShareUrl = it.getString("shareUrl")
            adapter.newsTitle = it.getString("newsTitle")
            adapter.microLive = it.getBoolean("microLive",false)
        }
        adapter.isSpider = isSpider
        adapter.dataList.clear()
        // Until the first response arrives, the list shows only the parent comment.
        adapter.dataList.add(mCommentItem)
        mRecyclerView.adapter = adapter

        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        // Content is disabled while refreshing or loading, so the list can't be touched while page
        // and dataList are about to change.
        mRefreshLayout.setDisableContentWhenRefresh(true)
        mRefreshLayout.setDisableContentWhenLoading(true)


        // Replaces the articleItem set from mCommentItem above, so the popup keeps the value from
        // CommentPopFactroy.
        commentPop.articleItem = CommentPopFactroy.articleItem as ICommentObj?

        val back =  ReplyCommentDataCallBack()
        // Must exist before getNetInfo, which is called on the next line.
        invoker = ReplyCommentListDataInvoker(back)
        getNetInfo()

        iv_back.setOnClickListener { dismiss() }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page moves forward before the request; fault steps it back, so 2 becomes 3 and returns
        // to 2 on failure.
        page++
        getNetInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the callback clear the list and add the header rows again.
        page = 1
        getNetInfo()
    }

    /**
     * Both overloads mark the popup as a reply, load the target item and show it at mRootView with
     * the user's realname; the !! throws if the view model holds no user.
     */
    override fun onCommentReply(item: NewsCommentItem) {
        mViewModel.isLoginAndExecute {
            commentPop.isReply = true
            commentPop.setReplyData(item)
            val userInfo = UserInfo()
            userInfo.nickname = mViewModel.userInfo!!.realname
            userInfo.userid = "${mViewModel.userInfo!!.userid}"
            commentPop.show(mRootView, userInfo)
        }
    }

    override fun onCommentReply(item: ReplyCommentItem) {
        mViewModel.isLoginAndExecute {
            commentPop!!.isReply = true
            commentPop!!.setReplyData(item)
            val userInfo = UserInfo()
            userInfo.nickname = mViewModel.userInfo!!.realname
            userInfo.userid = "${mViewModel.userInfo!!.userid}"
            commentPop!!.show(mRootView, userInfo)
        }
    }

    private fun getNetInfo() {
        // The community request sends only the comment id and page; the other path also sends the
        // stored user id and type.
        if (isSpider)
            invoker.getCommunityReplyCommentList("" + mCommentItem.commentid, page);
        else
            invoker.getReplyCommentList(UserInfo.getUserInfo(requireContext()).userid,
                    type, "" + mCommentItem.commentid, page)
    }

    /**
     * After a submit, the popup closes and the list reloads from page 1, so the new reply appears.
     */
    override fun success() {
        commentPop!!.dismiss()
        onRefresh(mRefreshLayout)
    }

    override fun failed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPause(commentUpdate: OnCommentUpdate) {
        onRefresh(mRefreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveComment(commentRemove: OnCommentRemove) {
        // A removed comment closes the whole dialog.
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume runs updateUserInfo on the IO dispatcher in a new CoroutineScope.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }

    inner class ReplyCommentDataCallBack : DataInvokeCallBack<ReplyListHelper> {

        override fun success(result: ReplyListHelper) {
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
            mLoadingView.visibility = View.GONE
            // Load-more stays on only while result.page < result.pages; page 3 of 3 turns it off.
            mRefreshLayout.setEnableLoadMore(result.page < result.pages)
            // On page 1 the list becomes parent comment, ReplyAllTag, then replies; later pages
            // only append.
            if (page == 1) {
                adapter.dataList.clear()
                adapter.dataList.add(mCommentItem)
                adapter.dataList.add(ReplyAllTag())
            }
            for (item in result.replyCommentItemList) {
                // Each reply gets the parent's content as mainComment.
                item.mainComment = mCommentItem.content
            }
            adapter.dataList.addAll(result.replyCommentItemList)
            adapter.notifyDataSetChanged()
            // If the fragment has no context, the support lookup is skipped.
            val ctx = context ?: return
            if (UserInfo.isLogin(ctx)) {
                // For a logged-in user, support state is fetched for this page's replies and the
                // list is redrawn when it returns.
                SupportManager.commentListSupports(4, result.replyCommentItemList, UserInfo.getUserInfo(ctx).userid, object : SupportManager.ICommentSupportCall {
                    override fun onResult() {
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }

        override fun fault(data: Any){
            //请求失败则恢复页数
            page--
            mLoadingView.visibility = View.GONE
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
            // After a failure load-more is off, so only pull-to-refresh, which sets page back to
            // 1, asks again.
            mRefreshLayout.setEnableLoadMore(false)
        }
    }
}
