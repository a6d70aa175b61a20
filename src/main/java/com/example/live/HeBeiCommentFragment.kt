/*
 * Shows a live room's comment list, with a tip message first, loads older comment pages on
 * pull-to-refresh, and builds a bottom bar with comment box, share, collect and like. onCreateView
 * reads the arguments. onViewCreated binds the views, seeds the adapter, orders the bottom bar,
 * requests page 1 and fetches the article detail. The detail callback then runs initBottomView,
 * which needs articleItem to be set. Comments pushed in from outside arrive through setComment,
 * which reads the autoScroll flag kept by the scroll listener. showLikeEffects and onDestroyView
 * share countLimit and timerList.
 */
package com.example.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.kaisengao.likeview.like.KsgLikeView
import com.fenralia.app.user.model.UserInfo
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.room.StoreManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the popup's publish listener, though onComment does nothing, and as the refresh
 * listener, where every pull asks for the next page of comments.
 */
class HeBeiCommentFragment : Fragment(), CommentPopupWindow.OnCommentPublishListener,
    OnRefreshListener {
    lateinit var mRefreshLayout: SmartRefreshLayout
    lateinit var mRecyclerView: RecyclerView
    lateinit var rlNewsTint: ImageView

    lateinit var likeBadgeView: LikeBadgeView
    lateinit var live_view: KsgLikeView
    var articleID: String? = null
    /**
     * Bundle.getInt returns 0 when the key is missing, so this is null only when there are no
     * arguments at all.
     */
    var catalogID: Int? = null
    /**
     * A missing "CommentFlag" key reads as 0, and initBottomView treats 0 as everyone muted.
     */
    var commentFlag: Int? = null
    var adapter: HeBeiCommentAdapter? = null

    /**
     * The page number sent to the server. onRefresh raises it before each request, and a failed or
     * non-200 reply lowers it again so the next pull asks for the same page.
     */
    var page: Int = 1;


    lateinit var linear_like_layout: LinearLayout
    lateinit var linear_comment_layout: LinearLayout

    lateinit var linear_share_layout: LinearLayout;
    lateinit var image_bottom_share: ImageView;

    lateinit var linear_collect_layout: LinearLayout;

    lateinit var tv_letme_say: TextView;
    lateinit var image_bottom_collect: ImageView;
    var bottomLayout: LinearLayout? = null;

    var newsDetailInvoker: NewsDetailInvoker? = null;
    var articleItem: ArticleItem? = null
    var serverAppConfigInfo: NewsDetailStyleConfig? = null;
    /**
     * Number of like-effect timers running now. showLikeEffects returns at once above 3, so at
     * most four run together.
     */
    var countLimit = 0

    /**
     * Holds each like-effect Timer until it ends itself after about four seconds; onDestroyView
     * cancels any left.
     */
    val timerList: MutableList<Timer> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        articleID = arguments?.getString("ARTICLE_ID")
        catalogID = arguments?.getInt("catalogID")
        commentFlag = arguments?.getInt("CommentFlag")
        return inflater.inflate(
            R.layout.hebei_microlive_im_comment_fragment,
            container,
            false
        )
    }

    /**
     * True while the list is scrolled to its end. setComment uses it to choose between scrolling
     * to a new comment and showing the new-comment hint.
     */
    var autoScroll = true
    /**
     * Makes sure the delayed like effect is tried only on the first time the page becomes visible.
     */
    var firstShow = true
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstShow){
            firstShow=false
            // The views may not be bound yet. firstShow is already cleared here, so an early call
            // leaves the effect to the callback in initBottomView.
            if(::likeBadgeView.isInitialized) {
                likeBadgeView.postDelayed({
                    // The like button becomes visible only in initBottomView, so no effect plays
                    // before the bottom bar is set up.
                    if (linear_like_layout.visibility == View.VISIBLE) {
                        showLikeEffects()
                    }
                }, 500)
            }
        }
        Log.e("AXAASXC", isVisibleToUser.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user SDK and its tenant id are set before any login check or user lookup below.
        com.fenralia.app.user.net.AppfacUserSDK.init(this.activity?.application)
        com.fenralia.app.user.net.AppfacUserSDK.TenantId =
            this.requireContext().resources.getString(R.string.tenantid)


        rlNewsTint = view.findViewById(R.id.rlNewsTint)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)

        likeBadgeView = view.findViewById(R.id.likeBadgeView)
        linear_like_layout = view.findViewById(R.id.linear_like_layout)
        live_view = view.findViewById(R.id.live_view)

        mRefreshLayout = view.findViewById(R.id.mRefreshLayout)


        linear_comment_layout = view.findViewById(R.id.linear_comment_layout)
        image_bottom_share = view.findViewById(R.id.image_bottom_share)
        linear_share_layout = view.findViewById(R.id.linear_share_layout)
        linear_collect_layout = view.findViewById(R.id.linear_collect_layout)


        tv_letme_say = view.findViewById(R.id.tv_letme_say)

        image_bottom_collect = view.findViewById(R.id.image_bottom_collect)
        bottomLayout = view.findViewById(R.id.linear_news_bottom_back_bar)

        rlNewsTint.setOnClickListener(scrollToBottomListener)

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is true when there is more content below, meaning the
                // user has scrolled up away from the newest comments.
                if (mRecyclerView.canScrollVertically(1)) {
                    Log.e("X_onScrolled", "false");
                    autoScroll = false

                } else {
                    autoScroll = true
                    Log.e("X_onScrolled", "true");
                }
            }
        })

        serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(requireContext()).newsDetailConfig

        val integers = arrayOf(
            R.drawable.like1, R.drawable.like2, R.drawable.like3,
            R.drawable.like4, R.drawable.like5, R.drawable.like6, R.drawable.like7
        )
        // The seven drawables are the images the like view floats up on each addFavor.
        live_view.addLikeImages(integers)

        mRecyclerView.layoutManager = LinearLayoutManager(this.requireContext())


        adapter = HeBeiCommentAdapter(this.requireContext())
        // The first row is always a tip message: the LiveNotice argument when it is non-empty,
        // otherwise the built-in welcome text.
        var msg = MSG_Comment()
        var liveNotice = arguments?.getString("LiveNotice")
        if (!liveNotice.isNullOrEmpty()) {
            msg.content = liveNotice
        } else {
            msg.content = "欢迎来到直播间，直播间提倡健康的直播环境，对直播内容24小时巡查，任何传播违法、违规、低俗等不良信息时即将被封号。"
        }

        msg.isTip = true;
        adapter?.data?.add(msg)

        mRecyclerView.adapter = adapter


        //新评论提示图标
        val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.live_has_new_commont)
        // The new-comment icon is tinted with the server's main color and laid on white.
        rlNewsTint.setImageDrawable(Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(requireContext()).mainColor,drawable))
        rlNewsTint.setBackgroundColor(Color.WHITE)

        mRefreshLayout.setOnRefreshListener(this);



        // The bar order is set first; initBottomView later only changes which buttons are visible.
        orderView()
        getCommentList()

        getNewsDetail()
    }

    /**
     * Sends one JSON request for a page of 10 comments. relaId is included only when articleID is
     * set.
     */
    private fun getCommentList() {
        val map: MutableMap<String, Any> = java.util.HashMap()
        if (articleID != null) {
            map["relaId"] = articleID!!
        }
        map["pageNumber"] = page
        map["pageSize"] = "10"
        map["tenantId"] = "YOUR_TENANT_ID"
        map["app_id"] = this.requireContext().resources.getString(R.string.app_id)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map)
        )
        SpiderCmsApi.getSpiderCmsApi(requireContext()).getCommentList(
            body,
            "YOUR_TENANT_ID",
            this.requireContext().resources.getString(R.string.app_id)
        )
            .enqueue(object : Callback<BaseDataListBean<MSG_Comment?>?> {
                override fun onResponse(
                    call: Call<BaseDataListBean<MSG_Comment?>?>,
                    response: Response<BaseDataListBean<MSG_Comment?>?>
                ) {
                    // Refresh is stopped before the body is checked, so the spinner ends even when
                    // the body is null. That case leaves page unchanged.
                    mRefreshLayout.setEnableRefresh(true)
                    mRefreshLayout.finishRefresh()
                    val bean: BaseDataListBean<MSG_Comment?>? = response.body()
                    if (bean != null) {
                        if (bean.state == 200) {
                            val data: BaseDataListBean<MSG_Comment?>.DataDTO? = bean.data
                            val list: List<MSG_Comment?>? = data?.pageRecords
                            // Refresh stays enabled only while the server reports more pages, so
                            // pulling stops after the oldest page.
                            mRefreshLayout.setEnableRefresh(data!!.isHasNextPage)
                            adapter?.setHistory(page, list)
                            var size = adapter?.data?.size ?: 0;
                            // After history loads, the list scrolls toward its end, where the
                            // newest comments are.
                            mRecyclerView.smoothScrollToPosition(size)
                        } else {
                            mRefreshLayout.setEnableRefresh(true)
                            mRefreshLayout.finishRefresh()
                            // Undoes onRefresh's increment. For example, if page 3 fails, page
                            // goes back to 2 and the next pull asks for 3 again.
                            page--
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseDataListBean<MSG_Comment?>?>,
                    t: Throwable
                ) {
                    mRefreshLayout.setEnableRefresh(true)
                    mRefreshLayout.finishRefresh()
                    page--
                }
            })
    }

    /**
     * Hides the separate comment button, then rebuilds the bar in this order: comment box, share,
     * collect, like. The "comment_button" entry in the map is never added.
     */
    fun orderView() {
        linear_comment_layout.visibility = View.GONE;
        var map = prepareOriginalViewMap()
        bottomLayout?.removeAllViews();
        bottomLayout?.addView(map.get("comment_box"))
        bottomLayout?.addView(map.get("share_button"))
        bottomLayout?.addView(map.get("collection_button"))
        bottomLayout?.addView(map.get("good_button"))
    }


    /**
     * Maps bar keys to the bound views. The keys must match the ones orderView reads, or addView
     * receives null.
     */
    fun prepareOriginalViewMap(): HashMap<String, View> {
        var map = HashMap<String, View>();
        map.put("collection_button", linear_collect_layout);
        map.put("share_button", linear_share_layout);
        map.put("good_button", linear_like_layout);
        map.put("comment_button", linear_comment_layout);
        map.put("comment_box", tv_letme_say);

        return map;
    }


    /**
     * Runs from the detail callback, so articleItem holds either the server article or the
     * placeholder made in getNewsDetail.
     */
    fun initBottomView() {
        // share
        linear_share_layout.visibility = View.GONE;
        // The share button stays hidden, but its icon is still chosen here.
        showShareStatus();


        //收藏
        linear_collect_layout.visibility = View.GONE;
        // The controller reports the current state through onCollectionStatus and the result of a
        // toggle through onCollectionOk. Both redraw the icon; errors change nothing.
        var collectionController =
            CollectionController(
                    requireContext(),
                    null,
                    articleItem,
                    object : CollectionController.CollectStatusListener {
                        override fun onCollectionStatus(sourceId: String?, collected: Boolean) {
                            image_bottom_collect.isEnabled = true
                            showCollectionBtnStatus(collected);
                        }

                        override fun onCollectionOk(
                            asourceId: String?,
                            collected: Boolean,
                            bs: String?
                        ) {
                            showCollectionBtnStatus(collected);
                        }

                        override fun onCollectionErr(bs: String?) {
                        }

                    }
            )

        collectionController.checkCollection();
        image_bottom_collect.setOnClickListener {
            image_bottom_collect.isEnabled = true;
            // Toggles the collected state; the new icon arrives later through the listener.
            collectionController.collection();
        }

        //点赞
        linear_like_layout.visibility = View.VISIBLE
        likeBadgeView.showText = true
        likeBadgeView.showBadgeText(true)
        // The like badge view doubles as the count-update target for the presenter.
        var newsLikePresenter = NewsLikePresenter(likeBadgeView.context,likeBadgeView as ILikesNumUpdate)

        //进来时是否点赞
        NewsLikePresenter.initLikes(
            newsLikePresenter.addLikeDataInvoke, likeBadgeView, likeBadgeView.badgeTextView,
            articleItem, likeBadgeView.context, 1, true
        ) {
            showLikeEffects()
        }

        likeBadgeView.setEnabled(true)
        likeBadgeView.setArticleItem(articleItem)
        likeBadgeView.setLikeNum(articleItem)

        // A like click is reported only for a logged-in user: operate 1 for liking, -1 for
        // unliking.
        likeBadgeView.setmButtonClickLike{
            hasLike: Boolean, likeID: String?, nickName: String? ->
            if(UserInfo.isLogin(requireContext())) {
                val userInfo = UserInfo.getUserInfo(requireContext())

                val operate = if (hasLike) 1 else -1
                DataCollectRequestButtonClickExpansion.operateLike(
                    activity!!.javaClass.name,
                    operate, likeID, nickName, userInfo.nickname, userInfo.userid
                )
            }
        }


        //评论
        val commentPopupWindow = CommentPopupWindow(this.requireActivity())

        // articleItem fields are put into strings, so a missing catalogId or id is sent as "null".
        commentPopupWindow.setOnCommentListener{
            comment: String, nickName: String?, id: String? ->
            val userInfo = UserInfo.getUserInfo(requireContext())
            DataCollectRequestButtonClickExpansion.operateComment(
                activity!!.javaClass.name,
                1, "${articleItem?.catalogId}","${articleItem?.id}", comment, userInfo.nickname, nickName,userInfo.userid,id)

        }
        commentPopupWindow.onCommentPublishListener = this

        //禁止评论
        if (commentFlag == null || commentFlag!=0) {
            tv_letme_say.isEnabled = true;
        } else {
            tv_letme_say.isEnabled = false;
            tv_letme_say.setText("全员禁言中...")
            tv_letme_say.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Opening the popup casts the host activity to HeBeiXMLDetailActivity. The activity's red
        // marker is hidden while the popup is open and shown again 500 ms after it closes.
        tv_letme_say.setOnClickListener { view->
            if(UserInfo.isLogin(requireContext())){
                commentPopupWindow.articleItem = (articleItem)
                (activity as HeBeiXMLDetailActivity).setRedVisiable(false)
                commentPopupWindow.setOnDismissListener {
                    view.postDelayed({
                        (activity as HeBeiXMLDetailActivity).setRedVisiable(true)
                    },500)
                }
                commentPopupWindow.show(
                    mRecyclerView,
                    UserInfo.getUserInfo(activity as Context?)
                )
            }else{
                // Without a login, the local store is read off the main thread. If it has a
                // record, the first one becomes the popup's user on the main thread; otherwise the
                // login route opens.
                CoroutineScope(Dispatchers.IO).launch {
                    val list = StoreManager.getInstance(BaseApplication.getInstance()).findAll()
                    if (!list.isNullOrEmpty()) {
                        val userInfo = UserInfo()
                        userInfo.setToken(list[0].get_token())
                        userInfo.setUserid("${list[0].userid}")
                        userInfo.setAvatar("")
                        userInfo.setNickname(list[0].realname)
                        withContext(Dispatchers.Main){
                            commentPopupWindow.articleItem = (articleItem)
                            (activity as HeBeiXMLDetailActivity).setRedVisiable(false)
                            commentPopupWindow.setOnDismissListener {
                                view.postDelayed({
                                    (activity as HeBeiXMLDetailActivity).setRedVisiable(true)
                                },500)
                            }
                            commentPopupWindow.show(mRecyclerView, userInfo)
                        }
                    }else{
                        val postCard = ARouter.getInstance().build("/login/mode")
                        if (postCard != null) {
                            postCard.navigation()
                        }
                    }
                }
            }
        }

        //同步点赞信息
        try {
            // Like-state syncing errors are printed and swallowed so the rest of the bar setup has
            // already taken effect.
            SupportManager.initLiveSupportViewState(requireContext(),1,articleID.toString(),null,likeBadgeView)
        }catch (E:Exception){
            E.printStackTrace()
        }

    }





    override fun onResume() {
        super.onResume()
        // Each resume copies the stored login record into the saved user info.
        getUserInfo()
    }

    /**
     * Builds a UserInfo from the first stored record with an empty avatar and saves it as JSON. An
     * empty store saves nothing.
     */
    private fun getUserInfo(){
        CoroutineScope(Dispatchers.IO).launch {
            val list = StoreManager.getInstance(BaseApplication.getInstance()).findAll()
            if (!list.isNullOrEmpty()) {
                val userInfo = UserInfo()
                userInfo.setToken(list[0].get_token())
                userInfo.setUserid("${list[0].userid}")
                userInfo.setAvatar("")
                userInfo.setNickname(list[0].realname)
                UserInfo.saveUserInfo(JSON.toJSONString(userInfo),activity)
            }
        }
    }

    /**
     * Starts a timer that fires at once and then every 400 ms. Each tick adds one floating heart
     * on the UI thread. Once more than 4000 ms have passed, the timer cancels itself, so one call
     * gives about eleven hearts.
     */
    fun showLikeEffects() {
        //防止滥用
        if (countLimit > 3) return;
        countLimit++;
        val timer = Timer()
        timerList.add(timer)
        val currentTimeMillis = System.currentTimeMillis()
        timer.schedule(object : TimerTask() {
            override fun run() {


                activity?.let { act ->
                    act.runOnUiThread(Runnable {
                        // This return comes before the elapsed-time check, so ticks after the
                        // activity is destroyed do not end the timer; onDestroyView does that.
                        if (act.isDestroyed) {
                            return@Runnable
                        }
                        live_view.addFavor()
                        if (System.currentTimeMillis() - currentTimeMillis > 4000L) {
                            timer.cancel()
                            timerList.remove(timer)
                            // Frees a slot so a later call can start another effect.
                            countLimit--
                        }
                    })
                }
            }
        }, 0, 400)
    }

    /**
     * Appends the comment at the end and notifies that single insertion at the last index.
     */
    fun freshView(component: MSG_Comment) {
        adapter?.data?.add(component)

        var data = adapter?.data;
        if (data != null) {
            adapter?.notifyItemInserted(data.size - 1)
        }


    }

    override fun onComment(content: String?) {

    }

    /**
     * Here 1 mutes and any other value allows comments, unlike setCommentFalg, where 0 mutes.
     */
    fun disCommont(forbidden: Int) {
        if (forbidden == 1) {
            tv_letme_say.setText("禁言中...");
            tv_letme_say.isEnabled = false;
        } else {
            tv_letme_say.setText("评论一下");
            tv_letme_say.isEnabled = true;
        }
    }

     /**
      * 0 shows the everyone-muted text and disables the box; any other value enables it.
      */
     fun setCommentFalg(flag: Int) {
         if (flag == 0) {
             tv_letme_say.setText("全员禁言中...");
             tv_letme_say.isEnabled = false;
         } else {
             tv_letme_say.setText("评论一下");
             tv_letme_say.isEnabled = true;
         }
     }




     fun setComment(commont: MSG_Comment) {
         // autoScroll is read before the insert, so the choice reflects whether the list was at
         // its end when the comment arrived, not after the new row changes the scroll state.
         var prepareAutoCroll = autoScroll
         freshView(commont)
         // The 200 ms delay gives the inserted row time to be laid out before scrolling. If the
         // user had scrolled up, the hint is shown instead.
         rlNewsTint.postDelayed({
             if (prepareAutoCroll == true) {
                 var size = adapter?.data?.size ?: 0;
                 mRecyclerView.smoothScrollToPosition(size)
             } else {
                 rlNewsTint.visibility = View.VISIBLE
                 rlNewsTint.setOnClickListener(scrollToBottomListener)
             }
         }, 200);

     }

    /**
     * scroll to view bottom.
     */
    private val scrollToBottomListener = View.OnClickListener{
        // Removes itself so the hidden hint ignores clicks, then turns auto-scroll back on so
        // later comments follow the list's end.
        rlNewsTint.setOnClickListener(null)
        rlNewsTint.visibility = View.GONE
        autoScroll = true
        // 滚动到底部
        var size = adapter?.data?.size ?: 0;
        mRecyclerView.smoothScrollToPosition(size)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and refresh stays off until the reply or failure
        // turns it back on.
        page++;
        mRefreshLayout.setEnableRefresh(false);
        getCommentList();
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each timer is cancelled on its own, so one failure does not stop the rest.
        timerList?.let {
            for (timer in timerList) {
                try {
                    timer?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Fetches the article and then builds the bottom bar. A successful reply with state true uses
     * the server article. A fault uses the placeholder. A reply that is null or has state false
     * leaves the bar unbuilt.
     */
    private fun getNewsDetail() {
        newsDetailInvoker = NewsDetailInvoker(object : DataInvokeCallBack<ArticleItemReciver?> {
            override fun success(data: ArticleItemReciver?) {

                if (data != null) {

                    if (data.state == true) {
                        this@HeBeiCommentFragment.articleItem = data.articleItem;

                        initBottomView()
                    }
                }

            }

            override fun fault(data: Any?) {
                this@HeBeiCommentFragment.initBottomView()
            }
        })
        val userInfo = UserInfo.getUserInfo(requireContext())
        // The placeholder carries only the id and catalog from the arguments. Its id needs a
        // numeric articleID, because toLong throws otherwise.
        if (articleItem == null) {
            articleItem = ArticleItem()
            articleID?.let { articleItem?.id = it.toLong() }
            catalogID?.let { articleItem?.setCatalogId(it.toInt()) }
        }

        // A logged-in user passes the user id to the with-uid call; otherwise the user id goes in
        // the second argument of the plain call.
        if (userInfo.isLogin) {
            newsDetailInvoker!!.getArticleByIdWithUid("${articleItem?.id}", "", userInfo.userid)
        } else {
            newsDetailInvoker!!.getArticleById("${articleItem?.id}", userInfo.userid, "")
        }
    }








    /**
     * 显示收藏按钮状态.
     */
    private fun showCollectionBtnStatus(collected: Boolean) {

        // Collected and not-collected work the same way: the local icon is used when the server
        // config has no icon URL. Otherwise the remote icon is loaded with the local one as
        // fallback.
        if (collected) {
            val successIcon = ContextCompat.getDrawable(this.requireContext(), R.drawable.common_collected)
            val remoteCollectClickedIcon =
                serverAppConfigInfo?.showIcon?.collection_button_on_icon
            if (TextUtils.isEmpty(remoteCollectClickedIcon)) {
                image_bottom_collect.setImageDrawable(successIcon)
            } else {
                otherLoad(this.requireContext(), remoteCollectClickedIcon!!, successIcon, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed remote load falls back to the bundled collected icon. Returning
                        // false lets Glide carry on with its normal handling.
                        image_bottom_collect.setImageResource(R.drawable.common_collected)
                        return false
                    }


                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        image_bottom_collect.setImageDrawable(resource)
                        return false
                    }
                })
            }
        } else {

            val originalIcon: Drawable? =
                ContextCompat.getDrawable(this.requireContext(), R.drawable.common_un_collect)
            val remoteUnClickedIcon =
                serverAppConfigInfo?.showIcon?.collection_button_un_icon
            if (TextUtils.isEmpty(remoteUnClickedIcon)) {
                image_bottom_collect.setImageDrawable(originalIcon)
            } else {
                otherLoad(this.requireContext(), remoteUnClickedIcon!!, originalIcon, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Same fallback for the not-collected state, using the bundled
                        // un-collected icon.
                        image_bottom_collect.setImageResource(R.drawable.common_un_collect)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        image_bottom_collect.setImageDrawable(resource)
                        return false
                    }
                })
            }
        }
    }


    /**
     * 显示分享按钮图标.
     */
    fun showShareStatus() {
        // Same scheme as the collect icon: the bundled share icon unless the server config gives a
        // URL, and the bundled one again if that load fails.
        val originalShareIcon: Drawable? =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.common_share)
        val shareIcon =
            serverAppConfigInfo?.showIcon?.share_button_un_icon
        if (TextUtils.isEmpty(shareIcon)) {
            image_bottom_share.setImageDrawable(originalShareIcon);
        } else {
            otherLoad(this.requireContext(), shareIcon!!, originalShareIcon, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    image_bottom_share.setImageDrawable(originalShareIcon);
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    image_bottom_share.setImageDrawable(resource);
                    return false
                }
            })
        }
    }




}
