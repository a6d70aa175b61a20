/*
 * Builds the home screen feed in a RecyclerView, with one row per HomeList entry whose type field
 * doubles as the view type. onCreateViewHolder inflates a binding for that type and wires the
 * "more" buttons once per holder. onBindViewHolder then fills each row by dispatching on the
 * holder class. Taps go either straight to ARouter paths or to the four lambda callbacks the host
 * assigns; each lambda is checked with isInitialized before it is called, so the host may leave
 * any of them unset. COURSE and LIVE rows share one holder class, so binding reads the entry type
 * again to tell them apart.
 */
package com.belriza.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.api.model.ArticleItem
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startImageTextDetailActivity2
import com.belriza.commonservicemodule.utils.startNewsListActivity
import com.belriza.home.R
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeItemBannerBinding
import com.belriza.home.databinding.HomeItemDistrictBinding
import com.belriza.home.databinding.HomeItemHorizontalScrollComponentBinding
import com.belriza.home.databinding.HomeItemLectureBinding
import com.belriza.home.databinding.HomeItemNewsBinding
import com.belriza.home.databinding.HomeItemTopicBinding
import com.belriza.home.model.HomeCompontType
import com.belriza.home.model.HomeList
import com.belriza.home.model.NavigationEnum
import com.belriza.news.api.model.ElementModel
import com.youth.banner.indicator.Indicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer

/**
 * The context is cast to AppCompatActivity while binding banners, so it must be an activity or
 * binding throws ClassCastException.
 */
