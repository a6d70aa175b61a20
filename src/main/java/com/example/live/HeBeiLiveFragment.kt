/*
 * Pages a live article list from a JSON POST endpoint into a recycler view, and merges single
 * pushed records into the list already shown. initView reads "aid" and "order" from the arguments,
 * sets up load-more with pull-to-refresh turned off, and requests the first page. Each later
 * request uses pageNum, which onLoadMore raises and fresh resets to 1. Page 1 replaces the adapter
 * data and stores its first id in id_2, which later descending pages send back. Later pages are
 * appended, and pause, resume and destroy are passed on to the adapter's playback.
 */
package com.example.live

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HeBeiLiveFragment : BaseFragment(), OnRefreshLoadMoreListener {
    var adapter: HeBeiLiveAdapter? = null
    var pageNum = 1
    /**
     * Stays null when the arguments have no "aid" key, and then the request leaves out that
     * filter.
     */
    var aId: Long? = null
    var recyclerView: RecyclerView? = null
    lateinit var refresh: XSmartRefreshLayout
    /**
     * Set from each successful response; onMessageFresh appends non-descending records only when
     * pageNum equals it.
     */
    var pageCount: Int = 0
    /**
     * Defaults to "desc" unless the arguments or fresh change it, and it decides both the request
     * order and where onMessageFresh inserts records.
     */
    var order = "desc"

    // Id of the newest record on the first page, sent along when paging in descending order
    @set:JvmName("setId")
    var id_2: Long = 0

    override fun getLayoutResID(): Int {
        return R.layout.hebei_recommend_fragment
    }

    override fun initView() {
        refresh = findViewById(R.id.refresh) as XSmartRefreshLayout
        aId = arguments?.let { if (it.containsKey("aid")) it.getLong("aid") else null }
        arguments?.getString("order")?.let {
            order = it
        }
        loadingView = findViewById(R.id.mLoadingView)
        initStateView()
        loadingView.setOnClickListener {
            showStateView(TYPE_LOADING, false)
            getDataList(aId, order)
        }
        recyclerView = view?.findViewById(R.id.rv)
        refresh.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh stays off because onRefresh is empty, so fresh is the only way back to
        // page 1.
        refresh.setEnableRefresh(false)
        // Throws if the layout has no R.id.rv view.
        adapter = HeBeiLiveAdapter(requireActivity(), recyclerView!!)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.setPadding(
            DisplayUtil.dip2px(requireContext(), 12f),
            DisplayUtil.dip2px(requireContext(), 10f),
            DisplayUtil.dip2px(requireContext(), 12f),
            0
        )
        getDataList(aId, order)
    }

    /**
     * Sends a fixed page size of 10, ordered by publishdate. For example, pageNum 3 with order
     * "desc" sends pageNumber 3 and an id equal to id_2 from page 1, while ascending requests
     * never send an id.
     */
    fun getDataList(aid: Long?, order: String) {
        var hashMap = HashMap<String, Any>()
        if (aid != null) {
            hashMap["aid"] = aid
        }
        hashMap["orderField"] = "publishdate"
        hashMap["orderDirection"] = order
        hashMap["status"] = 1
        hashMap["pageSize"] = 10
        hashMap["pageNumber"] = pageNum
        if (order == "desc") {
            if (pageNum > 1) {
                hashMap["id"] = id_2
            }
        }
        var mBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            Gson().toJson(hashMap)
        )
        SpiderCmsApi.getSpiderCmsApi(requireContext()).getLiveArticleList(mBody)
            .enqueue(object : Callback<HeBeiLiveImageTextListData> {
                override fun onResponse(
                    call: Call<HeBeiLiveImageTextListData>,
                    response: Response<HeBeiLiveImageTextListData>
                ) {
                    // Skips all UI work once the fragment is disposed.
                    if (isDispose) return
                    closeStateView()
                    refresh.finishLoadMore()
                    response.body()?.apply {
                        if (state == 200) {
                            val currentPage = data.currentPage
                            val hasNextPage = data.hasNextPage
                            pageCount = data.pageCount
                            val mData = data.pageRecords
                            // Load-more is enabled only while the server reports another page.
                            refresh.setEnableLoadMore(hasNextPage)
                            // Branches on the server's currentPage rather than the local pageNum.
                            when (currentPage) {
                                1 -> {
                                    // An empty first page shows the no-content state and leaves
                                    // the earlier adapter data in place.
                                    if (mData.isEmpty()) {
                                        showStateView(TYPE_NO_CONTENT, false)
                                    } else {
                                        id_2 = mData[0].id
                                        adapter?.setNewData(mData)
                                    }
                                }
                                else -> {
                                    adapter?.addData(mData)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<HeBeiLiveImageTextListData>, t: Throwable) {
                    if (isDispose) return
                    refresh.finishLoadMore()
                    // pageNum is not rolled back, so the next load-more asks for the page after
                    // the one that failed.
                    showStateView(TYPE_NET_NOT_GIVE_FORCE, false)
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is raised before the request and stays raised even if the request fails.
        pageNum++
        getDataList(aId, order)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * The aId parameter is used only for this request; the aId field used by load-more is left
     * unchanged.
     */
    fun fresh(aId: Long?, order: String) {
        pageNum = 1
        this.order = order
        getDataList(aId, order)
    }

    override fun onResume() {
        super.onResume()
        adapter?.playResume()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pausePlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.ondestory()
    }

    fun stopPlay() {
        adapter?.pausePlay()
    }

    fun onMessageFresh(mmsg: PageList) {
        closeStateView()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // publishdate must be a numeric millisecond string, because toLong throws on anything
        // else; it is rewritten as "yyyy-MM-dd HH:mm:ss".
        val en_date = sdf.format(Date(mmsg.publishdate.toLong()))
        mmsg.publishdate = en_date
        adapter?.data?.forEach {
            if (it.id == mmsg.id) {
                // An existing record is removed when the pushed status is 0, and any other match
                // has its shown fields overwritten in place.
                if (mmsg.status == 0) {
                    // Returns right after removing the record, so the forEach does not continue
                    // over the changed list.
                    adapter?.data?.remove(it)
                    if (adapter?.data?.size == 0) {
                        showStateView(TYPE_NO_CONTENT, false)
                    }
                    adapter?.notifyDataSetChanged()
                    return
                } else {
                    it.publishdate = mmsg.publishdate
                    it.content = mmsg.content
                    it.imagepath = mmsg.imagepath
                    it.type = mmsg.type
                    it.videopath = mmsg.videopath
                    adapter?.notifyDataSetChanged()
                    return
                }
            }
        }
        // A record with no match is put first in descending order, and added last only when the
        // final page is loaded; otherwise it is not added, but the list is still refreshed.
        if (order == "desc") {
            adapter?.data?.add(0, mmsg)
        } else if (pageNum == pageCount) {
            adapter?.data?.add(mmsg)
        }
        adapter?.notifyDataSetChanged()

    }
}
