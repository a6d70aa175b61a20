/*
 * Shows a two-column grid of recommended live items fetched page by page through
 * getXmlRecommendList, and opens the live detail route when an item is tapped. initView wires the
 * views, reads the arguments and issues the first request. onLoadMore advances pageNum and
 * requests again, and the observer in getRelateNewsList either replaces the list for page 1 or
 * appends to it. pageNum is the only paging state, shared by the first load, load-more and the
 * retry tap on the loading view. Pull-to-refresh is switched off and onRefresh is left empty.
 */
package com.example.live

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class HeBeiRecommedFragment : BaseFragment(),OnRefreshLoadMoreListener {
    var articleID: String? = null
    var catalogID: Int? = null
    var adapter: HeBeiRecommendAdapter? = null

    var pageNum = 1

    lateinit var refresh: XSmartRefreshLayout

    var recyclerView: RecyclerView? = null



    override fun getLayoutResID(): Int {
        return R.layout.hebei_recommend_fragment
    }

    override fun initView() {

        refresh = findViewById(R.id.refresh)
        recyclerView = view?.findViewById(R.id.rv)

        loadingView = findViewById(R.id.mLoadingView)

        initStateView()
        refresh.setOnRefreshLoadMoreListener(this)
        refresh.setEnableRefresh(false)
        // A tap on the loading view shows the loading state and requests the current pageNum again
        // without changing it.
        loadingView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showStateView(TYPE_LOADING, false)
                getRelateNewsList()
            }
        })





        articleID = arguments?.getString("articleItemID")
        // Bundle.getInt returns 0 for a missing key, so catalogID is null only when there is no
        // arguments bundle at all.
        catalogID =  arguments?.getInt("catalogID")
        adapter = HeBeiRecommendAdapter(R.layout.hebei_item_recommend)

        val decoration = GridSpacingItemDecoration(2, DisplayUtil.dip2px(requireContext(), 5f),DisplayUtil.dip2px(requireContext(), 5f), false);


        recyclerView?.setAdapter(adapter);
        recyclerView?.setLayoutManager(GridLayoutManager(requireContext(), 2));
        recyclerView?.addItemDecoration(decoration)


        // 在这里做一点特殊的处理，因为两列的Net列表要给他一点padding
        recyclerView?.setPadding(DisplayUtil.dip2px(requireContext(), 12f), DisplayUtil.dip2px(requireContext(), 10f),DisplayUtil.dip2px(requireContext(), 12f),0)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data1 = adapter.data[position] as FinalData

            val articleItem = ArticleItem()
            articleItem.id = data1.id

            catalogID?.let {
                articleItem.catalogId = it
            }
            articleItem.appCustomParams = data1.AppCustomParams.toString()
            // Only the id reaches the detail route, as a Long extra named "id"; catalogId and
            // appCustomParams stay on the local ArticleItem.
            ARouter.getInstance()
                .build("/live/detail")
                .withLong("id", articleItem.id)
                .navigation(context)
        }

        getRelateNewsList()
    }

    fun getRelateNewsList(){
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // observer can touch views directly; pageNum selects the page and the other two arguments
        // are passed as given.
        DataInvokeUtil.getZiMeiTiApi().getXmlRecommendList(15,pageNum,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JSONObject> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: JSONObject) {
                    // The state view and the load-more spinner are cleared before parsing, so a
                    // response whose state is false leaves the list as it was and shows no state
                    // view.
                    closeStateView()
                    refresh.finishLoadMore()
                    val gson = Gson()
                    val data = gson.fromJson(t.toString(), HeBeiLiveRecommendListData::class.java)

                    if (data.state) {
                        //是否需要加载更多
                        refresh.setEnableLoadMore(data.data.paging.lastPage > data.data.paging.currentPage)
                        val articlebeans = data.data.meta
                        // The server's currentPage, not pageNum, decides between replacing and
                        // appending; an empty first page shows the no-content state and leaves the
                        // adapter untouched.
                        if (data.data.paging.currentPage == 1) {
                            if (articlebeans.isEmpty()) {
                                showStateView(TYPE_NO_CONTENT, false)
                            } else {
                                adapter?.setNewData(articlebeans)

                            }

                        } else
                            adapter?.addData(articlebeans)

                    }
                }

                // On error the spinner is finished but pageNum is not rolled back, so a retry
                // asks for the next page.
                override fun onError(e: Throwable) {
                    refresh.finishLoadMore()
                    showStateView(TYPE_NET_NOT_GIVE_FORCE,false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is advanced before the request, so the value sent is already the next page.
        pageNum++
        getRelateNewsList()
    }
}