class HomeAdapter(list: List<HomeList>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These lambdas are assigned by the host after construction; every call site checks
     * isInitialized first, so an unassigned one turns the tap into a no-op.
     */
    lateinit var onLiveClickListener: (ElementModel?) -> Unit
    lateinit var onMoreLiveClickListener: () -> Unit
    lateinit var onNavigationClickListener: (NavigationEnum) -> Unit
    lateinit var onPlaybackClickListener:() -> Unit
    /**
     * Kept nullable; getItemCount reports 0 for null, and the other members guard with ?. or !!
     * when reading it.
     */
    private var list: List<HomeList>? = list
    private var context: Context? = context

    /**
     * Maps each HomeCompontType value to its binding. Any unmatched value falls back to the banner
     * layout. Click listeners for the "more" buttons are set here rather than in bind, because a
     * holder is reused across binds and these actions do not depend on the row's data.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == HomeCompontType.BANNER.vaule) {
            HomeBannerViewHolder(HomeItemBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else if (viewType == HomeCompontType.COURSE.vaule) {
            // COURSE and LIVE inflate the same horizontal-scroll layout; only the "more" action
            // differs: COURSE reports NavigationEnum.COURSE to the navigation callback.
            HomeHorizontalScrollViewHolder(HomeItemHorizontalScrollComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                binding?.homeHorizontalComponentMore?.setOnClickListener {
                    if (this@HomeAdapter::onNavigationClickListener.isInitialized) {
                        this@HomeAdapter.onNavigationClickListener(NavigationEnum.COURSE)
                    }
                }
            }
        }else if (viewType == HomeCompontType.LIVE.vaule) {
            // LIVE's "more" goes to onMoreLiveClickListener instead of the navigation callback,
            // which is the same action the district row's live shortcut triggers.
            HomeHorizontalScrollViewHolder(HomeItemHorizontalScrollComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                binding?.homeHorizontalComponentMore?.setOnClickListener {
                    if (this@HomeAdapter::onMoreLiveClickListener.isInitialized) {
                        this@HomeAdapter.onMoreLiveClickListener()
                    }
                }
            }
        }else if (viewType == HomeCompontType.DISTRICT.vaule) {
            HomeDistrictViewHolder(HomeItemDistrictBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else if (viewType == HomeCompontType.LECTURE.vaule) {
            HomeLectureViewHolder(HomeItemLectureBinding.inflate(LayoutInflater.from(parent.context),parent,false)).apply {
                binding?.homeLectureMore?.setOnClickListener {
                    if (this@HomeAdapter::onNavigationClickListener.isInitialized) {
                        this@HomeAdapter.onNavigationClickListener(NavigationEnum.LECTURE)
                    }
                }
            }
        } else if (viewType == HomeCompontType.NEWS.vaule) {
            HomeNewsViewHolder(HomeItemNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else if (viewType == HomeCompontType.TOPIC.vaule) {
            HomeTopicViewHolder(HomeItemTopicBinding.inflate(LayoutInflater.from(parent.context),parent,false)).apply {
                binding?.homeTopicMore?.setOnClickListener {
                    if (this@HomeAdapter::onNavigationClickListener.isInitialized) {
                        this@HomeAdapter.onNavigationClickListener(NavigationEnum.TOPIC)
                    }
                }
            }
        } else {
            // Fallback for unknown view types, so an unexpected type still gets a holder instead
            // of a crash here.
            HomeBannerViewHolder(HomeItemBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    /**
     * Branches on the holder class, not the view type, so the horizontal-scroll branch re-reads
     * the entry type to decide between course and live content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeBannerViewHolder -> {
                // list!! and [position] throw if the list is null or shorter than position. The
                // indicator gets 10dp for normal dots and 16dp for the selected one, converted
                // through Utils.dp2px.
                holder.binding?.homeBanner?.addBannerLifecycleObserver(context as AppCompatActivity)//添加生命周期观察者
                    ?.setAdapter(BannerAdapter(list!![position].banner))
                    ?.setIndicator(RectangleIndicator(context) as Indicator)
                    ?.setIndicatorWidth(Utils.dp2px(context as AppCompatActivity,10f),
                        Utils.dp2px(context as AppCompatActivity,16f))
                    ?.setIndicatorNormalColorRes(R.color.home_banner_indic_normol_color)
                    ?.setIndicatorSelectedColorRes(R.color.home_banner_indic_select_color)
                    ?.setIndicatorRadius(0)

                // Routes by the banner's exact title text; a banner whose title matches none of
                // the five cases does nothing when tapped. The two "/func/train" cases also pass
                // the title and the banner's sort value.
                holder.binding?.homeBanner?.setOnBannerListener { data, i ->
                    val banner = data as com.belriza.home.api.model.Banner
                    when(banner.title){
                        "五周年研讨会"->{
                            ARouter.getInstance().build("/func/five").navigation()
                        }
                        "双碳与人才培养"->{
                            ARouter.getInstance().build("/func/train").withString("title","双碳与人才培养").withInt("sort",banner.sort).navigation()
                        }
                        "课程思政"->{
                            ARouter.getInstance().build("/func/train").withString("title","课程思政").withInt("sort",banner.sort).navigation()
                        }
                        "热门推荐"->{
                            ARouter.getInstance().build("/recommend/hot").navigation(context)
                        }
                        "教师风采实录"->{
                            ARouter.getInstance().build("/award/teacher").navigation(context)
                        }
                    }
                }
            }

            is HomeTopicViewHolder -> {
                // The topic row's labels are fixed strings; only the carousel content and the
                // caption come from the data.
                holder.binding?.homeTopicMore?.text = "全部"
                holder.binding?.homeTopicTitle?.text = "专题"
                // Captured so the page-change callback below can look up the subject name for the
                // selected page.
                var subjects = list?.get(position)?.subject
                holder.binding?.homeTopicBanner?.addBannerLifecycleObserver(context as AppCompatActivity)//添加生命周期观察者
                    ?.setAdapter(SubjectBannerAdapter(subjects))
                    ?.setPageTransformer(ScaleInTransformer())
                    ?.setIndicator(holder.binding?.tvHomeTopicIndicator as Indicator?,false)
                    ?.setIndicatorWidth(Utils.dp2px(context as AppCompatActivity,12f),
                        Utils.dp2px(context as AppCompatActivity,39f))
                    ?.setIndicatorNormalColorRes(R.color.home_banner_indic_normol_color)
                    ?.setIndicatorSelectedColorRes(R.color.home_banner_indic_select_color)
                    ?.setIndicatorRadius(0)

                // The click listener is set on the banner's adapter and only acts when the clicked
                // item is a Model, passing its id as a Long extra.
                holder.binding?.homeTopicBanner?.adapter?.setOnBannerListener { data, position ->
                    if (data is Model){
                        ARouter.getInstance().build("/topic/detail").withLong("id",data.id).navigation()
                    }
                }
                holder.binding?.ivHomeTopicCheck?.setOnClickListener {
                }
                // When a page is selected, the caption shows that subject's name; if subjects is
                // null, the caption is set to null.
                holder.binding?.homeTopicBanner?.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        holder.binding?.tvHomeTopicContent?.text = subjects?.get(position)?.name
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }
            is HomeNewsViewHolder -> {
                // News rows show a ticker the user cannot swipe; an indicator width and height of
                // 0 keep the indicator from being drawn.
                holder.binding?.homeBannerNews?.addBannerLifecycleObserver(context as AppCompatActivity)//添加生命周期观察者
                    ?.setAdapter(HomeNewsBannerAdapter(list?.get(position)?.element))
                    ?.setIndicatorRadius(0)
                    ?.setUserInputEnabled(false)
                    ?.setOrientation( 1)
                    ?.setIndicatorWidth(0,0)
                    ?.setIndicatorHeight(0)

                holder.binding?.ivHomeNewsTag?.setOnClickListener {
                    // Falls back to an empty string when the entry or its compontId is null.
                    val compontId = list?.get(position)?.compontId ?: ""
                    startNewsListActivity(compontId)
                }
                // position is the row index captured from onBindViewHolder, while pos is the index
                // inside that row's element list. Type "1" opens the image-text detail, with the
                // id defaulting to 0. Type "5" builds an ArticleItem and opens the video route.
                // Every other type does nothing.
                holder.binding?.homeBannerNews?.setOnBannerListener { data, pos ->
                    val type = list?.get(position)?.element?.get(pos)?.type
                    if (type == "1" ){
                        val id = list?.get(position)?.element?.get(pos)?.id ?: 0
                        startImageTextDetailActivity2(id)
                    }else if(type == "5"){
                        val articleItem = ArticleItem()
                        // id, type, isBarrage and catalogId use !!, so a missing value throws
                        // NullPointerException. type and catalogId go through toInt, which throws
                        // NumberFormatException for non-numeric text such as "5a".
                        articleItem.id = list?.get(position)?.element?.get(pos)?.id!!
                        articleItem.type = list?.get(position)?.element?.get(pos)?.type!!.toInt()
                        articleItem.summary = list?.get(position)?.element?.get(pos)?.summary
                        articleItem.title = list?.get(position)?.element?.get(pos)?.title.orEmpty()
                        articleItem.url = list?.get(position)?.element?.get(pos)?.url.orEmpty()
                        articleItem.isBarrage = list?.get(position)?.element?.get(pos)?.isBarrage!!
                        articleItem.isComment = list?.get(position)?.element?.get(pos)?.isComment
                        articleItem.referSourceID = list?.get(position)?.element?.get(pos)?.ReferSourceID
                        articleItem.catalogId = list?.get(position)?.element?.get(pos)?.catalogId!!.toInt()
                        articleItem.catalogName = list?.get(position)?.element?.get(pos)?.catalogName
                        articleItem.vid = list?.get(position)?.element?.get(pos)?.vid
                        articleItem.referName = list?.get(position)?.element?.get(pos)?.referName
                        articleItem.authorId = list?.get(position)?.element?.get(pos)?.authorId
                        articleItem.Author = list?.get(position)?.element?.get(pos)?.Author
                        articleItem.prop4 = list?.get(position)?.element?.get(pos)?.prop4.orEmpty()
                        articleItem.extendField = list?.get(position)?.element?.get(pos)?.extendField
                        // The video object is carried as a fastjson string, not as an object.
                        articleItem.video = JSON.toJSONString(list?.get(position)?.element?.get(pos)?.video)
                        articleItem.movie = list?.get(position)?.element?.get(pos)?.movie
                        // The raw type string is passed alongside the parcelable, so the target
                        // receives it in both forms.
                        ARouter.getInstance().build("/live/news/video").withParcelable("data",
                            articleItem).withString("type",list?.get(position)?.element?.get(pos)?.type).navigation(context)
                    }

                }
            }
            is HomeDistrictViewHolder -> {
                // The district row holds four fixed shortcuts: two open ARouter pages directly,
                // and two defer to host callbacks (playback and more-live).
                holder.binding?.ivDistrictTeacher?.setOnClickListener {
                    ARouter.getInstance().build("/award/teacher").navigation(context)
                }
                holder.binding?.ivDistrictRecomend?.setOnClickListener {
                    ARouter.getInstance().build("/recommend/hot").navigation(context)
                }
                holder.binding?.ivDistrictRoomRecord?.setOnClickListener {
                    if (::onPlaybackClickListener.isInitialized) {
                        onPlaybackClickListener()
                    }
                }
                holder.binding?.ivDistrictPkuLive?.setOnClickListener {
                    if (::onMoreLiveClickListener.isInitialized) {
                        onMoreLiveClickListener()
                    }
                }
            }
            is HomeLectureViewHolder -> {

                holder.binding?.homeLectureTitle?.text = "讲座"
                holder.binding?.homeLectureMore?.text = "全部讲座"
                // A new layout manager and a new HomeLectureItemAdapter are created on every bind.
                // If context is null, the adapter is null and the list is left without an adapter.
                holder.binding?.homeRvLeture?.layoutManager = LinearLayoutManager(context)
                val adapter = context?.let { HomeLectureItemAdapter(it) }
                adapter?.setDatas(list?.get(position)?.lecture)
                holder.binding?.homeRvLeture?.adapter = adapter
                // Null items are ignored; otherwise the lecture id is passed as a Long to the
                // detail page.
                adapter?.setOnItemClickLisener {
                    it?.let {
                        ARouter.getInstance().build("/lecture/detail")
                            .withLong("id",it.id).navigation(context)
                    }

                }
            }
            is HomeHorizontalScrollViewHolder -> {
                val type = list?.get(position)?.type
                // Only COURSE reaches the else branch. A null type, or any type other than COURSE
                // and LIVE, leaves the holder exactly as it was last bound. LIVE gets the live
                // title, the "more" label, a horizontal list and the element list as data.
                if (type == null || type != HomeCompontType.COURSE.vaule){
                    if (type != null && type == HomeCompontType.LIVE.vaule){
                        holder.binding?.homeHorizontalComponentTitle?.text = "北大直播"
                        holder.binding?.homeHorizontalComponentMore?.text = "更多直播"
                        holder.binding?.homeRvHorizontalComponent?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                        val liveAdapter = context?.let { HomeLiveItemAdapter(list?.get(position)?.element, it) }
                        // A tapped live element, which may be null, is handed to the host through
                        // onLiveClickListener.
                        liveAdapter?.setOnItemClickListener {
                            if (::onLiveClickListener.isInitialized){
                                onLiveClickListener(it)
                            }

                        }
                        holder.binding?.homeRvHorizontalComponent?.adapter = liveAdapter
                    }
                }else{
                    holder.binding?.homeHorizontalComponentTitle?.text = "课程"
                    holder.binding?.homeRvHorizontalComponent?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    // The adapter exists only when both context and the course list are non-null.
                    // Otherwise null is assigned below, which clears whatever adapter the reused
                    // holder had before.
                    val mAdapter = context?.let { ctx ->
                        list?.get(position)?.course?.let { mCourseList -> HomeCourseItemAdapter(mCourseList, ctx) }
                    }
                    mAdapter?.setOnItemClickListener {
                        // Null courses are ignored; the course id is passed as a Long to the
                        // detail page.
                        it?.let {
                            val id = it.id
                            ARouter.getInstance().build("/course/detail")
                                .withLong("id",id).navigation(context)
                        }
                    }
                    holder.binding?.homeRvHorizontalComponent?.adapter = mAdapter
                }
            }
        }
    }

    /**
     * Both !! throw if the list or the entry's type is null; the returned Int is matched against
     * HomeCompontType values in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return list?.get(position)!!.type!!
    }

    override fun getItemCount(): Int {
        // A null or empty list yields 0, so onBindViewHolder and getItemViewType are never called
        // on it.
        return if (list.isNullOrEmpty()) 0 else list!!.size
    }
}
