/*
 * Shows a pull-to-refresh, load-more list of news items whose items open one of two detail screens
 * depending on their type. processView builds the view model, a title bar whose left button closes
 * the screen, the refresh and load-more listeners, and the list with its divider and adapter.
 * processLogic reads an "id" extra into the view model, starts an automatic refresh when that
 * extra is present, and observes newsLiveData. processLogic uses mViewModel and adapter, so it
 * needs processView to have run first.
 */
package com.belriza.news.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.news.adapter.NewsListItemAdapter
import com.belriza.news.databinding.NewsActivityListBinding
import com.belriza.news.viewmodel.NewsListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/news/list")
class NewsListActivity : BaseActivity<NewsActivityListBinding>() {
    private lateinit var mViewModel: NewsListViewModel

    private var adapter:NewsListItemAdapter?=null;
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(NewsListViewModel::class.java)
        val context = this
        viewBinding.newsTitlebar.setLeftImgVisiable(View.VISIBLE)
        // If the arrow drawable cannot be loaded, the title bar keeps whatever left drawable it
        // already had.
        ContextCompat.getDrawable(
            context,
            com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw
        )?.let {
            viewBinding.newsTitlebar.setLeftDrawable(it)
        }
        viewBinding.newsTitlebar.setTitleText("快讯")
        viewBinding.newsTitlebar.setDelegate(object :TitleBar.Delegate{
            override fun onClickRight() {

            }

            override fun onClickLeft() {
                finish()
            }

        })

        // Neither listener stops its own spinner; the newsLiveData observer in processLogic does
        // that once the view model emits.
        viewBinding.slNewsRefresh.setOnRefreshListener {
            mViewModel.refreshNews()
        }

        viewBinding.slNewsRefresh.setOnLoadMoreListener {
            mViewModel.loadNews()
        }


        viewBinding.rvNews.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)

        val dp = ContextCompat.getDrawable(context,com.belriza.commonservicemodule.R.drawable.base_line_divider)
        // A null divider drawable leaves DividerItemDecoration with its default divider.
        dp?.let { itemDecoration.setDrawable(it) }
        viewBinding.rvNews.addItemDecoration(itemDecoration)
        adapter = NewsListItemAdapter(context)
        viewBinding.rvNews.adapter = adapter
        // Routing depends on the string type: "1" opens the detail route with the item id, or 0
        // when the id is null. "5" copies the item into an ArticleItem for the video route. Any
        // other type does nothing.
        adapter?.setOnItemClickListener {
            if(it?.type == "1"){
                ARouter.getInstance().build("/live/news/detail").withLong("id",it?.id ?: 0).navigation(this)
            }else if(it?.type == "5"){
                var article = ArticleItem()
                // The non-null assertion cannot fail here, because it?.type == "5" already
                // required the item to be non-null.
                article.id = it?.id!!
                article.type = it.type.toInt()
                article.summary = it.summary
                article.title = it.title
                article.url = it.url
                article.isBarrage = it.isBarrage
                article.isComment = it.isComment
                article.referSourceID = it.ReferSourceID
                article.catalogId = it.catalogId.toInt()
                article.catalogName = it.catalogName
                article.vid = it.vid
                article.referName = it.referName
                article.authorId = it.authorId
                article.Author = it.Author
                article.prop4 = it.prop4
                article.extendField = it.extendField
                // The video object is sent on as a fastjson string, not as the object itself.
                article.video = JSON.toJSONString(it.video)
                article.movie = it.movie
                ARouter.getInstance().build("/live/news/video").withParcelable("data",article).withString("type",it?.type).navigation(this)
            }
        }

    }

    override fun processLogic() {
        // Without an "id" extra no refresh starts automatically, and the list stays empty until
        // the user pulls.
        val id = intent?.getStringExtra("id")
        id?.let {
            mViewModel.id = it
            viewBinding.slNewsRefresh.autoRefresh()
        }
        // Each emission replaces the whole adapter list. Both indicators are finished, because the
        // same LiveData answers both refresh and load-more.
        mViewModel.newsLiveData.observe(this){
            adapter?.setDatas(it)
            viewBinding.slNewsRefresh.finishRefresh()
            viewBinding.slNewsRefresh.finishLoadMore()
        }

    }
}
