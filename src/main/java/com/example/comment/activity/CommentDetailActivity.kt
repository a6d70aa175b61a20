/*
 * Shows a paginated comment list for the item named by the intent extras, and lets the user post a
 * comment from a bottom popup and like or unlike rows. processLogic wires the whole screen. The
 * refresh layout requests pages through the view model. The firstCommentsListLiveData observer
 * then either replaces or appends adapter rows, and likeLiveData updates a single row. mPage is
 * shared between the refresh listener and that observer, so the observer decides between replacing
 * and appending from the page last requested, not from the response.
 */
package com.example.comment.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.comment.adapter.CommentAdapter
import com.example.comment.databinding.ActivityCommentBinding
import com.example.comment.viewmodel.CommentDetailActivityViewModel
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.CommentPopupWindow
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/comment/detail")
class CommentDetailActivity : BaseActivity<ActivityCommentBinding>() {
    lateinit var mViewModel: CommentDetailActivityViewModel

    /**
     * Page number of the most recent request; refresh sets it to 1 and load-more increments it.
     */
    private var mPage = 1

    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {
        // Must be assigned before the listeners and observers below use it, since processView does
        // nothing.
        mViewModel = ViewModelProvider(this)[CommentDetailActivityViewModel::class.java]

        // Missing extras fall back to 0 and an empty string, and these are passed on to the view
        // model unchanged.
        val id: Long = intent.getLongExtra("id", 0)
        val type: Int = intent.getIntExtra("type", 0)
        val title: String = intent.getStringExtra("title") ?: ""
        viewBinding.apply {
            titleBar.apply {
                setTitleText("评论")
                setLeftImgVisiable(View.VISIBLE)
                setDelegate(object : TitleBar.Delegate {
                    override fun onClickLeft() {
                        finish()
                    }
                })
            }

            val adapter = CommentAdapter()
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CommentDetailActivity)
                this.adapter = adapter
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    mViewModel.getFirstComments(id, type, mPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the response arrives; for example, after page 1 loads,
                    // load-more asks for page 2 and the observer appends it.
                    mPage++
                    mViewModel.getFirstComments(id, type, mPage)
                }
            })

            mViewModel.firstCommentsListLiveData.observe(this@CommentDetailActivity) {
                // The success state is shown first, and the empty state below replaces it when the
                // first page has no rows.
                stateContainer.show(SuccessState::class.java){

                }
                if (mPage == 1) {
                    if (it.lists.isEmpty()) {
                        stateContainer.show(BaseEmptyState::class.java) {

                        }
                    }

                    refreshLayout.apply {
                        // Clears any earlier no-more-data flag so load-more works again after a
                        // refresh.
                        resetNoMoreData()
                        if (it.hasNextPage) finishRefresh() else finishRefreshWithNoMoreData()
                    }
                    adapter.apply {
                        list.clear()
                        list.addAll(it.lists)
                        notifyDataSetChanged()
                    }
                } else {
                    refreshLayout.apply {
                        if (it.hasNextPage) finishLoadMore() else finishLoadMoreWithNoMoreData()
                    }

                    refreshLayout.finishLoadMore()
                    adapter.apply {
                        // Taken before adding: with 20 rows and 10 new ones, the inserted range
                        // starts at 20 and covers 10 items.
                        val start = itemCount
                        list.addAll(it.lists)
                        notifyItemRangeInserted(start, it.lists.size)
                    }
                }
            }

            val window: CommentPopupWindow = CommentPopupWindow(this@CommentDetailActivity).apply {
                // The block receives the text typed in the popup, and the trailing callback
                // reports whether the post succeeded.
                setBlock {
                    mViewModel.postComment(
                        id,
                        type,
                        it,
                        title
                    ) {
                        if (it) {
                            Utils.toast("评论待审核")
                            // autoRefresh fires onRefresh, so the list reloads from page 1.
                            refreshLayout.autoRefresh()
                        } else {
                            Utils.toast("评论失败")
                        }
                    }
                    // Runs right after postComment is called, without waiting for its result.
                    clearText()
                    dismiss()
                }
            }

            comment.setOnClickListener {
                mViewModel.isLoginAndExecute {
                    window.showAtLocation(root, Gravity.BOTTOM, 0, 0)
                }
            }

            // The listener receives an adapter position, and the comment id is read from the list
            // at that position.
            adapter.likeClickListener = {
                mViewModel.isLoginAndExecute {
                    mViewModel.supportOrCancel(it, adapter.list[it].id)
                }
            }

            mViewModel.likeLiveData.observe(this@CommentDetailActivity) {
                if (it.success) {
                    // The count is held as a string, so it is parsed, adjusted and converted back.
                    // The support flag is read before it is flipped, so a flag of true with "5"
                    // gives "4".
                    adapter.list[it.position].supporter_count =
                        if (adapter.list[it.position].support) {
                            Utils.toast("取消点赞成功")
                            (adapter.list[it.position].supporter_count.toInt() - 1).toString()
                        } else {
                            Utils.toast("点赞成功")
                            (adapter.list[it.position].supporter_count.toInt() + 1).toString()
                        }
                    // Flipped only after the count has been adjusted, because the count branch
                    // depends on the old flag.
                    adapter.list[it.position].support =
                        !adapter.list[it.position].support
                    adapter.notifyItemChanged(it.position)
                } else {
                    // On failure the flag is left unchanged, so it still selects the correct
                    // toast.
                    if (adapter.list[it.position].support) {
                        Utils.toast("取消点赞失败")
                    } else {
                        Utils.toast("点赞失败")
                    }
                }
            }

            // The waiting state stays visible until the first page response reaches the observer.
            stateContainer.show(BaseWaittingState::class.java) {
            }

            mViewModel.getFirstComments(id, type, mPage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs updateUserInfo on the IO dispatcher in a new scope each time the activity resumes.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }

}
