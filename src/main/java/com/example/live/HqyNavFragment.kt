/*
 * Serves as the abstract base for navigation fragments that build their own chrome from a Navigate
 * read out of the saved state or the arguments. onCreateView chooses the root layout, inflates the
 * toolbar stub and then the subclass content layout, and pads the content below the status bar and
 * toolbar. Because the toolbar height is 0 until layout, that padding and the top background
 * height are redone in one-shot pre-draw listeners. setTopBackground paints the area behind the
 * toolbar from a colour or a Glide-loaded image, and setRefreshLayoutColor picks matching refresh
 * header colours. Scroll states live as bit flags in scrollerFlags and are pushed to registered
 * listeners on each change.
 */
package com.example.live

import android.database.Observable
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * NONE is a special case meaning no bit set at all; otherwise infix and binds tighter than !=, so
 * the test is (scrollFlags and flag) != 0. Examples: hasFlag(3, 2) is true, hasFlag(0, NONE) is
 * true, hasFlag(2, NONE) is false.
 */
fun hasFlag(scrollFlags: Int, flag: Int): Boolean {
    if (flag == NONE) {
        return scrollFlags == flag
    }
    return scrollFlags and flag != 0
}

/**
 * Derived values: NONE 0, TRANSBG 1, SECONDFLOOR 2, FLAG_SCROLL_TOP 1, FLAG_SCROLL_INIT 0,
 * FLAG_SCROLL_POSITION 2; names with equal values test the same bit in hasFlag.
 */
const val NONE = 0
const val TRANSBG = NONE + 1
const val SECONDFLOOR = TRANSBG + 1
const val FLAG_SCROLL_TOP = SECONDFLOOR - 1
const val FLAG_SCROLL_INIT = 0
const val FLAG_SCROLL_POSITION = 2

