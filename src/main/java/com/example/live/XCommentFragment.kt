package com.example.live

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenralia.app.user.model.UserInfo
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.commonservicemodule.api.model.ComponentItem
import com.belriza.commonservicemodule.api.model.ICommentObj
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.UUID

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows a paged comment list for one article in a pull-to-refresh RecyclerView and opens a popup
 * for writing comments or replies. The open methods setAdapter, setMicroLiveNeeds, getNewsComment
 * and setMicroCommentNumbers, and the empty collectComment, are hooks that subclasses can fill in.
 */
open class XCommentFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener, IButtonClickComment, CommentReplyListener, View.OnClickListener {

    private lateinit var mViewModel: BaseViewModel

    private var mRefreshLayout: SmartRefreshLayout? = null

    private var mRecyclerView: RecyclerView? = null

    var mEmptyContent: View? = null

    lateinit var commentPop: CommentPopupWindow

    lateinit var adapter: CommentAdapter

    /**
     * One-based number of the page to request next. initOther and onRefresh reset it to 1,
     * onLoadMore increments it and fault decrements it. The callback checks for page 1 to decide
     * whether to replace the list or append to it.
     */
    private var page = 1

    private var emptyTipsText: TextView? = null
    /**
     * Overwritten in getBundleData by the "type" argument, which is 0 when that key is absent. The
     * value is then passed to the adapter, the popup and getCommentList.
     */
    private var type = 1
    private var isSpider = false
    private var componentWidget = -1
    /**
     * Random for each fragment instance and handed to the adapter. OnRefreshComment compares it
     * with event.uuid so that it ignores events that carry this fragment's own id.
     */
    private var uuid: String = UUID.randomUUID().toString()
    private var articleItem: ArticleItem? = null
    private var commentListInvoker: CommentListDataInvoker? = null
    private var componentItem: ComponentItem? = null
    var commentListCallBack: CommentListCallBack? = null
    private var lemesaylinly: View? = null
    private var commentIco: ImageView? = null
    private var hideCommentIco = false

    override fun getLayoutResID(): Int {
        return R.layout.fragment_comment_x
    }

    /**
     * Copies isSpider, type and the component widget onto the adapter. It must run after
     * setRecyclerView has created the adapter and after getBundleData has filled these fields.
     * With no componentItem, componentWidget stays -1 and the adapter's widget is left unchanged.
     */
    open fun setAdapter() {
        adapter.isSpider = isSpider
        adapter.type = type
        componentItem?.let {
            componentWidget = it.widget
            adapter.componentWidget = it.widget
        }

    }

    /**
     * Reads the fragment arguments under the keys "data", "isSpider", "componentItem", "type" and
     * "HIDE_COMMENT_ICO". Missing booleans fall back to false.
     */
    private fun getBundleData() {
        articleItem = fragmentArguments.getParcelable("data")
        isSpider = fragmentArguments.getBoolean("isSpider", false)
        componentItem = fragmentArguments.getParcelable("componentItem")
        type = fragmentArguments.getInt("type")
        hideCommentIco = fragmentArguments.getBoolean("HIDE_COMMENT_ICO", false)
    }

    private fun findView() {

        // The casts are nullable, so a missing view leaves its field null. Every later use of
        // these fields goes through ?.
        mRefreshLayout = Utility.findViewById(mRootView, R.id.mRefreshLayout) as SmartRefreshLayout?
        mRecyclerView = Utility.findViewById(mRootView, R.id.mRecyclerView) as RecyclerView?
        emptyTipsText = Utility.findViewById(mRootView, R.id.emptyTipsText) as TextView?
        mEmptyContent = Utility.findViewById(mRootView, R.id.mEmptyContent)
        lemesaylinly = Utility.findViewById(mRootView, R.id.lemesaylinly)
        commentIco = Utility.findViewById(mRootView, R.id.letmeSaybtn) as ImageView?
        loadingView = Utility.findViewById(mRootView, R.id.mLoadingView)
    }

