/*
 * Shows one article's detail page. It reads the catalog and article from the fragment arguments
 * and builds its helpers. It then either renders HTML handed over through static fields at once or
 * asks NormalNewsDetailControl for the article and waits for the reply on EventBus. Replies are
 * matched to this instance through the timeStamp object, after which setNewsData fills the web
 * content, the header and footer, and the optional inline player and reading bar. Page scripts
 * reach this fragment and helper objects through named JavaScript interfaces, and the scroll
 * listener keeps a floating player layer in step with the page. Lifecycle callbacks pause, resume,
 * reload after login and tear down the player, listeners and parse job.
 */
package com.example.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.fenralia.app.cloud.ijkplayersdk.obj.AdItem;
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer;
import com.fenralia.app.cloud.ijkplayersdk.video.inter.AdCliclkListenter;
import com.fenralia.app.user.model.UserInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.belriza.commonservicemodule.ui.ReadPlayView2;
import com.belriza.commonservicemodule.api.model.TypeX;

public class ImageTextDetailFragment extends BaseFragment implements DataInvokeCallBack<ArticleItemReciver>,
        WebBrowser.ZoomTouchListener, View.OnClickListener,
        GiveMoneyDialog.GivenMoneyStatus, IAttentionCall {
    /**
     * Identity token sent with each detail request. success and reciveReadsCount compare the
     * reply's otherData to it with == and !=, so only replies carrying this exact boxed object are
     * handled; another fragment with an equal time value does not match.
     */
    public Object timeStamp = System.currentTimeMillis();
    /**
     * Names under which addJavaScript registers this fragment for page script, together with
     * XIN_ZHI_GET. clearWebView later removes the first two.
     */
    public static final String Js2GroupImage = "Js2GroupImage";
    public static final String ANDROID_IFRAME = "android_iframe";
    public static final String WebImgClick = "webImgClick";
    public static final String XIN_ZHI_GET = "xin_zhi";
    public static final String PACKAGE_FONT_SRC = "file:///android_asset/font/font.ttf";
    public static final String NATIVE_STORAGE_PREFIX = "file://";
    public static final String APPFACTORY_CLIENT_LOCAL_FONT_SRC = "APPFACTORY_CLIENT_LOCAL_FONT_SRC";
    /**
     * Boolean argument keys read in initArgs. A missing key counts as false.
     */
    public static final String FROM_VOD = "FROM_VOD";
    public static final String FROM_MICROLIVE = "FROM_MICROLIVE";
    public static final String FROM_SHANSHIPIN = "FROM_SHANSHIPIN";
    /**
     * Shared by all instances. setIFrameHeight looks up a script-supplied id here to find the
     * element to resize, and does nothing for ids that are absent.
     */
    public static final Map<String, String> iframe_vote_releationship = new HashMap<>();

    public WebBrowser mWebView;
    protected NestedScrollView mScrollView;
    protected LinearLayout mRelateRootView;
    protected ArticleItem article;
    /**
     * Switch settings of the article present when initInstance runs. success restores it when the
     * reply carries components.
     */
    private com.belriza.commonservicemodule.api.model.ShowSwitch mShowSwitch;
    protected CatalogItem catalogItem;
    protected WebViewInsertHandle webViewInsertHandle;
    protected boolean isFromeVod;
    /**
     * Checked by setNormalStyle: while false, the article's own hit count is written into the read
     * counter.
     */
    private boolean readResponsed = false;
    /**
     * Together with stored HTML and a logged-in user, this makes onResume rebuild the page instead
     * of resuming it.
     */
    private boolean isVoteMode = false;
    /**
     * Set by setQuickData once list HTML is on screen, so that setNewsData does not load
     * article.getContent() over it.
     */
    boolean isUseListData = false;
    /**
     * Static hand-off from the previous screen. setQuickData consumes it once and clears it along
     * with video_arr and audio_arr, so a later fragment cannot pick up stale data.
     */
    public static String listHtmlData;
    /**
     * JSON array text for the quick path, parsed into article.orginDataObject by setQuickData.
     */
    public static String video_arr, audio_arr;
    /**
     * Last HTML passed to showHTMLData. onResume replays it after login, and onDestroy drops it.
     */
    private String orginHTMLData;
    /**
     * Image items of the page. openImgAlbum serializes them in list order, so list positions are
     * the indexes page script uses; onDestroy clears it.
     */
    protected ArrayList<JSImgItem> webImages = new ArrayList<>();
    private RecyclerView giveMoneyPeople;
    private GiveMoneyDialog giveMoneyDialog;
    private TextView tvRewardTitle;
    private TextView tvAuthor;
    private ViewGroup layoutQingHai2;
    private TextView tvQingHaiSource;
    private TextView tvQingHaiAuthor;
    private TextView tvQingHaiPublishDate;
    private TextView tvQingHaiEditor;
    private ConstraintLayout tvLayout;

    private ConstraintLayout layoutNormalInfo;
    private ViewGroup layoutQingHai;
    private View readLayout;
    private ReadPlayView2 readPlayView;
    private View videoLayout;
    boolean fromMicroLive = false;
    public boolean fromShanShiPin = false;
    private ImageView ivVideoThumb;
    /**
     * Mirrors the inline player's full-screen state from ontoggleFullScreen. While true, the
     * scroll view stops forwarding touch events.
     */
    boolean isFullScreen = false;
    private View weatherView;
    private AppFactoryGlobalConfig.ServerAppConfigInfo serverInfo;
    /**
     * 标题部分内容
     */
    private ViewGroup layoutRootTitleInfo;
    private TextView tvNewsTitle;
    private TextView tvSource;
    private TextView tvPublishDate;
    private TextView tvReadNumber;
    /**
     * 标题部分内容 end
     */
    /**
     * 尾部信息
     */
    private TextView tvEditor, tvDisclaimer;
    /**
     * 尾部信息 end
     */
    private VideoPlayer mVideoPlayer;

    private NormalNewsDetailControl normalNewsAdControl;
    private View readNews;
    /**
     * Created only in initVideoInfo, so getVideoAd4 must not run before it.
     */
    private VideoAdDataCallBack videoAdDataCallBack;
    private CollectionController collectionController;
    private Job job;
    private FragmentTransaction transaction;
    private FragmentManager manager;
    /**
     * Scrolled in step with the page by setScrollListener and shared with webViewInsertHandle in
     * initInstance.
     */
    private AbsoluteLayout floatPlayerContainer;
    private View rewardView;
    /**
     * Registered with the ReadNewsObject singleton in initReadNews. onDestroy removes it so the
     * singleton stops calling into a dead fragment.
     */
    private ReadNewsObject.PlayerStatusListener playerStatusListener;
    /**
     * Switch settings taken from the argument article in initArgs. success copies them onto the
     * fetched article, which otherwise replaces them.
     */
    private com.belriza.commonservicemodule.api.model.ShowSwitch showSwitch;

    /**
     * Needed by WebBrowser.ZoomTouchListener; initInstance registers this fragment. Zoom gestures
     * change nothing here.
     */
    @Override
    public void zoomLarge() {

    }

    @Override
    public void zoomSmall() {

    }

    /**
     * Receives ad lists for the inline player, and type picks the slot. Success or failure of slot
     * 1 always goes on to request slot 3, and the outcome of slot 3 closes the state view, so the
     * slot 1 and slot 3 requests run as a chain. Slot 2 is requested separately on each pause.
     */
    class VideoAdDataCallBack implements DataInvokeCallBack<AdDataInvoker.AdDataReciver> {

        /**
         * A single shared selector. getVideoAd4 overwrites it before each request, so a reply is
         * read according to the type set last.
         */
        public int type;

        @Override
        public void success(AdDataInvoker.AdDataReciver reciver) {
            Log.d(TAG, "ad success");
            switch (type) {
                case 1:  //片头广告
                    // A null or empty list adds nothing, but the chain still continues below.
                    if (reciver.adList != null && reciver.adList.size() > 0) {
                        mVideoPlayer.addAdstartItem(reciver.adList);
                        mVideoPlayer.setAdStartTotalTime();
                    }
                    // Requests the end slot whether or not any start items arrived.
                    getVideoAd4(3);
                    break;
                case 2:  //暂停广告
                    if (reciver.adList != null && reciver.adList.size() > 0) {
                        // Only the first pause ad is shown, and it is made closable.
                        AdDataInvoker.AdDataReciver.AdvItemX adItem = reciver.adList.get(0);
                        adItem.setCanClose(true);
                        mVideoPlayer.showAdPausevertiseView(adItem);
                    }
                    break;
                case 3:   //片尾广告
                    if (reciver.adList != null && reciver.adList.size() > 0) {
                        mVideoPlayer.addAdEndItem(reciver.adList);
                        mVideoPlayer.setAdEndTotalTime();
                    }
                    // The end slot is the last step of the chain, so the state view is closed only
                    // here.
                    closeActivityStateView();
                    break;
            }
        }

        @Override
        public void fault(Object msg) {
            Log.d(TAG, "ad fault");
            // Failure follows the same path as success for slots 1 and 3; a failed pause ad (type
            // 2) is ignored.
            switch (type) {
                case 1:
                    getVideoAd4(3);
                    break;
                case 3:
                    closeActivityStateView();
                    break;
            }
        }
    }

    public ImageTextDetailFragment() {
    }

    /**
     * Records the requested slot on the shared callback so that the callback's success and fault
     * branches act for that slot. It needs videoAdDataCallBack, which only initVideoInfo creates.
     */
    protected void getVideoAd4(int type) {
        videoAdDataCallBack.type = type;


    }

    @Override
    public int getLayoutResID() {
        return R.layout.imagetext_detailfragment;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Registering here, before getNewsDetail runs in initView, lets the sticky reply reach
        // success. EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        catalogItem = getFragmentArguments().getParcelable("catalog");
        article = getFragmentArguments().getParcelable("data");
        // Saved separately because success replaces article with the fetched copy.
        if (article != null) {
            showSwitch = article.mShowSwitch;
        }
        isFromeVod = getFragmentArguments().getBoolean(FROM_VOD, false);
        fromMicroLive = getFragmentArguments().getBoolean(FROM_MICROLIVE, false);
        fromShanShiPin = getFragmentArguments().getBoolean(FROM_SHANSHIPIN, false);

    }

    /**
     * Replaces missing arguments with empty objects so later code can dereference catalogItem and
     * article. It must run after findViewById, because WebViewInsertHandle and the zoom listener
     * take mWebView and floatPlayerContainer.
     */
    private void initInstance() {
        if (catalogItem == null) catalogItem = new CatalogItem();
        if (article == null) article = new ArticleItem();
        mShowSwitch = article.getmShowSwitch();
        serverInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity());
        normalNewsAdControl = new NormalNewsDetailControl();
        collectionController = new CollectionController(getActivity(), catalogItem, article, null);
        webViewInsertHandle = new WebViewInsertHandle(getActivity(), article, catalogItem, mWebView);
        webViewInsertHandle.floatPlayerContainer = floatPlayerContainer;
        mWebView.zoomTouchListener = this;
    }

    private void registerReceiver() {
    }

    @Override
    public void initView() {
        findViewById();
        initInstance();
        registerReceiver();
        setScrollListener();
        addJavaScript();
        setMicroLiveWebBackGround();
        setFromMicroLive();
        setQuickData();
        getNewsDetail();
    }

    @Override
    protected void initOther() {
        super.initOther();
    }

    private void findViewById() {
        weatherView = findViewById(R.id.weatherView);
        tvLayout = (ConstraintLayout) findViewById(R.id.tvlayout);
        layoutNormalInfo = (ConstraintLayout) findViewById(R.id.normalInfoLayout);
        floatPlayerContainer = (AbsoluteLayout) findViewById(R.id.floatPlayerContainer);
        mScrollView = (NestedScrollView) findViewById(R.id.mNewsdetailContent);
        // Assigns the base fragment's loading view field.
        loadingView = findViewById(R.id.mLoadingView);
        mWebView = (WebBrowser) findViewById(R.id.mNewsContentView);
        rewardView = findViewById(R.id.giveMoney);
        giveMoneyPeople = (RecyclerView) findViewById(R.id.giveMoneyPeople);
        tvRewardTitle = (TextView) findViewById(R.id.giveMoneyTitle);
        tvAuthor = (TextView) findViewById(R.id.authorName);
        layoutQingHai = (ViewGroup) findViewById(R.id.layout_qinghai);
        layoutQingHai2 = (ViewGroup) findViewById(R.id.layout_qinghai2);
        tvQingHaiSource = (TextView) findViewById(R.id.text_qinghai_resource);
        tvQingHaiAuthor = (TextView) findViewById(R.id.text_qinghai_author);
        tvQingHaiPublishDate = (TextView) findViewById(R.id.text_qinghai_publish_data);
        tvQingHaiEditor = (TextView) findViewById(R.id.text_qinghai_bianji);
        // At this point this is a ViewStub; initVideoInfo inflates it and replaces this reference
        // with the inflated view.
        videoLayout = findViewById(R.id.videoLayout);
        layoutRootTitleInfo = (ViewGroup) findViewById(R.id.mNewsTitleContainer);
        tvNewsTitle = (TextView) findViewById(R.id.mNewsTitle);
        tvSource = (TextView) findViewById(R.id.mNewsSource);
        tvPublishDate = (TextView) findViewById(R.id.mNewsPublishDate);
        tvReadNumber = (TextView) findViewById(R.id.newsHitCountLabel);
        mRelateRootView = (LinearLayout) findViewById(R.id.relateLayout);
        tvEditor = (TextView) findViewById(R.id.mDuty);
        tvDisclaimer = (TextView) findViewById(R.id.mDisclaimer);
    }

    /**
     * Sets up the reading bar only when the server enables text audio and the article has an audio
     * URL. It returns at once while readPlayView is null.
     */
    public void initReadNews() {
        if (readPlayView == null) return;
        if (serverInfo.show_text_audio == 1 && !TextUtils.isEmpty(article.getText_audio_url())) {
            readLayout.setVisibility(View.VISIBLE);
            readPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the bar toggles the checkbox held by the ReadNewsObject singleton,
                    // which is shared across pages.
                    ReadNewsObject.Companion.getInstance(requireContext()).getMPlayCheckBox().setChecked(!ReadNewsObject.Companion.getInstance(requireContext()).getMPlayCheckBox().isChecked());
                }
            });
            playerStatusListener = new ReadNewsObject.PlayerStatusListener() {
                @Override
                public void onAudioComplete() {
                    // When the audio finishes, the bar goes back to the start button.
                    if (readPlayView != null) {
                        readPlayView.pause();
                        readPlayView.setVisibility(View.GONE);
                        readNews.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAudioPause() {
                    // The fragment may already be detached when the singleton calls back, and
                    // requireContext would throw in that case.
                    if (getContext() == null) {
                        return;
                    }
                    // Reacts only when the singleton is reading this same article, compared by id,
                    // so playback started on another page does not change this bar.
                    if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() != null && ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId()) {
                        if (readPlayView != null) {
                            readPlayView.pause();
                        }
                    }
                }

                @Override
                public void onAudioResume() {
                    if (getContext() == null) {
                        return;
                    }
                    if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() != null && ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId()) {
                        if (readPlayView != null) {
                            readPlayView.start();
                        }
                    }
                }

                @Override
                public void onTimeProgress(int i, int i1) {

                }

                @Override
                public void onAudioRePlay() {
                    showPlayViews();
                }
            };
            ReadNewsObject.Companion.getInstance(requireContext()).addListener(playerStatusListener);
            // Restores the playing or paused bar when the singleton is already reading this
            // article and has not finished, for example when the page is opened again.
            if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() != null && ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId() && !ReadNewsObject.Companion.getInstance(requireContext()).isCompleted()) {
                readNews.setVisibility(View.GONE);
                readPlayView.setVisibility(View.VISIBLE);
                if (ReadNewsObject.Companion.getInstance(requireContext()).isPause()) {
                    readPlayView.pause();
                } else {
                    readPlayView.start();
                }
            }
            readNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback needs the floating-window permission checked by PermissionUtils. If
                    // the request is denied, nothing starts.
                    if (!PermissionUtils.checkPermission(requireContext())) {
                        PermissionUtils.requestPermission(requireActivity(), new OnPermissionResult() {
                            @Override
                            public void permissionResult(boolean b) {
                                if (b) {
                                    startReadNews();
                                }
                            }
                        });
                    } else {
                        startReadNews();
                    }
                }
            });

        }
    }

    /**
     * Clears the completed flag before pointing the singleton at this article, then shows it,
     * starts playback and switches the bar to the playing state.
     */
    private void startReadNews() {
        ReadNewsObject.Companion.getInstance(requireContext()).setCompleted(false);
        ReadNewsObject.Companion.getInstance(requireContext()).setArticleItem(article);
        ReadNewsObject.Companion.getInstance(requireContext()).show();
        ReadNewsObject.Companion.getInstance(requireContext()).play();
        showPlayViews();
    }

    private void showPlayViews() {
        readNews.setVisibility(View.GONE);
        readPlayView.setVisibility(View.VISIBLE);
        readPlayView.start();
        readNews.setVisibility(View.GONE);
        readPlayView.setVisibility(View.VISIBLE);
    }

    private void setQuickData() {
        // Paid articles (pay type "1") skip the quick path and wait for the fetched detail.
        if ("1".equals(article.getPayType())) return;
        // Runs only when list HTML was handed over and the article has a real title. The media
        // arrays are added, the HTML is shown at once, and the static fields are cleared.
        if (!TextUtils.isEmpty(listHtmlData) && article.getReal_title() != null) {
            if (article.orginDataObject == null) {
                article.orginDataObject = new JSONObject();
            }
            // Each array is parsed in its own try, so a parse failure only skips that key and the
            // other array is still added.
            try {
                article.orginDataObject.put("video_arr", new JSONArray(video_arr));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                article.orginDataObject.put("audio_arr", new JSONArray(audio_arr));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set before setNewsData runs, both here and again after the network reply, so that
            // article.getContent() is never loaded over the list HTML.
            isUseListData = true;
            webViewInsertHandle.haveVideoArray(article);
            webViewInsertHandle.haveAudioArray(article);
            showHTMLData(listHtmlData);
            setNewsData();
            listHtmlData = null;
            video_arr = null;
            audio_arr = null;
        }
    }


    private void setScrollListener() {
        // Touch events are posted on EventBus for other subscribers, except while a video is full
        // screen. Returning false leaves the scrolling itself to the view.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isFullScreen) {
                    return false;
                }
                EventBus.getDefault().post(event);
                return false;
            }
        });
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The scroll view's first child holds the whole content, so its measured height is the
            // full scrollable height.
            View child = mScrollView.getChildAt(0);
            int scrollHeight = child.getMeasuredHeight();
            // Fraction of the content seen so far. With a 1000 px viewport, scrollY 500 and 3000
            // px of content, prop is (1000 + 500) / 3000 = 0.5.
            float prop = (mScrollView.getMeasuredHeight() + scrollY) * 1f / scrollHeight;
            FragmentActivity activity = getActivity();
            if (activity instanceof HandleDataCollectActivity) {
                ((HandleDataCollectActivity) activity).setScrollProp(prop);
            }
            // Shares the current scroll offset with webViewInsertHandle.
            webViewInsertHandle.scrollY = scrollY;
            // Past playerTop, the float layer is held at playerTop while a video plays and
            // otherwise follows scrollY. For example, playerTop 800 and scrollY 1000 give
            // scrollTo(0, 800) while playing and scrollTo(0, 1000) when not.
            if (scrollY > webViewInsertHandle.playerTop) {
                if (webViewInsertHandle.playerTop > 0) {
                    if (webViewInsertHandle.videoViewPlaying()) {
                        floatPlayerContainer.scrollTo(0, webViewInsertHandle.playerTop);
                    } else {
                        floatPlayerContainer.scrollTo(0, scrollY);
                    }
                } else {
                    floatPlayerContainer.scrollTo(0, scrollY);
                }
            } else {
                floatPlayerContainer.scrollTo(0, scrollY);
                // While still above the player by more than the fixed offset with a video playing,
                // playback is paused and the control bar is shown.
                if ((scrollY + 2127) < webViewInsertHandle.playerTop && webViewInsertHandle.videoViewPlaying()) {
                    webViewInsertHandle.videoPlayer.pause();
                    webViewInsertHandle.videoPlayer.controlBarViewControl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void addJavaScript() {
        MJavaScriptInterface mjsi = new MJavaScriptInterface(getActivity(), mWebView);
        // 以JSI为上下文建立名称为mfsign的接口,设置mjsi为暴露给JS脚本调用的方法所在的类对象
        mWebView.addJavascriptInterface(mjsi, "mfsign");
        // The same object is also exposed under a second name.
        mWebView.addJavascriptInterface(mjsi, "android");
        H5PayJavaScriptInterface hpjsi = new H5PayJavaScriptInterface(getActivity());
        mWebView.addJavascriptInterface(hpjsi, "H5APP");
        mWebView.addJavascriptInterface(this, Js2GroupImage);
        mWebView.addJavascriptInterface(this, ANDROID_IFRAME);
        mWebView.addJavascriptInterface(this, XIN_ZHI_GET);


    }

    protected void setFromMicroLive() {
        // Micro-live pages drop the title block, the disclaimer and the editor line; setNewsData
        // also skips header setup for them.
        if (fromMicroLive) {
            layoutRootTitleInfo.setVisibility(View.GONE);
            tvDisclaimer.setVisibility(View.GONE);
            tvEditor.setVisibility(View.GONE);
        }
    }


    /**
     * Covers only the inline player created by initVideoInfo. Players inside the page are checked
     * through webViewInsertHandle in onBackPressed.
     */
    public boolean isFullScreen() {
        return mVideoPlayer != null && mVideoPlayer.isFullScreen();
    }

    /**
     * Returns true when it took the inline player or a player inside the page out of full screen,
     * telling the caller to consume the back press. Both are checked, so both can exit full screen
     * in one press.
     */
    public boolean onBackPressed() {
        boolean backKey = false;
        if (mVideoPlayer != null && mVideoPlayer.isFullScreen()) {
            mVideoPlayer.toggleFullScreen();
            backKey = true;
        }

        if (webViewInsertHandle != null && webViewInsertHandle.isFullScreen()) {
            webViewInsertHandle.toggleFullScreen();
            backKey = true;
        }
        return backKey;
    }

    /**
     * Stores defsize and scales the title by size percent. With a 20 px title dimension and size
     * 120, the title becomes 20 * 1.2 = 24 px and the web text zoom is set to 120%.
     */
    public void resizeFont(int defsize, int size) {
        MMKV.defaultMMKV().putInt("NEWS_FONT_SIZE", defsize);
        float textSize = getActivity().getResources().getDimension(R.dimen.textsize_news_title) * (size / 100f);
        tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mWebView.getSettings().setTextZoom(size);
        // Native controls inserted over the page are resized after the zoom change.
        webViewInsertHandle.resizeNativeControl();
    }

    private void setKeyWord() {
    }

    public void setVideoPlayerData() {
        mVideoPlayer.setOnPlayerListener(new VideoPlayerListenerImpl() {
            @Override
            public void onPrepared(int index) {
                super.onPrepared(index);
                // Full-screen toggling is enabled only once the player is prepared; initVideoInfo
                // disables it at first.
                mVideoPlayer.toggleFullScreenEnable(true);
            }

            @Override
            public void onpause(int index) {
                super.onpause(index);
                // Each pause requests the pause-slot ad.
                getVideoAd4(2);
            }

            @Override
            public void oncomplete(int index) {
                super.oncomplete(index);
                try {
                    // Leaves full screen when playback ends. A failure here is only logged.
                    if (mVideoPlayer.isFullScreen())
                        mVideoPlayer.toggleFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ontoggleFullScreen(int index, boolean is2FullScreen) {
                super.ontoggleFullScreen(index, is2FullScreen);
                isFullScreen = is2FullScreen;
                // Lets other EventBus subscribers react to the full-screen change.
                EventBus.getDefault().post(new Boolean(isFullScreen));
                if (is2FullScreen) {
                    // In full screen the title and the web content are hidden; leaving full screen
                    // shows them again.
                    layoutRootTitleInfo.setVisibility(View.GONE);
                    mWebView.setVisibility(View.GONE);
                } else {
                    int margin = getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);

                    layoutRootTitleInfo.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.VISIBLE);

                    // Deferred to the next message-loop pass, so the size is recomputed after the
                    // current toggle has completed.
                    mVideoPlayer.post(new Runnable() {
                        @Override
                        public void run() {
                            setVideoLayout();
                        }
                    });
                }
            }

        });

    }

    /**
     * Fits the player to the screen width minus both side margins at 16:9. With a 1080 px screen
     * and a 30 px margin, the width is 1020 and the height is (int) (1020 / 1.777...) = 573. The
     * thumbnail gets the same height.
     */
    protected void setVideoLayout() {
        int margin = getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);

        int videoWidth = getResources().getDisplayMetrics().widthPixels - margin * 2;
        ViewGroup.LayoutParams videoParams = mVideoPlayer.getLayoutParams();
        videoParams.height = (int) (videoWidth / (16f / 9));
        mVideoPlayer.setLayoutParams(videoParams);
        ivVideoThumb.getLayoutParams().height = (videoParams.height);
        ivVideoThumb.requestLayout();
    }

    /**
     * Must run at most once, because the first call inflates the ViewStub and replaces videoLayout
     * with the inflated view. It also creates the ad callback that getVideoAd4 relies on.
     */
    protected void initVideoInfo() {

        videoAdDataCallBack = new VideoAdDataCallBack();
        videoLayout = ((ViewStub) videoLayout).inflate();
        mVideoPlayer = (VideoPlayer) Utility.findViewById(videoLayout, R.id.mBaiduPlayer);
        mVideoPlayer.setNonWifiTipsMainColor(serverInfo.getMainColor());
        mVideoPlayer.hideLoadingView();
        mVideoPlayer.toggleFullScreenEnable(false);
        mVideoPlayer.setClickable(false);
        mVideoPlayer.hideButtonBack();
        mVideoPlayer.setSmallView(0);
        mVideoPlayer.fullScreenAdd2WindowContentLayer = true;


        ivVideoThumb = (ImageView) Utility.findViewById(videoLayout, R.id.videoThumb);
        setVideoLayout();

        mVideoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        setVideoPlayerData();
        ImageLoader.getInstance().displayImage(article.getVideo_logo(), ivVideoThumb);

        mVideoPlayer.hideVideoTitle();

        // Builds one VideoPlayObj from the article's video JSON. Each entry from VideoAddressGet
        // becomes a line whose address is its url and whose quality is its title, and all lines
        // share the cdnConfigEncrypt value. A parse failure leaves the player without media and is
        // only logged.
        try {
            JSONObject playerobj = new JSONObject(article.getVideo());
            JSONArray mediaobjlist = VideoAddressGet.getAddress(playerobj);
            String cdnConfigEncrypt = playerobj.optString("cdnConfigEncrypt");
            VideoPlayObj obj = new VideoPlayObj();
            obj.setTitle(article.getTitle());
            obj.setVID(article.getVid());
            obj.setCdn_iv(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_iv);
            obj.setCdn_key(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_key);
            // A null list yields no lines rather than an exception.
            for (int i = 0; mediaobjlist != null && i < mediaobjlist.length(); i++) {
                JSONObject jsonObject = mediaobjlist.optJSONObject(i);
                VideoPlayObj.VideoLineItem item = new VideoPlayObj.VideoLineItem();
                item.setAddress(jsonObject.optString("url"));
                item.setQuality(jsonObject.optString("title"));
                item.setCdnEncypt(cdnConfigEncrypt);
                obj.getMediaItem().add(item);
            }
            // Clearing first keeps the player to exactly this one media object.
            mVideoPlayer.getMediaObjs().clear();
            mVideoPlayer.addMediaObjs(obj);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage() + "");

        }

        mVideoPlayer.setAdCliclkListenter(new AdCliclkListenter() {
            @Override
            public void OnAdCliclkListenter(String url, boolean is2ArticleDitail, AdItem item) {

            }

        });
    }

    protected void getNewsDetail() {
        // Falls back to an empty catid when there is no catalog.
        String catid = "";
        if (catalogItem != null) {
            catid = catalogItem.getCatid();
        }

        UserInfo userInfo = UserInfo.getUserInfo(getActivity());
        // timeStamp travels with the request and returns as otherData, which is how success
        // recognises its own reply.
        normalNewsAdControl.getDetail(article.getId(), catid, userInfo.getUserid(), timeStamp);
    }

    /**
     * The sticky subscription lets a reply posted before delivery still arrive. Replies for other
     * instances are skipped by the identity check. A detached fragment returns before the event is
     * removed, so the sticky event stays in place.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void success(ArticleItemReciver reciver) {
        if (reciver.otherData != timeStamp) return;
        if (getActivity() == null) return;
        // Removing the matched event keeps it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(reciver);
        if (reciver.state && reciver.articleItem != null) {
            article = reciver.articleItem;
            // The fetched article lacks the switch settings of the argument article, so they are
            // copied back before rendering.
            article.setmShowSwitch(showSwitch);
            setNewsData();
            if (!fromShanShiPin && !isFromeVod) {

                // On pages not opened from VOD or FROM_SHANSHIPIN, a reply with components puts
                // back the switch captured in initInstance.
                if (reciver.components != null && reciver.components.size() > 0) {
                    article.mShowSwitch = mShowSwitch;
                }
            }
        } else {
            // On a failed reply or a missing article, the counter is hidden and the message goes
            // through fault.
            tvReadNumber.setVisibility(View.GONE);
            fault(reciver);
        }
    }

    /**
     * True only when the article's tagsflag is 1 and the server's support setting is positive. A
     * missing other-function block gives false.
     */
    private boolean needSupport() {

        if (article.getTagsflag() == 1 && serverInfo.getOtherFunction() != null && serverInfo.getOtherFunction().getSupport() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Hides the view when it is disabled or the content is empty. Otherwise it sets the text, an
     * optional colour and bold. Color.parseColor throws IllegalArgumentException on an
     * unrecognised colour string. Bold is only ever switched on here, never reset.
     */
    private void showView(boolean showView, String content, boolean isBoldFont, String contentColor, TextView view) {
        if (!showView || TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }
        view.setText(content);
        if (!TextUtils.isEmpty(contentColor)) {
            view.setTextColor(Color.parseColor(contentColor));
        }
        if (isBoldFont) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * For a hit count of 42, the text is "浏览量 42" for a spider article and "42浏览" otherwise.
     */
    private void setNormalReadNumber(long hitcount) {
        String content = "";
        if (article.getSpider() != null) {
            content = "浏览量 " + String.valueOf(hitcount);
        } else {
            content = String.valueOf(hitcount) + "浏览";
        }
        tvReadNumber.setText(content);
    }

    private void initNormalReadView() {
        // Both the article flag and the server flag must be 1; otherwise the counter is hidden and
        // no styling is applied.
        if (article.getShowreadingcountflag() == 1 && serverInfo.content_show_hit_count == 1) {
            tvReadNumber.setVisibility(View.VISIBLE);
        } else {
            tvReadNumber.setVisibility(View.GONE);
            return;
        }
        boolean isBoldFont = serverInfo.show_hit_count_bold == 1;
        String contentColor = serverInfo.show_hit_count_color;
        // Spider articles use fixed grey, non-bold text instead of the server style.
        if (article.getSpider() != null) {
            contentColor = "#FF999999";
            isBoldFont = false;
        }
        // Shows "0" until a count is written.
        tvReadNumber.setText("0");
        if (!TextUtils.isEmpty(contentColor)) {
            int color = Color.parseColor(contentColor);
            tvReadNumber.setTextColor(color);
        }
        if (isBoldFont) {
            tvReadNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    protected void onWebPageFinishedToSet() {
        setKeyWord();

    }

    /**
     * Runs after the quick path and after each successful reply. The isInfoSeted guard makes the
     * title, header style and integral call happen once, while the reward, reading bar, support
     * flag, referrer name and media run every time.
     */
    protected void setNewsData() {
        Log.e("ACVCC", "setNewsData ");
        if (!isUseListData) showHTMLData(article.getContent());
        if (!fromMicroLive) {

            if (!isInfoSeted) {
                isInfoSeted = true;
                setNewsTitle();
                if (isQingHaiStyle()) {
                    setQingHaiStyle();
                } else {
                    setNormalStyle();
                }

                addintegral();
            }
            setReward();

            // The two negations cancel, so the reading bar is set up only for articles without a
            // goods ID.
            if (!!TextUtils.isEmpty(article.getGoodsID())) {
                initReadNews();

            }
            // When the server disables cancelling support, the article's support flag is forced to
            // 0.
            if (serverInfo.cancelSupport == 0) {
                article.setIsSupport(0);
            }

            // An empty referrer name is replaced with the app name.
            if (TextUtils.isEmpty(article.getReferName())) {
                article.setReferName(getResources().getString(R.string.app_name));
            }
        }

        setMediaContent();

    }

    /**
     * True only when the custom column flag is "1" and the article is not a spider article.
     */
    private boolean isQingHaiStyle() {
        com.belriza.commonservicemodule.api.model.CustomColumns customColumns = article.getCustomColumns();
        if (customColumns != null && "1".equals(customColumns.getIsQinghaiStyle())) {
            if (article.getSpider() == null) {
                return true;
            }
        }
        return false;
    }

    private void setMediaContent() {
        Log.e("ACVCC", "setMediaContent " + isFromeVod + "   " + webViewInsertHandle.haveVideoArray(article) + "   " + TextUtils.isEmpty(article.getVideo()));
        // The inline player is used only when the page is not from VOD, the content carries no
        // video array of its own, and the article has video JSON. The ad chain starts at slot 1
        // after the player is built.
        if (!isFromeVod && !webViewInsertHandle.haveVideoArray(article) && !TextUtils.isEmpty(article.getVideo())) {
            initVideoInfo();
            // Other audio is stopped before the inline video starts.
            KillMusicUtils.stopAudioPlay(requireContext());
            getVideoAd4(1);
        }
    }

    private void addintegral() {
        // getMovie() must not be null here. The object id is "1" for study content and "0"
        // otherwise.
        String objectId = "0";//默认为非标准课程
        if ("1".equals(article.getMovie().getIsStudyContent())) {
            objectId = "1";//为标准课程
        }
        Addintegral.addintegral(getActivity(), 2, objectId);  //添加积分
    }

    /**
     * Swaps the normal info block for the alternate block and hides the counter, editor and
     * disclaimer. The source and date lines keep their layout text when the value is empty, while
     * the author and editor lines are hidden in that case.
     */
    private void setQingHaiStyle() {
        layoutQingHai.setVisibility(View.VISIBLE);
        layoutQingHai2.setVisibility(View.VISIBLE);
        layoutNormalInfo.setVisibility(View.GONE);
        tvReadNumber.setVisibility(View.GONE);
        tvEditor.setVisibility(View.GONE);
        tvDisclaimer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(article.getReferName())) {
            tvQingHaiSource.setText("来源：" + article.getReferName());
        }
        if (!TextUtils.isEmpty(article.getCustomColumns().getQinghaiAuthor())) {
            tvQingHaiAuthor.setText("作者：" + article.getCustomColumns().getQinghaiAuthor());
        } else {
            tvQingHaiAuthor.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(article.getPublishdate_format())) {
            tvQingHaiPublishDate.setText("发布时间：" + article.getPublishdate());
        }

        if (!TextUtils.isEmpty(article.getCustomColumns().getQinghaiEditor())) {
            tvQingHaiEditor.setText("编辑：" + article.getCustomColumns().getQinghaiEditor());
        } else {
            tvQingHaiEditor.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot guard used by setNewsData so that the header is built only once.
     */
    private boolean isInfoSeted;

    /**
     * Lays out the normal header. When the publish date is hidden, the read counter moves to the
     * top row, after the author or else the source, or flush to the start when neither is shown.
     * When the date is shown, the date and the counter sit under the author if it is shown and
     * non-empty, or else under the source.
     */
    private void setNormalStyle() {
        setDisclaimer();
        showView(serverInfo.content_show_responsible_editor == 1 && !TextUtils.isEmpty(article.zerenbianji),
                getString(R.string.dutyEdit) + article.zerenbianji, serverInfo.show_responsible_editor_bold == 1,
                serverInfo.show_responsible_editor_color, tvEditor);
        initNormalReadView();
        if (!readResponsed) {
            setNormalReadNumber(article.getHitCount());
        }
        layoutNormalInfo.setVisibility(View.VISIBLE);
        String author = null;
        boolean showSource = serverInfo.content_show_source == 1;
        String referName=article.getReferName();
        // The source falls back to the app name when the referrer name is empty.
        showView(showSource, TextUtils.isEmpty(referName) ? getContext().getResources().getString(R.string.app_name) : referName, serverInfo.show_source_bold == 1, serverInfo.show_source_color, tvSource);
        boolean showAuthor = serverInfo.show_author == 1;
        author = article.getAuthor();
        showView(showAuthor, author, serverInfo.show_author_bold == 1, serverInfo.show_author_color, tvAuthor);
        boolean isShowPublishdate = serverInfo.content_show_publish_date == 1;
        showView(isShowPublishdate, article.getPublishdate_format(), serverInfo.show_publish_date_bold == 1, serverInfo.show_publish_date_color, tvPublishDate);
        if (!isShowPublishdate) {
            ConstraintLayout.LayoutParams layoutParamsReadNumber = (ConstraintLayout.LayoutParams) tvReadNumber.getLayoutParams();
            layoutParamsReadNumber.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParamsReadNumber.setMarginStart((int) getResources().getDimension(R.dimen.dimen15));
            layoutParamsReadNumber.topMargin = (int) getResources().getDimension(R.dimen.dimen3);
            if (showAuthor) {
                layoutParamsReadNumber.startToEnd = R.id.authorName;
            } else if (showSource) {
                layoutParamsReadNumber.startToEnd = R.id.mNewsSource;
            } else {
                layoutParamsReadNumber.setMarginStart(0);
            }
            tvReadNumber.setLayoutParams(layoutParamsReadNumber);
        } else {

            ConstraintLayout.LayoutParams layoutParamsPublishDate = (ConstraintLayout.LayoutParams) tvPublishDate.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsReadNumber = (ConstraintLayout.LayoutParams) tvReadNumber.getLayoutParams();
            if (showAuthor && !TextUtils.isEmpty(author)) {
                layoutParamsPublishDate.topToBottom = R.id.authorName;
                layoutParamsReadNumber.topToBottom = R.id.authorName;

            } else if (showSource) {
                layoutParamsPublishDate.topToBottom = R.id.mNewsSource;
                layoutParamsReadNumber.topToBottom = R.id.mNewsSource;
            }
            tvPublishDate.setLayoutParams(layoutParamsPublishDate);
            tvReadNumber.setLayoutParams(layoutParamsReadNumber);
            // Without a source line, the author starts at the edge, so its start margin is
            // removed.
            if (!showSource) {
                ConstraintLayout.LayoutParams layoutParamsAuthor = (ConstraintLayout.LayoutParams) tvAuthor.getLayoutParams();
                layoutParamsAuthor.setMarginStart(0);
                tvAuthor.setLayoutParams(layoutParamsAuthor);
            }
        }

    }

    /**
     * Renders the count in red between grey dashes; a count of 5 shows a red 5 in the middle of
     * the sentence.
     */
    private void setGiveMoneyPeoples(int count) {
        tvRewardTitle.setText(Html.fromHtml(String.format("<font color=\"#999999\">-</font> 当前已有 <font color=\"#FF0000\">%s</font> 人打赏文章<font color=\"#999999\"> -</font>", count)));
    }

    @Override
    public void givenMoneyStatus(boolean isRefresh) {
    }

    /**
     * A title_align of "2" centres the title, and any other value aligns it left. A
     * source_time_align of "2" centres tvLayout by constraining it to all four parent edges.
     */
    protected void setNewsTitle() {
        tvNewsTitle.setText(article.getTitle());
        String newstittleGravity = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.title_align;
        String source_time_align = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.source_time_align;
        boolean isNewsTitleCenter = "2".equals(newstittleGravity);
        boolean source_time_align_center = "2".equals(source_time_align);
        if (isNewsTitleCenter) {
            tvNewsTitle.setGravity(Gravity.CENTER);

        } else {
            tvNewsTitle.setGravity(Gravity.LEFT);
        }

        if (source_time_align_center) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvLayout.getLayoutParams();
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            tvLayout.setLayoutParams(params);
        }
        // The title is drawn fake-bold except when the tenant id resource equals the
        // tenant_jiangxi resource.
        if (!getResources().getString(R.string.tenantid).equals(getResources().getString(R.string.tenant_jiangxi))) {
            tvNewsTitle.getPaint().setFakeBoldText(true);
        }
    }

    private void setReward() {
    }

    @Override
    public void onClick(View v) {
    }

    void refreshGivenMoneyHead() {
    }

    public void refreshSupport() {

    }

    protected void closeActivityStateView() {

    }

    /**
     * Expects an ArticleItemReciver; any other non-null type would throw ClassCastException. A
     * null argument only closes the state view.
     */
    @Override
    public void fault(Object object) {
        Log.d(TAG, "fault" + object);
        closeActivityStateView();
        if (object != null)
            FunKt.toast(getContext(), ((ArticleItemReciver) object).message);
    }

    private void showActivityStateView(String msg) {

    }

    /**
     * Remembers the HTML so onResume can replay it, enables JavaScript, DOM storage and
     * geolocation, and then starts DetailKitKt.parseHtml. The returned Job is kept so onDestroy
     * can cancel it.
     */
    public void showHTMLData(String htmlContent) {
        orginHTMLData = htmlContent;
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.requestFocus();
        job = DetailKitKt.parseHtml(this, htmlContent);
    }

    public void setMicroLiveWebBackGround() {


    }


    /**
     * Called from page script on the web view's bridge thread, not the main thread. webImages is
     * serialized into a JSON array in list order, and imgsrc is parsed as a decimal index into
     * that array. A non-numeric imgsrc throws NumberFormatException, and an index out of range
     * throws JSONException.
     */
    @JavascriptInterface
    public void openImgAlbum(final int x, final int y, final int itemH, final int itemW, final String imgsrc) throws JSONException {


        // Does nothing when the page reported no images or the fragment is detached.
        if (webImages.size() > 0 && getActivity() != null) {

            JSONArray jr = new JSONArray();
            int count = 0;
            for (JSImgItem item : webImages) {

                jr.put(count, item.toJsonObject());
                count++;
            }
            ArticleItem imgArtitem = new ArticleItem();
            imgArtitem.setTitle(article.getTitle());
            imgArtitem.setImage(jr.toString());
            imgArtitem.setType(TypeX.NEWS.PHOTOS);
            boolean hasATag = jr.getJSONObject(Integer.parseInt(imgsrc)).optBoolean("hasATag");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getActivity();
                }
            });
        }

    }

    public void changeAttentionStatus() {
    }

    @Override
    public void onAttentionFail() {
    }

    @Override
    public void onAttentionResult(boolean isAttention) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the web view.
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks the pause as page-driven rather than user-driven (isHandModePause false, pagePause
     * true), so onResume will resume both the inline player and the players in the page.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.isHandModePause = false;
            mVideoPlayer.pagePause = true;
            mVideoPlayer.pause();

        }
        if (webViewInsertHandle != null) {
            webViewInsertHandle.setIsHandModePause(false);

            webViewInsertHandle.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The REFRESH_LOCATION flag is consumed here by resetting it to false.
        boolean refreshLocation = MMKV.defaultMMKV().getBoolean("REFRESH_LOCATION", false);
        if (refreshLocation) {
            MMKV.defaultMMKV().putBoolean("REFRESH_LOCATION", false);
        }
        // Collection state is checked again on every resume, since it may have changed on another
        // screen.
        collectionController.checkCollection();
        // In vote mode with HTML stored, a user who is now logged in gets a full rebuild instead
        // of a plain resume of the page players.
        boolean noLogingReload = isVoteMode && !TextUtils.isEmpty(orginHTMLData) && UserInfo.isLogin(getActivity());
        if (!noLogingReload) {
            if (webViewInsertHandle != null && !webViewInsertHandle.isHandModePause()) {
                webViewInsertHandle.onResume();
            }
        }


        // Players paused by the user's own action stay paused.
        if (mVideoPlayer != null && !mVideoPlayer.isHandModePause) {
            mVideoPlayer.resume();
            mVideoPlayer.adResume();
        }

        if (noLogingReload) {
            //登录了成功了
            //重新加载
            if (webViewInsertHandle != null) {
                // The old handle is destroyed before a new one is built on the same web view.
                webViewInsertHandle.destory();
                webViewInsertHandle = null;
                webViewInsertHandle = new WebViewInsertHandle(getActivity(), article, catalogItem, mWebView);
            }
            // Blanking the page first clears the old document before the stored HTML is parsed
            // again.
            mWebView.loadUrl("about:blank");
            showHTMLData(orginHTMLData);
        }
    }

    /**
     * Called from page script. With height 300 and a mapped element id v1, the code builds
     * "javascript:document.getElementById('v1').height=300;". It runs on the UI thread because the
     * web view must be driven from there, and the native controls are resized after it.
     */
    @JavascriptInterface
    public void setIFrameHeight(final int height, final String uniqueid) {
        if (ImageTextDetailFragment.iframe_vote_releationship.containsKey(uniqueid)) {
            if (getActivity() == null) return;
            final String divid = ImageTextDetailFragment.iframe_vote_releationship.get(uniqueid);
            final String jsCode = "javascript:document.getElementById('" + divid + "').height=" + height + ";";
            Log.w("iframe", jsCode);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null)
                        mWebView.loadUrl(jsCode);
                    if (webViewInsertHandle != null)
                        webViewInsertHandle.resizeNativeControl();
                }
            });
        }
    }

    @JavascriptInterface
    public String getXinZhiToken() {
        return AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.xinzhi_token;
    }

    public void clearWebView() {
        // Interface removal and destroy failures are swallowed, so this can be called on a web
        // view in any state.
        if (mWebView != null) {
            try {
                mWebView.removeJavascriptInterface("Js2GroupImage");
                mWebView.removeJavascriptInterface(ANDROID_IFRAME);
                mWebView.destroy();
            } catch (Exception e) {
            }
        }
    }

    public void setAmountListener(PayAmountListener listener) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerStatusListener != null) {
            ReadNewsObject.Companion.getInstance(requireContext()).removeListener(playerStatusListener);
        }
        if (readPlayView != null) {
            readPlayView.pause();
        }
        orginHTMLData = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (normalNewsAdControl != null) {
            normalNewsAdControl.dispose();
        }
        if (webViewInsertHandle != null) {
            webViewInsertHandle.destory();
        }
        webViewInsertHandle = null;
        // job is only set once HTML content has been shown
        if (job != null && job.isActive()) job.cancel(null);
        if (mVideoPlayer != null) try {
            mVideoPlayer.stop();
            mVideoPlayer.onUnregisterReceiver();
        } catch (Exception e) {
        }
        webImages.clear();
        if (article != null) {
            article.setContent(null);
        }
    }

    /**
     * Shows only the login prompt toast; posting to the UI thread lets it be called from any
     * thread, including page script.
     */
    protected void intoLogin(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, R.string.please_login);
            }
        });

    }

    /**
     * A non-sticky subscription using the same identity check as success. A failed reply leaves
     * the counter unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveReadsCount(ReadDataReciver reciver) {
        if (reciver.otherData == this.timeStamp) {
            if (reciver.state) {
                setNormalReadNumber(reciver.reads);
            }
        }
    }

    /**
     * Replaces the media arrays after a purchase and lets the insert handle pick them up.
     * orginDataObject must already exist; any failure is only logged, and by then the audio array
     * may already have been stored.
     */
    public void updateBuyContent(PaidMetas paidMetas) {
        try {
            if (article != null) {
                article.orginDataObject.put("audio_arr", new JSONArray(paidMetas.getAudio()));
                article.orginDataObject.put("video_arr", new JSONArray(paidMetas.getVideo()));
                webViewInsertHandle.haveAudioArray(article);
                webViewInsertHandle.haveVideoArray(article);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDisclaimer() {

    }
}
