/*
 * Shows one of several list or settings screens, chosen by the type passed to the constructor.
 * processLogic creates the ViewModel, runs the one process method for that type, then sizes the
 * refresh layout. In the paged lists, the refresh and load-more listeners set mPage and request a
 * page. A LiveData observer then reads mPage to decide whether to replace or append the adapter
 * rows. The records list is unpaged, caches hands off to another activity, and us and setting
 * build static views; onResume keeps the notification switch in step with the system.
 */
package com.example.mine.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mine.R
import com.example.mine.activity.SuggestionActivity
import com.example.mine.adapter.CommentAdapter
import com.example.mine.adapter.CourseRecommendItemAdapter
import com.example.mine.adapter.HomeLectureItemAdapter
import com.example.mine.adapter.HomeTopicVideoItemAdapter
import com.example.mine.adapter.RecordAdapter
import com.example.mine.databinding.FragmentListBinding
import com.example.mine.model.MineListFragmentType
import com.example.mine.view.SettingItem
import com.example.mine.viewmodel.MineListFragmentViewModel
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.CommonDialog
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startMineDetailActivity
import com.belriza.commonservicemodule.utils.startSelectedDownloadListActivity2
import com.belriza.commonservicemodule.utils.startUserPrivacyActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each instance serves exactly one type for its whole life, so only one process method ever runs
 * and only one LiveData is observed per fragment.
 */