abstract class HqyNavFragment : BaseFragment(), INaviateState,
    Handler.Callback, IListItemScroller, IScrollerRangeChangeObserver, ICMP26Holder {
    @JvmField
    var navigateIndex = 0

    @JvmField
    val SaveArgs = "SaveArgs"

    open var nid: String? = null
    open var navigate: Navigate? = null
    var top_back_ground: ImageView? = null
    /**
     * Bundle a subclass may fill; onCreate restores it from the SaveArgs key and
     * onSaveInstanceState writes it back only when non-null, so it survives recreation.
     */
    @JvmField
    var saveInstanceArguments: Bundle? = null
    /**
     * Set and cleared through ICMP26Holder and reported by hasCMP26; the background code below
     * consults currentCmp26(), which is separate from this flag.
     */
    var cmp26Flag: Boolean = false
    override fun addCMP26Flag() {
        cmp26Flag = true
    }

    override fun removeCMP26Flag() {
        cmp26Flag = false
    }

    override fun hasCMP26(): Boolean {
        return cmp26Flag
    }

    var toolbar: HqySbToolBar? = null
    /**
     * Both are set in onCreateView from the Navigate: with a Navigate exactly one of them is true,
     * without one both stay false and no toolbar stub is inflated.
     */
    var when_toolbar_noshow = false
    var showToolBar = false

    /**
     * Disposed in onDestroy; in RxJava, anything added to a disposed CompositeDisposable is
     * disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        Log.w(TAG, javaClass.simpleName + "init")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            saveInstanceArguments = savedInstanceState.getBundle(SaveArgs)
        }
    }

    /**
     * Returns 0 when the toolbar or its container is missing, and also before the container has
     * been laid out, since View.getHeight is 0 until then; callers treat 0 as not measured yet.
     */
    val toolbarLayoutHeight: Int
        get() {
            if (toolbar == null) {
                Log.d(TAG, "toolbar is null ")
                return 0
            }
            if (toolbar!!.container == null) {
                Log.d(TAG, "toolbar container is null ")
                return 0
            }
            return toolbar!!.container!!.height
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores this fragment as a view tag keyed by topLevelNav, so it can be read back with
        // view.getTag(R.id.topLevelNav).
        view.setTag(R.id.topLevelNav, this)
        this.view?.contentDescription = "index:" + navigateIndex + "+  " + javaClass.simpleName + Calendar.getInstance().time
        mRootView?.setBackgroundColor(Color.WHITE)

        top_back_ground = view.findViewById(R.id.top_back_ground)

        // Without a visible toolbar the content is pushed below the status bar with a top margin
        // instead of padding; it applies only when the content's layout params are
        // MarginLayoutParams, and subclasses opt out through needSetRealContentMargin.
        if (when_toolbar_noshow) {
            // no top bar
            if (needSetRealContentMargin()) {
                realyContentView?.let { relayContentView ->
                    relayContentView.setBackgroundColor(Color.WHITE)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        val statusBarHeight = ViewUtils.getStatusBarHeight(view.getContext().getResources())
                        (relayContentView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            topMargin = statusBarHeight
                            relayContentView.requestLayout()
                        }
                    }
                }
            }
        }
    }

    open fun needSetRealContentMargin(): Boolean {
        return true
    }

    /**
     * When a subclass returns true, setTopBackground2 still resizes the background view but leaves
     * its colour and image alone, including an image Glide delivers later.
     */
    open fun currentCmp26(): Boolean {
        return false
    }

    open fun setTopBackground(top_background: NavBarBackground) {
        Log.i("mmm","setTopBackground: ${top_background.type}")
        setTopBackground2(top_background)
    }

    /**
     * Type "1" paints a solid colour; every other type loads top_background.img. Both set the
     * height to status bar plus toolbar height, e.g. 24 px plus 48 px gives 72 px.
     */
    open fun setTopBackground2(top_background: NavBarBackground) {
        if ("1" == top_background.type) {
            // If currentCmp26() is false and the colour string cannot be parsed, Color.parseColor
            // throws before the padding and height lines run, so the view keeps its previous size.
            try {
                if (!currentCmp26()) {
                    top_back_ground?.setBackgroundColor(Color.parseColor(top_background.color))
                    top_back_ground?.setImageDrawable(null)
                }

                //背景延伸到状态栏下方
                val statusBarHeight = ViewUtils.getStatusBarHeight(
                    mRootView.getContext().getResources()
                )
                top_back_ground?.setPaddingRelative(0, statusBarHeight, 0, 0)
                top_back_ground?.layoutParams?.height = statusBarHeight + toolbarLayoutHeight
                top_back_ground?.requestLayout()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val statusBarHeight = ViewUtils.getStatusBarHeight(
                mRootView.getContext().getResources()
            )
            top_back_ground?.layoutParams?.height =
                statusBarHeight + toolbarLayoutHeight
            // The image path clears the top padding, so the image spans the full height including
            // the status bar area.
            top_back_ground?.setPaddingRelative(0, 0, 0, 0)
            top_back_ground?.requestLayout()
            if (top_back_ground != null) {
                // submit() loads into a detached future target, so the view changes only through
                // the listener below.
                Glide.with(this).load(top_background.img).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled; the view keeps whatever it
                        // showed before.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The drawable is applied through the main-looper handler, and
                        // currentCmp26() is read at that moment rather than when the load began.
                        handler.post {
                            if (!currentCmp26()) {
                                top_back_ground?.setBackgroundColor(Color.WHITE)
                                top_back_ground?.setImageDrawable(resource)
                            }
                        }
                        return false
                    }

                }).submit()
            }
        }
    }

    /**
     * Reapplies the Navigate's top background so its height uses a toolbar height that has since
     * been measured; does nothing while the toolbar is hidden.
     */
    fun resetTopBackGroundHeight() {
        if (showToolBar) {
            navigate?.top_background?.let {
                setTopBackground(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // EventBus throws if the same subscriber registers twice, and onCreateView runs again
        // whenever the view is recreated while the fragment lives, hence the check.
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
        var navigateContentLayoutResId = R.layout._newnavbasefragment_secondlevel
        // Saved state takes precedence over fragmentArguments; with neither, createBundle keeps
        // whatever it already held.
        if (savedInstanceState != null) {
            createBundle = savedInstanceState
        } else if (fragmentArguments != null) {
            createBundle = fragmentArguments
        }
        navigate = createBundle?.getParcelable<Navigate>("navigate")


        navigate?.let {

            // Example: is_top_bar 1 shows the toolbar unless category is "13", which hides it; the
            // second-level layout is used only when no Navigate was found.
            showToolBar = navigate!!.is_top_bar > 0
            if ("13" == navigate?.category) {
                showToolBar = false
            }

            if (!showToolBar) when_toolbar_noshow = true
            else when_toolbar_noshow = false

            navigateContentLayoutResId = R.layout._newnavbasefragment_toplevel
        }

        mRootView = inflater.inflate(navigateContentLayoutResId, null) as ViewGroup

        if (showToolBar || when_toolbar_noshow) {
            val toolbarStub = mRootView.findViewById<ViewStub>(R.id.toolbarStub)
            toolbarStub?.inflate()
            toolbar = mRootView.findViewById<HqySbToolBar>(R.id.mediacloudapp_toolbar)

            // At creation the toolbar is normally unmeasured, so padding and background height are
            // recomputed once at the first pre-draw, after which the listener removes itself;
            // returning true lets that frame draw.
            if (toolbarLayoutHeight == 0 && showToolBar) {

                toolbar?.run {
                    if (getViewTreeObserver() != null) {
                        getViewTreeObserver().run {
                            addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    setRelayContentViewPadding()
                                    resetTopBackGroundHeight()
                                    if (toolbar?.getViewTreeObserver() != null) {
                                        toolbar?.getViewTreeObserver()?.removeOnPreDrawListener(this)
                                    }
                                    return true
                                }
                            })
                        }
                    }
                }

            }
            // After inflation, ViewStub.setVisibility is forwarded to the inflated view, so this
            // hides the toolbar itself.
            if (!showToolBar) {
                toolbarStub?.visibility = View.GONE
            }
            navigate?.let {
                toolbar?.update(it, this, !when_toolbar_noshow)
                Log.d(TAG, "MMP toolbarLayoutHeight " + toolbarLayoutHeight)
            }
        }
        // Category "13" also hides the toolbar background container and the toolbar view, on top
        // of showToolBar already being false.
        if ("13" == navigate?.category) {
            toolBarBgContainer = mRootView?.findViewById(R.id.toolBarBgContainer)
            toolBarBgContainer?.visibility = View.GONE
            toolbar?.visibility = View.GONE
        }
        // The subclass content layout comes from layoutResID and is inflated into this stub after
        // the toolbar, so it sits under the toolbar in the root layout.
        val contentStub = mRootView.findViewById<View>(R.id.navigateContentView) as ViewStub
        contentStub.layoutResource = layoutResID
        realyContentView = contentStub.inflate() as? ViewGroup
        realyContentView?.setBackgroundColor(Color.TRANSPARENT)
        // If the toolbar is not yet measured, this first pass pads with a height of 0 and is
        // corrected by the pre-draw listeners.
        if (showToolBar) {
            setRelayContentViewPadding()
        }

        return mRootView
    }

    /**
     * Sets the content's top padding to status bar height plus toolbar container height (only the
     * container height below KitKat), keeping the other three sides; e.g. 24 px and 48 px give 72
     * px. While the height is still 0 it also schedules one more call at the next pre-draw.
     */
    protected open fun setRelayContentViewPadding() {
        //设置内容区域的padding
        val relayContentView = realyContentView ?: return
        relayContentView.setBackgroundColor(Color.TRANSPARENT)

        if (toolbarLayoutHeight == 0 && showToolBar) {
            toolbar?.run {
                if (getViewTreeObserver() != null) {
                    getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            setRelayContentViewPadding()
                            if (toolbar?.getViewTreeObserver() != null) {
                                toolbar?.getViewTreeObserver()?.removeOnPreDrawListener(this)
                            }
                            return true
                        }
                    })
                }
            }
        }

        // With no toolbar shown the padding is left alone; onViewCreated covers that case with a
        // top margin instead.
        if (!showToolBar) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val statusBarHeight = ViewUtils.getStatusBarHeight(
                relayContentView.getContext().getResources()
            )
            relayContentView.setPaddingRelative(
                relayContentView.paddingStart,
                statusBarHeight + toolbar!!.container!!.height, relayContentView.paddingEnd,
                relayContentView.paddingBottom
            )
            Log.d(
                TAG, "SecondNav 2左：" + relayContentView.paddingStart + " 上:"
                    + relayContentView.paddingTop + " 右:" + relayContentView.paddingEnd
                    + " 下" + relayContentView.paddingBottom + "  toolbarLayoutHeight: " + toolbarLayoutHeight
            )
        } else {
            relayContentView.setPaddingRelative(
                relayContentView.paddingStart,
                toolbar!!.container!!.height,
                relayContentView.paddingEnd, relayContentView.paddingBottom
            )
            Log.d(
                TAG, "SecondNav 1左：" + relayContentView.paddingStart + " 上:"
                    + relayContentView.paddingTop + " 右:" + relayContentView.paddingEnd
                    + " 下" + relayContentView.paddingBottom
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onCreateView but unregistration only here, so the subscription
        // spans view recreation until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
    }


    var realyContentView: ViewGroup? = null
    override fun onDestroyView() {
        // Detaches the root from its parent before teardown, so the same root instance, if
        // returned again, can be added to a new container without an IllegalStateException.
        if (mRootView?.parent != null) {
            mRootView?.parent?.let {
                (it as ViewGroup).removeView(mRootView)
            }
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (saveInstanceArguments != null) outState.putBundle(SaveArgs, saveInstanceArguments)
        super.onSaveInstanceState(outState)
    }

    @JvmField
    var hadChoosed = false

    /**
     * Marks this page as selected; the catalog's ad data is read only to log it, and only when
     * position_id is above 0.
     */
    override fun choosed() {
        hadChoosed = true
        val item = fragmentArguments.getParcelable<CatalogItem>("catalog")
        item?.run {
            if (afpAdCatalog != null && afpAdCatalog.position_id > 0) {
                catid
                afpAdCatalog.position_id
                Log.w(TAG, "choosed:$this")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        toolbar?.getIntegral()
    }

    override fun unChosoed() {
        Log.w(TAG, "unChosoed")
        hadChoosed = false
    }

    /**
     * As the handler's callback, returning false lets Handler fall through to its own
     * handleMessage, which does nothing by default.
     */
    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    protected var handler: Handler
    var toolBarBgContainer: ViewGroup? = null

    /**
     * Property initialisers and init blocks run top to bottom during construction, so handler
     * exists before any lifecycle method or Glide callback posts to it; the main looper makes
     * posted work run on the UI thread.
     */
    init {
        handler = Handler(Looper.getMainLooper(), this)
    }

    //toolbar高度为actionbarheight+状态栏高度
    //将导航栏的content按这个高度定义paddingtop
    fun appfacFit(contentview: View) {
        // Uses the top_action_bar_height dimension rather than the measured toolbar, so it works
        // before layout; e.g. a 24 px status bar plus a 56 px dimension gives 80 px of top
        // padding.
        val height = contentview.context.resources.getDimensionPixelOffset(R.dimen.top_action_bar_height)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val statusBarHeight = ViewUtils.getStatusBarHeight(
                contentview.context.resources
            )
            contentview.setPaddingRelative(
                contentview.paddingStart, statusBarHeight + height, contentview.paddingEnd,
                contentview.paddingBottom
            )
        } else {
            contentview.setPaddingRelative(
                contentview.paddingStart, height, contentview.paddingEnd,
                contentview.paddingBottom
            )
        }
    }

    /**
     * Delegates to handleScroller, which returns false unless a subclass overrides it.
     */
    override fun dispatchScroller(): Boolean {
        return handleScroller()
    }


    override fun handleScroller(): Boolean {
        return false
    }

    @JvmField
    val scrollRangeChangeObservable: ScrollRangeChangeObservable = ScrollRangeChangeObservable()

    private var scrollerFlags: Int = 0

    /**
     * Replaces the whole set: scrollerFlags and 0 is always 0, so the result is just flag.
     * Example: flags 3, setScrollerFlag(2) gives 2 and notifies; a second call with 2 returns
     * early without notifying.
     */
    protected fun setScrollerFlag(flag: Int) {
        if (scrollerFlags == flag) {
            return
        }
        scrollerFlags = (scrollerFlags and 0) or flag
        scrollRangeChangeObservable.notifyScrollRangeChange()
    }

    /**
     * The early return fires when any bit of flag is already set, so with flags 1,
     * addScrollerFlag(3) leaves 1 and sends no notification.
     */
    protected fun addScrollerFlag(flag: Int) {
        if (hasScrollerFlag(flag)) {
            return
        }
        scrollerFlags = scrollerFlags or flag
        scrollRangeChangeObservable.notifyScrollRangeChange()
    }

    /**
     * Clears the given bits and notifies only if that changed anything; e.g. flags 3,
     * removeScrollerFlag(1) gives 2.
     */
    protected fun removeScrollerFlag(flag: Int) {
        val newFlags = scrollerFlags and flag.inv()
        if (newFlags == scrollerFlags) {
            return
        }
        scrollerFlags = newFlags
        scrollRangeChangeObservable.notifyScrollRangeChange()
    }

    /**
     * True if any bit is shared, so hasScrollerFlag(0) is always false, unlike hasFlag(x, NONE).
     */
    protected fun hasScrollerFlag(flag: Int): Boolean {
        return (flag and scrollerFlags) != 0
    }

    /**
     * Inner so that notifyScrollRangeChange reads the fragment's current scrollerFlags.
     * android.database.Observable throws on a null or duplicate register and on unregistering an
     * unknown observer; these overrides turn those cases into silent no-ops.
     */
    inner class ScrollRangeChangeObservable : Observable<IScrollerRangeChangeListener>() {

        fun notifyScrollRangeChange() {
            for (listener in mObservers) {
                listener.onScrollRangeChange(scrollerFlags)
            }
        }

        override fun unregisterObserver(observer: IScrollerRangeChangeListener?) {
            if (observer == null || !mObservers.contains(observer)) {
                return
            }
            super.unregisterObserver(observer)
        }

        override fun registerObserver(observer: IScrollerRangeChangeListener?) {
            if (observer == null || mObservers.contains(observer)) {
                return
            }
            super.registerObserver(observer)
        }
    }

    /**
     * Null is rejected with a RuntimeException. A new listener is given the current flags at once
     * so it starts in step, and a repeated registration is ignored by the observable but still
     * receives this call.
     */
    override fun registerScrollerRangeChangeListener(listener: IScrollerRangeChangeListener?) {

        if (listener == null) {
            throw RuntimeException("not allow register a null object into ScrollRangeChangeObservable")
        }
        scrollRangeChangeObservable.registerObserver(listener)
        listener.onScrollRangeChange(scrollerFlags)
    }

    override fun unregisterScrollerRangeChangeListener(listener: IScrollerRangeChangeListener?) {
        scrollRangeChangeObservable.unregisterObserver(listener)
    }

    /**
     * Like needAddComponent31 and needAddComponent36, this looks only at the first item's widget
     * code; a null or empty list, or a null first item, yields false.
     */
    protected fun needRemoveSelfBanner(componentItems: List<ComponentItem>?): Boolean {
        if (componentItems == null || componentItems.size == 0) {
            return false
        }

        val item = componentItems.get(0)
        if (item != null && item.widget == 999926) {
            return true
        }

        return false
    }

    fun needAddComponent31(componentItems: List<ComponentItem>?): Boolean {

        if (componentItems == null || componentItems.size == 0) {
            return false
        }

        val item = componentItems.get(0)
        if (item != null && item.widget == 999931) {
            return true
        }

        return false
    }

    fun needAddComponent36(componentItems: List<ComponentItem>?): Boolean {

        if (componentItems == null || componentItems.size == 0) {
            return false
        }

        val item = componentItems.get(0)
        if (item != null && item.widget == 999936) {
            return true
        }

        return false
    }

    fun haveFloat(): Boolean {
        return false
    }

    fun hideFloatWin() {

    }


    protected fun initFloatWin(data: JSONObject?) {

    }

    fun setFloatWinVisible(flag: Int) {

    }


    /**
     * 根据导航配置设置刷新布局的背景色和文字颜色。
     */
    fun setRefreshLayoutColor(refreshLayout: XSmartRefreshLayout?, navigate: Navigate?) {
        refreshLayout ?: return
        navigate ?: return
        // special_effect 1 or 2 leaves the refresh layout untouched.
        if (navigate.special_effect == 1 || navigate.special_effect == 2) return
        val onlySubFragmentColor = Color.WHITE
        var refreshColor = Color.WHITE
        var onlySubFragment = false
        // Branches compare class simple names as strings, so renaming SecondNav, NestedNav,
        // HammerNavigateSub or NavigateActivity changes which colour is chosen.
        if (this.rootFragment.javaClass.simpleName == "SecondNav"
            || this.rootFragment.javaClass.simpleName == "NestedNav"
        ) {
            if (this.parentFragment?.javaClass?.simpleName == "HammerNavigateSub") {
                try {
                    refreshColor = Color.parseColor(navigate?.three_navigate?.background_color)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // onlySubFragment is true only when this fragment manager holds exactly one
                // fragment; a null manager gives false.
                onlySubFragment = this.fragmentManager?.fragments?.size == 1
                try {
                    // Any exception while parsing in this chain sets the colour to white.
                    refreshColor = if (secondNavOnToolBar(navigate)) {
                        if (navigate?.top_background?.type == "1") {
                            try {
                                Color.parseColor(navigate?.top_background?.color)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Color.WHITE
                            }
                        } else Color.WHITE
                    } else {
                        if (navigate?.second_navigate?.style == 1) {
                            if (navigate?.second_navigate?.navigate_show_backgroud?.type == 1) {
                                AppFactoryGlobalConfig.getAppServerConfigInfo(refreshLayout.context).mainColor
                            } else {
                                Color.parseColor(navigate?.second_navigate?.navigate_show_backgroud?.color)
                            }
                        } else {
                            Color.WHITE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    refreshColor = Color.WHITE
                }
            }
        } else {
            if (navigate.top_background?.type == "1") {
                try {
                    refreshColor = Color.parseColor(navigate.top_background?.color)
                } catch (e: Exception) {
                    e.printStackTrace()
                    refreshColor = Color.WHITE
                }
            } else {
                refreshColor = Color.WHITE
            }
            onlySubFragment = true
        }

        // For a lone page inside NavigateActivity, the configured custom detail colour wins when
        // it starts with "#"; otherwise, or when it fails to parse, the app's main colour is used.
        if (onlySubFragment) {
            if (this.activity?.javaClass?.simpleName == "NavigateActivity") {
                val customDetailNavigateBgColor =
                    AppFactoryGlobalConfig.getAppServerConfigInfo(this.activity).customDetailNavigateBgColor
                if (customDetailNavigateBgColor != null && (customDetailNavigateBgColor as String).startsWith("#")) {
                    refreshColor = try {
                        Color.parseColor(customDetailNavigateBgColor as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppFactoryGlobalConfig.getAppServerConfigInfo(this.activity).mainColor
                    }
                } else {
                    refreshColor = AppFactoryGlobalConfig.getAppServerConfigInfo(this.activity).mainColor
                }
            }
        }
        // Header text is black on a white background and white on any other; e.g. a parsed
        // non-white colour gets white text.
        val textcolor = if (refreshColor == onlySubFragmentColor) Color.BLACK else onlySubFragmentColor
        refreshLayout?.apply {
            setFooterMaxDragRate(1f)
            setBackgroundColor(refreshColor)
            setHeaderBackgroundColor(refreshColor)
            setHeaderTextColor(textcolor)
        }
    }

}