    private fun setRecyclerView() {
        mRefreshLayout?.setOnLoadMoreListener(this)
        mRefreshLayout?.setOnRefreshListener(this)
        mRefreshLayout?.setDisableContentWhenRefresh(true)
        mRefreshLayout?.setDisableContentWhenLoading(true)
        mRecyclerView?.setLayoutManager(LinearLayoutManager(requireContext()))
        adapter = CommentAdapter(requireContext())
        // The adapter's block calls isLoginAndExecute with no action. It then returns a UserInfo
        // whose userid is the current user id as text, or an empty string when that id is null or
        // 0.
        adapter.block = {
            mViewModel.isLoginAndExecute()
            UserInfo().apply {
                userid = with(mViewModel.getUserInfo()?.userid) {
                    if (this != null && 0L != this) {
                        this.toString()
                    } else {
                        ""
                    }
                }
            }
        }
        adapter.articleId = articleItem?.id.toString()
        adapter.uuid = uuid
        adapter.commentReplyListener = this
        adapter.mShareUrl = articleItem?.url
        adapter.newsTitle = articleItem?.title
        mRecyclerView?.setAdapter(adapter)
        setAdapter()
    }

    /**
     * Routes clicks from the four views whose listener initView sets to this fragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.letmeSaybtn -> {
                gotoCommentActivity()
            }
            R.id.mLoadingView -> {
                // Retries from the loading view only when not already loading, so repeated taps do
                // not start duplicate requests.
                if (TYPE_LOADING != currentState) {
                    showStateView(TYPE_LOADING,false)
                    mRefreshLayout?.let { onRefresh(it) }
                }
            }
            R.id.mEmptyContent -> {
                mRefreshLayout?.let { onRefresh(it) }
            }

            // Opens the popup for a new top-level comment, not a reply, anchored on the window's
            // decor view. This happens only after the login check passes.
            R.id.lemesaylinly -> {
                mViewModel.isLoginAndExecute {
                    commentPop.isReply = false
                    val info = UserInfo()
                    // getUserInfo is dereferenced with !!, so this block depends on user info
                    // being present once the login check has passed.
                    info.nickname = mViewModel.getUserInfo()!!.realname
                    info.userid = mViewModel.getUserInfo()!!.userid.toString()
                    commentPop.show(activity?.window?.decorView,info)
                }
            }

        }
    }

    override fun initView() {
        // The order matters. The ViewModel is needed by the adapter block and the click handlers,
        // and getBundleData must run before setRecyclerView because setAdapter reads the fields it
        // fills.
        mViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        // Registered here, once for the fragment however often its view is made, and
        // unregistered in onDestroy. The two must stay paired, or events keep reaching a
        // destroyed fragment.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        getBundleData()
        findView()
        setRecyclerView()
        val edText = findViewById<TextView>(R.id.letmeSay)
        var background = ResourcesCompat.getDrawable(edText.resources, R.drawable.edtextbiankuang, null )!!
        DrawableCompat.setTint(background, Color.parseColor("#F3F3F3"))
        edText.background = background
        edText.setHintTextColor(Color.parseColor("#B4AFAF"))
        edText.hint = "评论一下"
        // The HIDE_COMMENT_ICO argument hides the icon that opens the full comment screen.
        commentIco?.visibility = if (hideCommentIco) View.GONE else View.VISIBLE
        commentIco?.setOnClickListener(this)
        loadingView?.setOnClickListener(this)
        mEmptyContent?.setOnClickListener(this)
        lemesaylinly?.setOnClickListener(this)
        commentPop = CommentPopupWindow(activity)
        // Forwards popup submissions to collectComment. That method is empty here, so only
        // subclasses act on them.
        commentPop.setOnCommentListener{content,userName,userId->
            collectComment(content,userName.toString(),userId.toString())
        }
        commentPop.type = type
        commentPop.isSpider = isSpider
        // Stays null when the arguments carry no token.
        commentPop.access_token = fragmentArguments.getString("access_token", null)
        commentPop.setAnonymousView()
        initStateView()
        commentPop.articleItem = articleItem as ICommentObj?
        CommentPopFactroy.articleItem = articleItem

        // After a successful submit, the popup is closed and the list reloads from page 1 so the
        // new comment appears. On failure this listener does nothing.
        commentPop.commentListener = object : CommentPopupWindow.SubmitCommentListener{
            override fun success() {
                hideInputComment()
                mRefreshLayout?.let { onRefresh(it) }
            }

            override fun failed() {

            }

        }

        commentPop.setOnDismissListener {
            hideInputComment()
        }
        // Hook that subclasses can use for extra setup at the end of initView.
        setMicroLiveNeeds()
    }

    open fun setMicroLiveNeeds() {

    }

    /**
     * Creates the callback and invoker before the first load. getNewsComment reaches the invoker
     * through ?., so any call made before this point sends no request.
     */
    override fun initOther() {
        commentListCallBack = CommentListCallBack()
        commentListInvoker = CommentListDataInvoker(commentListCallBack)
        page = 1
        emptyTipsText?.text = ""
        getNewsComment()
    }