class MineListFragment(
    val type: MineListFragmentType
) : BaseFragment<FragmentListBinding>() {

    /**
     * Assigned at the start of processLogic; every process method except processCaches and
     * processUs reads it, so it must be set before the dispatch below.
     */
    private lateinit var mViewModel: MineListFragmentViewModel

    /**
     * Page number shared by the listeners and the observers. The listeners change it before each
     * request, and the observers compare it with 1 to tell a first load or refresh from a
     * load-more.
     */
    private var mPage = 1

    override fun processView(savedInstanceState: Bundle?) {
    }

    override fun processLogic() {
        // The ViewModel is scoped to this fragment, so LiveData observed here is tied to this
        // fragment's lifecycle.
        mViewModel = ViewModelProvider(this).get(MineListFragmentViewModel::class.java)
        when (type) {
            MineListFragmentType.COLLECTION_COURSES -> {
                processCollectionCourses()
            }
            MineListFragmentType.COLLECTION_LECTURES -> {
                processCollectionLectures()
            }
            MineListFragmentType.COLLECTION_TOPICS -> {
                processCollectionTopics()
            }
            MineListFragmentType.COMMENT_COURSES -> {
                processCommentCourses()
            }
            MineListFragmentType.COMMENT_LECTURES -> {
                processCommentLectures()
            }
            MineListFragmentType.COMMENT_TOPICS -> {
                processCommentTopics()
            }
            MineListFragmentType.RECORDS -> {
                processRecords()
            }
            MineListFragmentType.CACHES -> {
                processCaches()
            }
            MineListFragmentType.US -> {
                processUs()
            }
            MineListFragmentType.SETTING -> {
                processSetting()
            }
        }

        // Size the refresh layout to the root once it has been measured
        viewBinding.root.post {
            // Posting defers this until after layout, when root.height holds its measured value;
            // read earlier it would be zero. The refresh layout's height is set to that measured
            // height minus one pixel.
            viewBinding.refreshLayout.apply {
                layoutParams = this@MineListFragment.viewBinding.refreshLayout.layoutParams.also {
                    it.height = this@MineListFragment.viewBinding.root.height - 1
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    private fun processCollectionCourses() {
        val context = requireContext()
        viewBinding.root.apply {
            // Only the course grid gets side margins, 12dp on the left and 7dp on the right; the
            // other types keep the root's own layout params.
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(Utils.dp2px(context, 12f), 0, Utils.dp2px(context, 7f), 0)
            }
        }
        val adapter = CourseRecommendItemAdapter()
        adapter.setOnItemClickListener(CollectCourseClick)
        viewBinding.recyclerView.apply {
            // Two columns, unlike the single-column lists of the other types.
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before the request, because the observer reads mPage when
                // the data arrives; leaving it above 1 would make a refresh append instead of
                // replace.
                mPage = 1
                mViewModel.processCollectionCourses()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment sends the new page number: from mPage 1 the request is for page 2,
                // and mPage stays 2 for the observer.
                mViewModel.processCollectionCourses(++mPage)
            }
        })
        mViewModel.collectCourseLiveData.observe(this) {
            // SuccessState is shown first and can be replaced by the empty state on the next line,
            // so an empty first page ends on the empty view.
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    // Emptiness is checked only for page 1; an empty later page just appends
                    // nothing and goes through the hasNextPage check.
                    if (it.data.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    // The initial load also takes this branch, since mPage starts at 1, so
                    // finishRefresh is called even when no pull-to-refresh is in progress.
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    // hasNextPage is consulted only on later pages. When it is false, the footer
                    // switches to no-more-data and load-more stops firing until the layout is
                    // reset.
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.data)
                        adapter.notifyItemRangeInserted(start, it.data.size)
                    }
                }
            }

        }
        // The waiting state stays until the first emission switches it to success or empty.
        multiState.show<BaseWaittingState>()
        // The first request passes no page argument, matching the mPage of 1 that the observer
        // expects.
        mViewModel.processCollectionCourses()
    }

    /**
     * Same paging and observer logic as processCollectionCourses, but with a single-column list,
     * the lecture adapter and no margin change.
     */
    private fun processCollectionLectures() {
        val adapter = HomeLectureItemAdapter()
        adapter.setOnItemClickListener(CollectLectureClick)
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.processCollectionLectures()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.processCollectionLectures(++mPage)
            }
        })
        // The lecture LiveData carries the same data and hasNextPage fields as the course one, so
        // the branches are identical.
        mViewModel.collectLectureLiveData.observe(this) {
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    if (it.data.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.data)
                        adapter.notifyItemRangeInserted(start, it.data.size)
                    }
                }
            }
        }
        multiState.show<BaseWaittingState>()
        mViewModel.processCollectionLectures()
    }

    /**
     * Same paging pattern again, for topic videos in a single-column list.
     */
    private fun processCollectionTopics() {
        val adapter = HomeTopicVideoItemAdapter()
        adapter.setOnItemClickListener(CollectTopicClick)
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.processCollectionTopics()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.processCollectionTopics(++mPage)
            }
        })
        // The mPage branches match the course observer: page 1 replaces the rows, later pages
        // append them.
        mViewModel.collectTopicLiveData.observe(this) {
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    if (it.data.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.data)
                        adapter.notifyItemRangeInserted(start, it.data.size)
                    }
                }
            }
        }
        multiState.show<BaseWaittingState>()
        mViewModel.processCollectionTopics()
    }

    /**
     * Comment lists use CommentAdapter, whose click handler is assigned to its block property
     * instead of through setOnItemClickListener.
     */
    private fun processCommentCourses() {
        val adapter = CommentAdapter()
        adapter.block = CommentCourseClick
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.processCommentCourses()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.processCommentCourses(++mPage)
            }
        })
        // The three comment types all observe commentsLiveData. Only one of them runs per
        // instance, so there is never more than one observer. Their rows are in lists rather than
        // data.
        mViewModel.commentsLiveData.observe(this) {
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    if (it.lists.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.lists)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.lists)
                        adapter.notifyItemRangeInserted(start, it.lists.size)
                    }
                }
            }
        }
        multiState.show<BaseWaittingState>()
        mViewModel.processCommentCourses()
    }

    /**
     * Identical to processCommentCourses except for the click handler and the ViewModel method
     * called.
     */
    private fun processCommentLectures() {
        val adapter = CommentAdapter()
        adapter.block = CommentLectureClick
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.processCommentLectures()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.processCommentLectures(++mPage)
            }
        })
        mViewModel.commentsLiveData.observe(this) {
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    if (it.lists.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.lists)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.lists)
                        adapter.notifyItemRangeInserted(start, it.lists.size)
                    }
                }
            }
        }
        multiState.show<BaseWaittingState>()
        mViewModel.processCommentLectures()
    }

    /**
     * Identical to processCommentCourses except for the click handler and the ViewModel method
     * called.
     */
    private fun processCommentTopics() {
        val adapter = CommentAdapter()
        adapter.block = CommentTopicClick
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.processCommentTopics()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.processCommentTopics(++mPage)
            }
        })
        mViewModel.commentsLiveData.observe(this) {
            multiState.show<SuccessState>()
            when (mPage) {
                1 -> {
                    if (it.lists.isEmpty()) {
                        multiState.show<BaseEmptyState>()
                    }
                    viewBinding.refreshLayout.finishRefresh()
                    adapter.list.let { list ->
                        list.clear()
                        list.addAll(it.lists)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    if (it.hasNextPage) {
                        viewBinding.refreshLayout.finishLoadMore()
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.list.let { list ->
                        val start = adapter.itemCount
                        list.addAll(it.lists)
                        adapter.notifyItemRangeInserted(start, it.lists.size)
                    }
                }
            }
        }
        multiState.show<BaseWaittingState>()
        mViewModel.processCommentTopics()
    }

    private fun processRecords() {
        val context = requireContext()
        // The state view gets a fixed height: the screen height minus 65dp, converted with dp2px
        // for this context's density.
        multiState.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.getScreenHeightPx(context) - Utils.dp2px(context, 65f)
            )
        }

        // The records list is a RecyclerView created in code and added to the root, not the
        // binding's recyclerView; -1 for both sizes is MATCH_PARENT.
        val rv = RecyclerView(context)
        viewBinding.root.addView(rv, -1, -1)
        val adapter = RecordAdapter()
        adapter.block = RecordClickLambda
        rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        // No refresh listener is set here, so there is no paging and mPage is never read. Each
        // emission is a plain list that is added to the adapter in one call.
        mViewModel.recordsLiveData.observe(this) { datas ->
            multiState.show<SuccessState>()
            if (datas.isEmpty()) multiState.show<BaseEmptyState>()

            adapter.list.let { list ->
                list.addAll(datas)
                adapter.notifyDataSetChanged()
            }
        }

        multiState.show<BaseWaittingState>()
        mViewModel.processRecords()
    }

    private fun processCaches() {
        // The fragment shows nothing for this type. It starts the download list screen and
        // finishes its own activity, if it is still attached.
        startSelectedDownloadListActivity2()
        activity?.finish()
    }

    private fun processUs() {
        // The refresh layout is hidden so that only the inflated layout shows in the root.
        viewBinding.refreshLayout.visibility = View.GONE
        LayoutInflater.from(context)
            .inflate(R.layout.layout_us, viewBinding.root, false)
            .also { usView ->
                usView.findViewById<TextView>(R.id.version).text = requireContext().packageManager
                    .getPackageInfo(requireContext().packageName, 0).versionName
                // The version label shows versionName from the installed package info of this app.
                // The view is inflated without attaching and then added, so the root's layout
                // params apply.
                viewBinding.root.addView(usView)
            }
    }

    /**
     * Set only by processSetting, so for every other type it stays uninitialized; onResume checks
     * that before touching it.
     */
    lateinit var noticeSettingItem: SettingItem

    /**
     * Builds the settings rows in code, in order, with their click actions, then shows them in
     * linearLayout over a gray background.
     */
    private fun processSetting() {
        val context = requireContext()
        // 设置
        val setting1 = SettingItem(context).also {
            it.title = "音视频自动播放"
            it.isShowArrow = false
            it.isShowSwitch = true
            // The switch row is identified by switchKey; what SettingItem does with the key is its
            // own concern.
            it.switchKey = "auto"
        }
        val setting2 = SettingItem(context).also {
            it.title = "消息通知"
            it.isShowArrow = false
            it.isShowSwitch = true
            // Tapping the switch opens the system notification settings page for this package
            // instead of toggling anything in-app; onResume then reads back the real state.
            it.viewBinding.functionSwitch.setOnClickListener { _ ->
                Intent().apply {
                    // The action string and the APP_PACKAGE extra are the framework's
                    // notification-settings action and package extra, written as literals.
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("android.provider.extra.APP_PACKAGE", it.context.packageName)
                    putExtra("android.provider.extra.CHANNEL_ID", it.context.applicationInfo.uid)
                    startActivity(this)
                }
            }
            noticeSettingItem = it
        }
        val setting3 = SettingItem(context).also {
            it.title = "清除缓存"
            // Both directories are captured once here. The same values feed the size label and,
            // later, clearAppCache.
            val cacheDir = it.context.cacheDir
            val externalCacheDir = it.context.externalCacheDir
            // The size shown is the total of both cache directories, measured when the row is
            // built, so the label does not change on its own.
            val cacheSize = Utils.getFolderLength(cacheDir) + Utils.getFolderLength(externalCacheDir)
            it.arrowText = Utils.formatFolderSize(cacheSize)
            it.setOnClickListener { _ ->
                CommonDialog(it.context).also { dialog ->
                    dialog.setMessage("确定要清除缓存？")
                    dialog.setPositiveClickListener {
                        // The clear runs on the IO dispatcher, off the main thread, and receives
                        // the dialog and this row so it can act on them after deleting.
                        CoroutineScope(Dispatchers.IO).launch {
                            clearAppCache(dialog, cacheDir, externalCacheDir, it)
                        }
                    }
                    // Cancelling only closes the dialog, leaving the cache untouched.
                    dialog.setNegativeClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }
        // 关于
        val about1 = SettingItem(context).also {
            // The top margin of 6f sets the about rows apart from the settings rows above them.
            it.setMargins(top = 6f)
            it.title = "用户服务协议"
            it.setOnClickListener {
                // The two agreement rows differ only in the index passed to
                // startUserPrivacyActivity.
                startUserPrivacyActivity(0)
            }
        }
        val about2 = SettingItem(context).also {
            it.title = "隐私政策"
            it.setOnClickListener {
                startUserPrivacyActivity(1)
            }
        }
        val about3 = SettingItem(context).also {
            it.title = "关于我们"
            // The row's own title is passed on to startMineDetailActivity.
            it.setOnClickListener { _ ->
                startMineDetailActivity(it.title)
            }
        }
        val about4 = SettingItem(context).also {
            it.title = "意见反馈"
            it.setOnClickListener {
                // An explicit intent started from the host activity.
                startActivity(Intent(activity, SuggestionActivity::class.java))
            }
        }
        val out = SettingItem(context).also {
            // A top margin of 48f, a centered title, a custom title color and no arrow set this
            // row apart as the sign-out row.
            it.setMargins(top = 48f)
            it.centerTitle()
            it.title = "退出登录"
            it.titleColor = "#94070A"
            it.isShowArrow = false
            it.setOnClickListener { _ ->
                CommonDialog(it.context).also { dialog ->
                    dialog.setMessage("确定要退出登录？")
                    dialog.setPositiveClickListener {
                        // The stored user is deleted off the main thread, then the dialog is
                        // dismissed on Main.
                        CoroutineScope(Dispatchers.IO).launch {
                            // Dismissal is switched back to Main because the dialog is a view and
                            // must be touched on the main thread.
                            signOutAndQuit(dialog)
                            withContext(Dispatchers.Main) {
                                dialog.dismiss()
                            }
                        }
                    }
                    // Cancelling only closes the dialog without signing out.
                    dialog.setNegativeClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }

        // Rows are added in display order. The sign-out row is built either way but is added only
        // when the ViewModel reports a logged-in user.
        viewBinding.linearLayout.apply {
            visibility = View.VISIBLE
            addView(setting1)
            addView(setting2)
            addView(setting3)
            addView(about1)
            addView(about2)
            addView(about3)
            addView(about4)
            if (mViewModel.isLogin()) {
                addView(out)
            }
        }

        // The background view stays hidden for the other types; only the settings screen shows it,
        // in this gray.
        viewBinding.background.apply {
            visibility = View.VISIBLE
            setBackgroundColor(Color.parseColor("#F4F4F4"))
        }

    }

    override fun onResume() {
        super.onResume()
        // This resyncs the notification switch after returning from the system settings page
        // opened by the switch. The check skips every type except the setting screen, where the
        // field is never assigned.
        if (::noticeSettingItem.isInitialized) {
            noticeSettingItem.viewBinding.functionSwitch.isChecked =
                NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled()
        }
    }
}
