/*
 * Drives a seminar screen with three rows of tabs: a first-level category row built from
 * seminarIndexLiveData, an optional second-level row built from a category's child list, and a
 * fixed two-tab row that chooses video or PPT. Selecting a tab writes categoryId, categoryType and
 * secCategoryModel into FifthAnSeminarViewModel and then asks it to reload, so the view model
 * holds the shared selection state. processView creates mViewModel and wires the listeners and
 * layout managers, and processLogic then uses mViewModel to observe four LiveData streams, so
 * processView must run first. A horizontal image list has its own load-more, while videos and PPTs
 * share one grid whose refresh and load-more go through slFifthSeminaRefresh.
 */
package com.belriza.bannerfuc.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.bannerfuc.adapter.FuncSeminarImageItemAdapter
import com.belriza.bannerfuc.adapter.FuncSeminarPPTItemAdapter
import com.belriza.bannerfuc.adapter.FuncTrainPersionItemAdapter
import com.belriza.bannerfuc.api.model.BaseModel
import com.belriza.bannerfuc.databinding.FuncActivityFifthSeminarBinding
import com.belriza.bannerfuc.viewmodel.FifthAnSeminarViewModel
import com.belriza.bannerfuc.widget.DropDownMenu
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.video.VDM
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *五周年研讨会
 */
@Route(path = "/func/five")
class FifthAnSeminarActivity : BaseActivity<FuncActivityFifthSeminarBinding>() {

    /**
     * Created once in processView and fed only by imageLiveData, after a delay.
     */
    private var imageAdapter: FuncSeminarImageItemAdapter? = null

    /**
     * Both grid adapters stay null until their first non-empty list arrives, and the video/PPT tab
     * switch clears whichever ones already exist.
     */
    private var videoAdapter: FuncTrainPersionItemAdapter? = null
    private var pptAdapter: FuncSeminarPPTItemAdapter? = null