    /**
     * Shows the input bar again and closes the popup.
     */
    protected fun hideInputComment() {
        lemesaylinly?.visibility = View.VISIBLE
        commentPop.dismiss()
    }

    /**
     * Nothing is requested when there is no article. Spider articles use the community list with
     * only id and page. Other articles also pass type and the stored user's id.
     */
    open fun getNewsComment() {
        articleItem?.let {
            if (isSpider) {
                commentListInvoker?.getCommunityCommentList(
                    it.id.toString(),
                    page
                )
            } else {
                val userInfo = UserInfo.getUserInfo(context)
                commentListInvoker?.getCommentList(
                    type, it.id.toString(),
                    page,
                    userInfo.userid
                )
            }
        }

    }

    /**
     * Any OnCommentUpdate event reloads the list from page 1, whichever article it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPause(commentUpdate: OnCommentUpdate) {
        mRefreshLayout?.let { onRefresh(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnRefreshComment(event: OnRefreshComment) {
        // Only redraws the existing rows and does not refetch. For example, an event for this
        // article posted by another fragment's uuid redraws every row, while one carrying this
        // fragment's uuid is ignored.
        if (event.uuid != uuid && event.id == articleItem?.id?.toString()) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    /**
     * Unregisters the bus subscription made in initView and releases the invoker and the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        commentListInvoker?.destory()
        commentPop.dismiss()
        commentPop.destory()
    }

    /**
     * The page is incremented before the request. If the request fails, fault rolls it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        emptyTipsText?.text = ""
        getNewsComment()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.e("AAAAAAA", "onLoadMore")
        page = 1
        emptyTipsText?.text = ""
        getNewsComment()
    }

    /**
     * An inner class, so it can update page, adapter and the state views of the fragment directly.
     */
    inner class CommentListCallBack : DataInvokeCallBack<CommentListDataReciver> {

        // Flattens comments: each comment, up to two of its replies, then a "more replies" entry
        private fun buildListDate(commentList: MutableList<NewsCommentItem>?): List<Any>? {
            commentList?.let {
                val result = mutableListOf<Any>()
                for (item in it) {
                    result.add(item)
                    val replay = item.replays
                    if (replay != null && replay.isNotEmpty()) {
                        // For example, a comment with 5 replies adds four entries: the comment,
                        // replies 0 and 1, and MoreReplyItem(5, comment). A comment with a single
                        // reply still gets the trailing more-replies entry.
                        val size = min(replay.size, 2)
                        for (i in 0 until size) {
                            // Each shown reply is tagged with its parent's id and content so its
                            // row can refer back to the comment.
                            replay[i].apply {
                                parentCid = item.commentid
                                mainComment = item.content
                            }
                            result.add(replay[i])
                        }
                        result.add(MoreReplyItem(replay.size, item))
                    }
                }
                return result
            }
            // A null list gives null, and success then adds nothing.
            return null
        }

        /**
         * The same callback serves both refresh and load-more, so it finishes both indicators.
         * data.more then decides whether further paging stays enabled.
         */
        override fun success(data: CommentListDataReciver) {
            mRefreshLayout?.finishLoadMore()
            mRefreshLayout?.finishRefresh()
            mRefreshLayout?.setEnableLoadMore(data.more)
            if (data.state) {
                // The total is reported only when the response state is true, even if its list is
                // null.
                setMicroCommentNumbers(data.total)
            }
            if (data.state && data.commentList != null) {
                // Page 1 replaces the current rows, while later pages are appended after them.
                if (page == 1) {
                    adapter.dataList.clear()
                }
                val buildListDate = buildListDate(data.commentList)
                buildListDate?.let {
                    adapter.dataList.addAll(it)
                }
                adapter.notifyDataSetChanged()
                // For a logged-in user, fetches the support state of this page's comments and
                // redraws once the result arrives.
                if (UserInfo.isLogin(requireContext())) {
                    SupportManager.commentListSupports(
                        3, data.commentList,  UserInfo.getUserInfo(requireContext()).userid,
                    object : SupportManager.ICommentSupportCall{
                        override fun onResult() {
                            adapter.notifyDataSetChanged()
                        }

                    })
                }
                // An empty list after a successful load shows the no-content view and turns off
                // load-more.
                if (adapter.dataList.size > 0) {
                    closeStateView()
                } else {
                    emptyTipsText?.setText(R.string.empty_comment)
                    showStateView(TYPE_NO_CONTENT,false)
                    mRefreshLayout?.setEnableLoadMore(false)
                }
            } else {
                // A failed or list-less response keeps any rows already shown. Only an empty list
                // falls through to fault(null).
                if (adapter.dataList.size == 0)
                    fault(null)
            }
        }

        /**
         * Rolls page back so the next load-more asks for the same page again; for example, a
         * failed page 3 sets page to 2, and the next onLoadMore requests 3 again. Null data shows
         * the no-content state, and any other value shows the network state.
         */
        override fun fault(data: Any?) {
            page = page - 1
            if (null == data) {
                showStateView(TYPE_NO_CONTENT,false)
            } else {
                showStateView(TYPE_NET_NOT_GIVE_FORCE, false)
            }
            emptyTipsText?.setText(R.string.empty_comment)
            mRefreshLayout?.finishLoadMore()
            mRefreshLayout?.finishRefresh()
            mRefreshLayout?.setEnableLoadMore(false)
        }
    }