    /**
     * Assigned at the start of processView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: FifthAnSeminarViewModel

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(FifthAnSeminarViewModel::class.java)
        // The left arrow closes the activity. The right image is shown only as a close icon while
        // the dropdown menu is open.
        viewBinding.fifthSeminarTitle.setLeftImgVisiable(View.VISIBLE)
        ContextCompat.getDrawable(this, R.mipmap.icon_base_left_arraw)
            ?.let { viewBinding.fifthSeminarTitle.setLeftDrawable(it) }
        viewBinding.fifthSeminarTitle.setTitleText("五周年研讨会")
        viewBinding.fifthSeminarTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            // A right click only hides the close icon again; it does not dismiss the menu here.
            override fun onClickRight() {
                viewBinding.fifthSeminarTitle.setRightImgVisiable(View.GONE)
            }

        })
        /**一级分类标签，有子标签时展示二级标签*/
        viewBinding.fifthSeminarCategoryTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Custom tab views come from initTopTab. The selected tab's label turns bold, and
                // onTabUnselected resets it.
                val mtextView =
                    tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_tab_name)
                mtextView?.typeface = Typeface.DEFAULT_BOLD
                mViewModel.seminarIndexLiveData.let {
                    val model = it.value
                    // The child list decides what happens. With no children, the tab's own id
                    // becomes categoryId and both lists reload. With children, the second row is
                    // rebuilt and its first entry supplies the id.
                    if (model != null && tab != null) {
                        if (tab.position > model.size) {
                            return
                        }
                        model[tab.position].child.let { child ->
                            if (child == null || child.isEmpty()) {
                                viewBinding.fifthSeminarSecTabCategory.visibility = View.GONE
                                // For example, a tab whose child list is empty sets categoryId to
                                // its own id, hides the second row, starts the grid refresh and
                                // reloads the image row.
                                mViewModel.categoryId = model[tab.position].id
                                viewBinding.slFifthSeminaRefresh.autoRefresh()
                                mViewModel.refreshImageSeminarList()
                            } else {
                                viewBinding.fifthSeminarSecTabCategory.visibility = View.VISIBLE
                                // secCategoryModel is stored before initSecTab so that the
                                // second-level listener can look up an id by tab position.
                                mViewModel.secCategoryModel = model[tab.position].child
                                initSecTab(model[tab.position].child)
                            }
                        }
                    }


                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_tab_name)?.typeface =
                    Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        /**如果一级中有子标签，展示下属标签 如综合类 有A,B,子标签 则展示 A、B标签*/
        viewBinding.fifthSeminarSecTabCategory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_catogory_tab_name)?.typeface =
                    Typeface.DEFAULT_BOLD
                // The tab position indexes secCategoryModel, so the order of tabs in the second
                // row must match that list, which is the order initSecTab builds them in.
                mViewModel.secCategoryModel.let {
                    val integer = tab?.position
                    mViewModel.categoryId = it[integer!!].id
                    mViewModel.refreshImageSeminarList()
                    viewBinding.slFifthSeminaRefresh.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_catogory_tab_name)?.typeface =
                    Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        /**视频或者PPT的切换*/
        viewBinding.fifthSeminarTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_seminar_tab_name)?.typeface =
                    Typeface.DEFAULT_BOLD
                // Clearing both adapters keeps stale videos or PPTs from showing while the other
                // type loads.
                if (videoAdapter != null) {
                    videoAdapter?.setData(ArrayList())
                }
                if (pptAdapter != null) {
                    pptAdapter?.setData(ArrayList())
                }
                // Position 0 is the "视频" tab, which gives type 1; position 1 ("PPT") gives 2.
                mViewModel.categoryType = if (tab?.position == 0) 1 else 2
                viewBinding.slFifthSeminaRefresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_seminar_tab_name)?.typeface =
                    Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        /**
         * 下拉菜单切换一级标签，有子标签时展示二级标签
         */
        viewBinding.fifthSeminarCategoryMenu.setOnClickListener {
            // The item listener is registered again on every menu click, replacing the previous
            // one before showMenu runs.
            DropDownMenu.setOnItemClickListener { model, i ->
                if (model != null) {
                    mViewModel.categoryId = model.id
                }

                // Selecting tab i keeps the first-level row in step with the menu choice. The menu
                // and that row are both filled from the same list in processLogic, so menu index i
                // matches tab position i.
                viewBinding.fifthSeminarCategoryTab.getTabAt(i)?.select()
                // Without children, the second row is hidden and nothing else happens here; any
                // reload comes from the tab selection above.
                if (model?.child == null || model.child.isEmpty()) {
                    viewBinding.fifthSeminarSecTabCategory.visibility = View.GONE
                    return@setOnItemClickListener
                } else {
                    viewBinding.fifthSeminarSecTabCategory.visibility = View.VISIBLE
                    initSecTab(model.child)
                    mViewModel.secCategoryModel = model.child
                }

            }
            // The title bar is the menu's anchor, and its right image becomes a close icon while
            // the menu is open.
            DropDownMenu.showMenu(viewBinding.fifthSeminarTitle)
            viewBinding.fifthSeminarTitle.setRightImgVisiable(View.VISIBLE)
            ContextCompat.getDrawable(this, R.mipmap.icon_base_close_black)
                ?.let { viewBinding.fifthSeminarTitle.setRightDrawable(it) }
            // Touching outside the menu hides the close icon.
            DropDownMenu.setOnOutWindowListener {
                viewBinding.fifthSeminarTitle.setRightImgVisiable(View.GONE)

            }
        }
        /**
         * 课件下拉加载更多
         */
        viewBinding.slRefreshHorizontal.setOnLoadMoreListener {
            // Load-more on the horizontal image list asks for the next image page, and the
            // imageLiveData observer finishes the load-more.
            mViewModel.loadImageSeminarList()
        }
        //横向的图片课件列表
        viewBinding.rvFifthSeminarImage.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        imageAdapter = FuncSeminarImageItemAdapter(this)
        viewBinding.rvFifthSeminarImage.adapter = imageAdapter
        /**其他视频课件初始化切换  视频 或者PPT*/
        val tabList = ArrayList<String>()
        // Order matters: index 0 must be video and index 1 PPT, to match the categoryType mapping
        // in the tab listener and in initSecTab.
        tabList.add("视频")
        tabList.add("PPT")
        initCategoryTab(tabList)
        // Two columns. The grid's adapter is set later by whichever of the video or PPT lists
        // arrives.
        viewBinding.rvFifthSeminarVideo.layoutManager = GridLayoutManager(this, 2)

        viewBinding.slFifthSeminaRefresh.setOnRefreshListener {
            // A pull-to-refresh reloads the video/PPT grid through refreshSeminarList.
            mViewModel.refreshSeminarList()
        }
        /**上滑加载下一页*/
        viewBinding.slFifthSeminaRefresh.setOnLoadMoreListener {
            // Loads the next page. The video and PPT observers both end the refresh and load-more
            // states.
            mViewModel.loadSeminarList()
        }


    }

    override fun processLogic() {
        /**标签*/
        mViewModel.seminarIndexLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The same list feeds the top tabs and the dropdown menu, so tab positions and menu
            // indexes line up.
            initTopTab(it)
            /**初始化弹窗*/
            DropDownMenu.initMenu(this)
            DropDownMenu.setData(it)


            return@observe
        }
        mViewModel.imageLiveData.observe(this) {
            viewBinding.slRefreshHorizontal.stopNestedScroll();

            // The new image list and finishLoadMore are posted to run 1500 ms later on the list
            // layout's view.
            viewBinding.slRefreshHorizontal.layout.postDelayed({
                imageAdapter?.setData(it)
                viewBinding.slRefreshHorizontal.finishLoadMore();
            }, 1500)

            // An image click opens the "/func/seminar" route with the item id and type "image".
            // The listener is set again on each emission.
            imageAdapter?.setOnItemClickListener { model, i ->
                if (model != null) {
                    ARouter.getInstance().build("/func/seminar")
                        .withLong("id", model.id).withString("type", "image").navigation(this)
                }
            }

        }
        mViewModel.videoLiveData.observe(this) {
            // Refresh and load-more end before the empty check, so an empty page still stops the
            // spinners but leaves the grid unchanged.
            viewBinding.slFifthSeminaRefresh.finishRefresh()
            viewBinding.slFifthSeminaRefresh.finishLoadMore()
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The video adapter is created once and installed only when the shared grid holds a
            // different adapter, so later pages keep the scroll position.
            videoAdapter = videoAdapter ?: FuncTrainPersionItemAdapter(this,1)
            if (viewBinding.rvFifthSeminarVideo.adapter !== videoAdapter) viewBinding.rvFifthSeminarVideo.adapter = videoAdapter
            videoAdapter?.setData(it)
            // A video click opens the same route as an image click, with type "video".
            videoAdapter?.setOnItemClickListener {
                if (it != null) {
                    ARouter.getInstance().build("/func/seminar")
                        .withLong("id", it.id).withString("type", "video").navigation(this)
                }

            }
        }
        mViewModel.PPTLiveData.observe(this) {
            viewBinding.slFifthSeminaRefresh.finishRefresh()
            viewBinding.slFifthSeminaRefresh.finishLoadMore()
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // Videos and PPTs share rvFifthSeminarVideo; whichever list arrived last owns the
            // grid's adapter. Like the video adapter, it is created once and installed only when
            // the grid holds another one.
            pptAdapter = pptAdapter ?: FuncSeminarPPTItemAdapter(this)
            if (viewBinding.rvFifthSeminarVideo.adapter !== pptAdapter) viewBinding.rvFifthSeminarVideo.adapter = pptAdapter
            pptAdapter?.setData(it)
            pptAdapter?.setOnItemClickListener {

                // A PPT click does not navigate. It passes the item's non-empty video field to
                // VDM.getInstance(this).downloadSingle.
                if (!it?.video.isNullOrEmpty()) {
                    VDM.getInstance(this).downloadSingle(it!!.video)
                }
            }
        }
    }

    /**
     * Builds a custom view for each category, adds the tab, then shrinks it to content width with
     * weight 0 and a 20dp end margin. Only the first category also sets up content. With children,
     * it shows and fills the second row. Without children, it sets categoryId, forces categoryType
     * to 1 and starts both reloads.
     */
    private fun initTopTab(tabs: List<BaseModel>) {
        for ((index, it) in tabs.withIndex()) {
            val tab = viewBinding.fifthSeminarCategoryTab.newTab()
            val view = LayoutInflater.from(this).inflate(com.belriza.bannerfuc.R.layout.func_person_train_tabitem, null)
            val tv_tab_name = view.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_tab_name)
            tv_tab_name?.text = it.name
            // Only later tabs are reset to the regular typeface; the first keeps the style of the
            // inflated layout.
            if (index != 0) {
                tv_tab_name?.typeface = Typeface.DEFAULT
            }
            tab.customView = view
            viewBinding.fifthSeminarCategoryTab.addTab(tab)
            // tab.view's layout params are cast only after addTab, when the view sits inside the
            // LinearLayout tab strip.
            val linearParams = tab.view.layoutParams as LinearLayout.LayoutParams
            linearParams.weight = 0f
            linearParams.marginEnd = Utils.dp2px(this, 20f)
            tab.view.layoutParams = linearParams
            if (index == 0) {
                if (it.child.isNotEmpty()) {
                    viewBinding.fifthSeminarSecTabCategory.visibility = View.VISIBLE
                    initSecTab(it.child)
                } else {
                    viewBinding.fifthSeminarSecTabCategory.visibility = View.GONE
                    mViewModel.categoryId = it.id
                    mViewModel.categoryType = 1
                    viewBinding.slFifthSeminaRefresh.autoRefresh()
                    mViewModel.refreshImageSeminarList()
                }

            }
        }
    }

    /**
     * Rebuilds the second row from scratch, clearing any old tabs first. The first child becomes
     * categoryId, categoryType follows the current selection in the video/PPT row, and both lists
     * reload. Later children only get a label. Tabs use a 10dp end margin.
     */
    fun initSecTab(tabs: List<BaseModel>) {
        if (viewBinding.fifthSeminarSecTabCategory.tabCount != 0) {
            viewBinding.fifthSeminarSecTabCategory.removeAllTabs()
        }
        tabs.forEachIndexed { index, it ->
            val tab = viewBinding.fifthSeminarSecTabCategory.newTab()
            val view = LayoutInflater.from(this)
                .inflate(com.belriza.bannerfuc.R.layout.func_person_train_categoty_tabitem, null)
            val tv_tab_name = view.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_person_train_catogory_tab_name)
            tv_tab_name?.text = it.name
            if (index != 0) {
                tv_tab_name?.typeface = Typeface.DEFAULT
            } else {
                mViewModel.categoryId = it.id
                // Example: with "PPT" selected, selectedTabPosition is 1, so categoryType becomes
                // 2.
                mViewModel.categoryType =
                    if (viewBinding.fifthSeminarTab.selectedTabPosition == 0) 1 else 2
                viewBinding.slFifthSeminaRefresh.autoRefresh()
                mViewModel.refreshImageSeminarList()
            }
            tab.customView = view
            viewBinding.fifthSeminarSecTabCategory.addTab(tab)
            val linearParams = tab.view.layoutParams as LinearLayout.LayoutParams
            linearParams.weight = 0f
            linearParams.marginEnd = Utils.dp2px(this, 10f)
            tab.view.layoutParams = linearParams
        }
    }

    /**
     * Fills the video/PPT row from the given labels, with a 32dp end margin. Unlike the category
     * rows, it starts no load itself.
     */
    private fun initCategoryTab(list: List<String>) {

        for ((index, it) in list.withIndex()) {
            val tab = viewBinding.fifthSeminarTab.newTab()
            val view = LayoutInflater.from(this).inflate(com.belriza.bannerfuc.R.layout.func_seminar_tabitem, null)
            val tv_tab_name = view.findViewById<TextView>(com.belriza.bannerfuc.R.id.tv_seminar_tab_name)
            tv_tab_name?.text = it
            if (index != 0) {
                tv_tab_name?.typeface = Typeface.DEFAULT
            }
            tab.customView = view
            viewBinding.fifthSeminarTab.addTab(tab)
            val linearParams = tab.view.layoutParams as LinearLayout.LayoutParams
            linearParams.weight = 0f
            linearParams.marginEnd = Utils.dp2px(this, 32f)
            tab.view.layoutParams = linearParams

        }
    }

}