    /**
     * Hook for subclasses that receives the comment total from each successful response.
     */
    open fun setMicroCommentNumbers(total: Int) {

    }

    override fun collectComment(content: String, beReplayUserName: String, beReplayUserId: String) {

    }

    /**
     * Reply to a top-level comment. Unlike a new comment, the popup is anchored on the fragment's
     * root view.
     */
    override fun onCommentReply(item: NewsCommentItem) {
        mViewModel.isLoginAndExecute {
            commentPop.isReply = true
            commentPop.setReplyData(item)
            val info = UserInfo()
            info.nickname = mViewModel.getUserInfo()!!.realname
            info.userid = mViewModel.getUserInfo()!!.userid.toString()
            commentPop.show(mRootView,info)
        }
    }

    /**
     * Same flow as the overload above, but the reply data is a reply item rather than a top-level
     * comment.
     */
    override fun onCommentReply(item: ReplyCommentItem) {
        mViewModel.isLoginAndExecute {
            commentPop.isReply = true
            commentPop.setReplyData(item)
            val info = UserInfo()
            info.nickname = mViewModel.getUserInfo()!!.realname
            info.userid = mViewModel.getUserInfo()!!.userid.toString()
            commentPop.show(mRootView,info)
        }
    }

    /**
     * Opens XCommentActivity with the article under the "data" key.
     */
    private fun gotoCommentActivity() {

        Intent().apply {
            putExtra("data", articleItem as Parcelable?)
            setClass(requireContext(), XCommentActivity::class.java)
            startActivity(this)
        }

    }

    /**
     * Saves the article and the icon flag under the same keys that getBundleData reads from the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("data", articleItem as Parcelable?)
        outState.putBoolean("HIDE_COMMENT_ICO", hideCommentIco)
        super.onSaveInstanceState(outState)
    }

    /**
     * Refreshes the user info on every resume, on the IO dispatcher, off the main thread.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }
}
