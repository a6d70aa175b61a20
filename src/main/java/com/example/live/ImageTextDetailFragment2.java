/*
 * Shows one article's detail page: the fragment fills a WebView with the article HTML, a title
 * block, an optional inline video player and an optional read-aloud control. Creation runs
 * initArgs and then initView. initView wires the views, helpers and JavaScript bridges, may render
 * content at once from the static list-page fields, and asks NormalNewsDetailControl for the full
 * detail. The reply arrives through EventBus in success, matched to this instance by the timeStamp
 * object, and drives HTML rendering, title info and media setup. Scroll, fullscreen and lifecycle
 * callbacks keep the WebViewInsertHandle, the float player container and the video player in step,
 * and onDestroy releases them.
 */
package com.example.live;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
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

public class ImageTextDetailFragment2 extends Fragment implements DataInvokeCallBack<ArticleItemReciver>, WebBrowser.ZoomTouchListener, View.OnClickListener, GiveMoneyDialog.GivenMoneyStatus, IAttentionCall {
    public static final String TAG = "111";
    /**
     * javascriptInterface 方法名称
     */
    public static final String Js2GroupImage = "Js2GroupImage";
    public static final String WebImgClick = "webImgClick";
    public static final String XIN_ZHI_GET = "xin_zhi";
    public static final String FROM_MICROLIVE = "FROM_MICROLIVE";
    public static final String FROM_SHANSHIPIN = "FROM_SHANSHIPIN";
    public static final String PACKAGE_FONT_SRC = "file:///android_asset/font/font.ttf";
    public static final String NATIVE_STORAGE_PREFIX = "file://";
    public static final String APPFACTORY_CLIENT_LOCAL_FONT_SRC = "APPFACTORY_CLIENT_LOCAL_FONT_SRC";
    /**
     * Bridge name that clearWebView removes again, together with Js2GroupImage.
     */
    public static final String ANDROID_IFRAME = "android_iframe";
    public long time;
    /**
     * Content handed over from the list page through static fields. setQuickData renders these
     * four fields and then nulls them, so each hand-off is used by at most one fragment instance.
     */
    public static String listHtmlData;
    public static String summaryStr;
    public static String video_arr;
    public static String audio_arr;

    /**
     * Maps an iframe id reported by the page to the element id whose height setIFrameHeight
     * rewrites. The map is static, so all instances share its entries, and only ids present here
     * are resized.
     */
    public static final Map<String, String> iframe_vote_releationship = new HashMap<>();
    public static final String FROM_VOD = "FROM_VOD";
    /**
     * needPaidReading compares the article's pay type against this value with equals, so a null
     * pay type counts as free.
     */
    public static String NEED_TO_PAY = "1";
    /**
     * Identity token for this fragment's requests. It is passed to getDetail, and success and
     * reciveReadsCount drop any event whose otherData is not this very object; they compare by
     * reference, not by value.
     */
    public Object timeStamp = System.currentTimeMillis();
    /**
     * Set once a read-count reply for this instance reports success.
     */
    protected boolean readResponsed = false;
    /**
     * Together with stored HTML and a logged-in user, this flag makes onResume rebuild and reload
     * the page instead of resuming playback.
     */
    private boolean isVoteMode = false;
    /**
     * Cached result of isQuickData(); success checks it so the HTML is not rendered a second time.
     */
    boolean isQuickData = false;

    /**
     * Reports whether onDestroy has run; onCreateView resets the flag to false.
     */
    public boolean isDispose() {
        return isDispose;
    }

    protected View rewardView;
    protected TextView tvRewardTitle;
    protected RecyclerView giveMoneyPeople;
    private GiveMoneyDialog giveMoneyDialog;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    protected boolean isFromeVod;
    protected ViewGroup layoutRootTitleInfo;
    protected TextView tvNewsTitle;
    protected TextView tvSource;
    protected TextView tvPublishDate;
    private ImageView ivVideoThumb;
    protected WebViewInsertHandle webViewInsertHandle;
    View summaryLayout;
    TextView summaryTv;

    /**
     * WEB相关
     */
    public WebBrowser mWebView;
    View mRootView;
    protected NestedScrollView mScrollView;
    protected CatalogItem catalogItem;
    protected ArticleItem article;


    private VideoPlayer mVideoPlayer;

    private NormalNewsDetailControl normalNewsAdControl;
    protected ArticleItemReciver mArticleItemReciver;
    private VideoAdDataCallBack videoAdDataCallBack;
    protected AppFactoryGlobalConfig.ServerAppConfigInfo serverInfo;


    protected com.belriza.commonservicemodule.api.model.ShowSwitch mShowSwitch;
    private com.belriza.commonservicemodule.api.model.ShowSwitch showSwitch;

    protected TextView tvAuthor;
    //视频组件
    private View videoLayout;
    private ReadPlayView2 readPlayView;
    private View readNews;
    private ReadNewsObject.PlayerStatusListener playerStatusListener;


    /**
     * 收藏包装类
     */
    private CollectionController collectionController;
    /**
     * Layer that WebViewInsertHandle uses for native players placed over the WebView; the scroll
     * listener scrolls it in step with the page.
     */
    private AbsoluteLayout floatPlayerContainer;
    protected boolean isOtherAdded = false;
    protected boolean onDetailNext = false;

    /**
     * Registers with EventBus before any request goes out, so the sticky detail reply is
     * delivered; the isRegistered guard prevents a second registration. Reads the catalog item and
     * the article from the arguments, which must be non-null. Keeps the article's original show
     * switch so success can reapply it to the fetched article.
     */
    protected void initArgs() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        catalogItem = bundle.getParcelable("catalog");
        article = bundle.getParcelable("data");
        if (article != null) {
            showSwitch = article.mShowSwitch;
        }
        // FROM_VOD stops setMediaContent from creating the inline player, and FROM_MICROLIVE makes
        // success skip title info and read-aloud; all three flags default to false.
        isFromeVod = bundle.getBoolean(FROM_VOD, false);
        fromMicroLive = bundle.getBoolean(FROM_MICROLIVE, false);
        fromShanShiPin = bundle.getBoolean(FROM_SHANSHIPIN, false);

    }

    /**
     * Overridable layout; every id looked up in findViewById must exist in it.
     */
    public int getLayoutResID() {
        return R.layout.imagetext_detailfragment2;
    }

    boolean isDispose = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initArgs must run before initView, because initView reads article and catalogItem.
        time = System.currentTimeMillis();
        mRootView = inflater.inflate(getLayoutResID(), container, false);
        isDispose = false;
        initArgs();
        initView();
        return mRootView;
    }

    /**
     * Order matters here. Views are found first because initInstance hands mWebView and
     * floatPlayerContainer to WebViewInsertHandle. Bridges are added before any HTML is loaded.
     * setQuickData runs before getNewsDetail so list-page content can appear while the full detail
     * is still loading.
     */
    public void initView() {
        findViewById();
        initInstance();
        initOther();
        registerReceiver();
        setScrollListener();
        addJavaScript();
        setMicroLiveWebBackGround();
        setQuickData();
        getNewsDetail();

    }

    protected void initOther() {
        if (needPaidReading()) {
            boolean isDetailActivity = getActivity() instanceof ImageTextDetailActivity2;
        }
        MMKV.defaultMMKV().getInt("NEWS_FONT_SIZE", 1);
    }


    /**
     * Substitutes an empty CatalogItem and ArticleItem so later code can dereference both without
     * null checks; the helpers built here all share these same objects.
     */
    private void initInstance() {
        if (catalogItem == null) {
            catalogItem = new CatalogItem();
        }

        if (article == null) {
            article = new ArticleItem();
        }

        mShowSwitch = article.getmShowSwitch();
        serverInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity());
        normalNewsAdControl = new NormalNewsDetailControl();

        collectionController = new CollectionController(getActivity(), catalogItem, article, null);
        webViewInsertHandle = new WebViewInsertHandle(getActivity(), article, catalogItem, mWebView);
        webViewInsertHandle.floatPlayerContainer = floatPlayerContainer;
        // The WebView reports pinch zoom back to this fragment through zoomSmall and zoomLarge.
        mWebView.zoomTouchListener = this;
    }

    private void findViewById() {
        summaryLayout = mRootView.findViewById(R.id.summaryLayout);
        summaryTv = mRootView.findViewById(R.id.summaryTv);

        floatPlayerContainer = mRootView.findViewById(R.id.floatPlayerContainer);
        mScrollView = mRootView.findViewById(R.id.mNewsdetailContent);
        mWebView = mRootView.findViewById(R.id.mNewsContentView);
        tvAuthor = mRootView.findViewById(R.id.authorName);
        videoLayout = mRootView.findViewById(R.id.videoLayout);


        layoutRootTitleInfo = (ViewGroup) mRootView.findViewById(R.id.mNewsTitleContainer);
        tvNewsTitle = (TextView) mRootView.findViewById(R.id.mNewsTitle);

        tvSource = (TextView) mRootView.findViewById(R.id.mNewsSource);
        tvPublishDate = (TextView) mRootView.findViewById(R.id.mNewsPublishDate);
        tvReadNumber = (TextView) mRootView.findViewById(R.id.newsHitCountLabel);

    }

    protected TextView tvReadNumber;

    /**
     * Sets up the read-aloud control at most once; the early return keeps listeners from being
     * added twice. Setup happens only when the host activity enables text audio (show_text_audio
     * == 1) and the article has a text audio URL. The views come from the activity, and the shared
     * ReadNewsObject singleton drives playback.
     */
    public void initReadNews() {
        if (readPlayView != null) return;
        ImageTextDetailActivity2 detailActivity = DetailKitKt.detailActivity(this);

        if (detailActivity != null && detailActivity.configuration != null && (detailActivity.configuration.getContent_style().getContent_show_switch().getShow_text_audio() == 1)) {
            if (!TextUtils.isEmpty(article.getText_audio_url())) {
                detailActivity.initReadView();
                readNews = detailActivity.readNews;
                readPlayView = detailActivity.readPlayView;
                // Tapping the play view toggles the shared player's checkbox, which pauses or
                // resumes whatever it is playing.
                readPlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //切换
                        ReadNewsObject.Companion.getInstance(requireContext()).getMPlayCheckBox().setChecked(!ReadNewsObject.Companion.getInstance(requireContext()).getMPlayCheckBox().isChecked());
                    }
                });
                // The shared player notifies every registered listener, so pause and resume only
                // touch this view when the player's current article has this article's id.
                // onDestroy removes the listener.
                playerStatusListener = new ReadNewsObject.PlayerStatusListener() {
                    @Override
                    public void onAudioComplete() {
                        // On completion the play view is hidden and the start button is shown
                        // again.
                        if (readPlayView != null) {
                            readPlayView.pause();
                            readPlayView.setVisibility(View.GONE);
                            readNews.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAudioRePlay() {
                        showPlayViews();
                    }

                    @Override
                    public void onTimeProgress(int i, int i1) {
                    }


                    @Override
                    public void onAudioPause() {
                        // The callback can arrive after the fragment is detached; without this
                        // check requireContext would throw.
                        if (getContext() == null) return;
                        if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() == null) return;
                        if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId()) {
                            if (readPlayView != null) {
                                readPlayView.pause();
                            }
                        }
                    }

                    @Override
                    public void onAudioResume() {
                        if (getContext() == null) return;
                        if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() == null) return;
                        if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId()) {
                            if (readPlayView != null) {
                                readPlayView.start();
                            }
                        }
                    }


                };
                ReadNewsObject.Companion.getInstance(requireContext()).addListener(playerStatusListener);
                // If the page reopens while the shared player still holds this article and has not
                // finished, the play view replaces the start button. It is then set to match the
                // player's current paused or playing state.
                if (ReadNewsObject.Companion.getInstance(requireContext()).getArticle() != null && ReadNewsObject.Companion.getInstance(requireContext()).getArticle().getId() == article.getId()) {
                    if (!ReadNewsObject.Companion.getInstance(requireContext()).isCompleted()) {
                        readNews.setVisibility(View.GONE);
                        readPlayView.setVisibility(View.VISIBLE);
                        if (ReadNewsObject.Companion.getInstance(requireContext()).isPause()) {
                            readPlayView.pause();
                        } else {
                            readPlayView.start();
                        }
                    }
                }
                readNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Playback starts only when the permission is granted, either already or
                        // through the request callback; a refusal leaves the start button in
                        // place.
                        boolean check = PermissionUtils.checkPermission(requireContext());
                        if (check) {
                            startReadNews();
                        } else {
                            PermissionUtils.requestPermission(requireActivity(), new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isOk) {
                                    if (isOk) {
                                        startReadNews();
                                    }
                                }
                            });
                        }

                    }
                });
            }
        }
    }

    /**
     * Clears the completed flag first, because initReadNews reads isCompleted to decide whether to
     * restore the play view. It then hands this article to the shared player, shows and plays it,
     * and switches this page's views.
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

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

    }


    /**
     * 是否需要付费阅读
     *
     * @return
     */
    public boolean needPaidReading() {
        // Paid reading means the article's pay type equals NEED_TO_PAY, for example "1"; any other
        // value, including null, counts as free.
        return NEED_TO_PAY.equals(article.getPayType());
    }

    public boolean isQuickData() {
        // Quick data applies only to a free article when the list page left HTML in listHtmlData
        // and the article has a real title; a paid article with HTML still returns false. The
        // result is stored for success.
        isQuickData = needPaidReading() == false && !TextUtils.isEmpty(listHtmlData) && article.getReal_title() != null;
        return isQuickData;
    }

    /**
     * Renders the list-page hand-off at once. The video and audio arrays are put into the
     * article's original data so WebViewInsertHandle can find them. Then HTML, summary, title info
     * and media follow the same steps success uses.
     */
    private void setQuickData() {
        if (isQuickData()) {
            if (article.orginDataObject == null) {
                article.orginDataObject = new JSONObject();
            }

            // Each array is parsed separately, so a missing or malformed one leaves only its own
            // key unset while the other still loads.
            try {
                JSONArray videoArray = new JSONArray(video_arr);
                article.orginDataObject.put("video_arr", videoArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                JSONArray audioArray = new JSONArray(audio_arr);
                article.orginDataObject.put("audio_arr", audioArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            webViewInsertHandle.haveVideoArray(article);
            webViewInsertHandle.haveAudioArray(article);
            showHTMLData(listHtmlData);
            // The summary block is shown only for the "zgjh" code method with a non-empty summary,
            // prefixed by the space2 string; in every other case it is hidden.
            if ("zgjh".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(requireContext()).code_method)) {
                if (summaryStr != null && !TextUtils.isEmpty(summaryStr)) {
                    summaryTv.setText(this.getString(R.string.space2) + summaryStr);
                } else {
                    summaryLayout.setVisibility(View.GONE);
                }
            } else {
                summaryLayout.setVisibility(View.GONE);
            }
            setNewsInfo();
            setMediaContent();
            DetailKitKt.detailActivity(this);

            // Clearing the statics consumes the hand-off, so a later fragment does not render
            // stale list content.
            listHtmlData = null;
            summaryStr = null;
            video_arr = null;
            audio_arr = null;
        }

    }

    /**
     * 页面滚动监听事件
     */

    private void setScrollListener() {


        // Touches are broadcast on EventBus unless the player is fullscreen; returning false lets
        // the scroll view still handle them.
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
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /**
                 * 动画隐藏标题
                 */
                ImageTextDetailActivity2 detailActivity = DetailKitKt.detailActivity(ImageTextDetailFragment2.this);
                if (detailActivity != null) {
                    // The activity shows its own title once the scroll offset passes the bottom of
                    // the in-page title.
                    if (scrollY > tvNewsTitle.getBottom()) {
                        detailActivity.onShowTitle(true);
                    } else {
                        detailActivity.onShowTitle(false);
                    }
                }
                // Reading progress is the viewport's bottom edge over the content height. For
                // example, scrollY 500, viewport 1000 and content 3000 give (500 + 1000) / 3000 =
                // 0.5.
                int webViewHeight = mScrollView.getChildAt(0).getMeasuredHeight();
                float scrollProp = (float) (scrollY + mScrollView.getMeasuredHeight()) * 1.0f / webViewHeight;
                if (getActivity() instanceof HandleDataCollectActivity) {
                    ((HandleDataCollectActivity) getActivity()).setScrollProp(scrollProp);
                }

                // The float container scrolls with the page so native players stay over their
                // placeholders. Once the page is scrolled past a positive playerTop while the
                // video plays, the container is held at playerTop instead.
                webViewInsertHandle.scrollY = scrollY;
                if (scrollY > webViewInsertHandle.playerTop) {
                    //处于播放状态时，相对于webView是固定位置了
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
                    // 播放器离可视区域足够远时暂停播放
                    if (scrollY + 2127 < webViewInsertHandle.playerTop && webViewInsertHandle.videoViewPlaying()) {
                        webViewInsertHandle.videoPlayer.pause();
                        webViewInsertHandle.videoPlayer.controlBarViewControl.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * The same MJavaScriptInterface object is exposed under two names and this fragment under
     * three, so page scripts reach openImgAlbum, setIFrameHeight and getXinZhiToken through any of
     * the three. Bridges take effect on the next page load, so they are added before any HTML is
     * shown.
     */
    private void addJavaScript() {
        MJavaScriptInterface mjsi = new MJavaScriptInterface(getActivity(), mWebView);

        mWebView.addJavascriptInterface(mjsi, "mfsign");
        mWebView.addJavascriptInterface(mjsi, "android");

        H5PayJavaScriptInterface hpjsi = new H5PayJavaScriptInterface(getActivity());
        mWebView.addJavascriptInterface(hpjsi, "H5APP");

        mWebView.addJavascriptInterface(this, Js2GroupImage);
        mWebView.addJavascriptInterface(this, ANDROID_IFRAME);
        mWebView.addJavascriptInterface(this, XIN_ZHI_GET);
    }

    public void setAmountListener(PayAmountListener amountListener) {
        this.amountListener = amountListener;
    }

    /**
     * success tells this listener whether the article sells goods, passing the goods id and price,
     * or nulls when it does not.
     */
    private PayAmountListener amountListener;

    public boolean isFullScreen() {
        return mVideoPlayer != null && mVideoPlayer.isFullScreen();
    }

    /**
     * Handles back by leaving fullscreen. Both this page's player and any player in
     * WebViewInsertHandle are checked, so one press can leave both. A true result means the back
     * press was consumed.
     */
    public boolean onBackPressed() {
        boolean resault = false;
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.toggleFullScreen();
                resault = true;
            }
        }
        if (webViewInsertHandle != null) {
            if (webViewInsertHandle.isFullScreen()) {
                webViewInsertHandle.toggleFullScreen();
                resault = true;
            }
        }
        return resault;

    }

    @Override
    public void zoomSmall() {

    }


    @Override
    public void zoomLarge() {

    }


    /**
     * Stores the chosen font level and scales the title and web text by resizeProp percent. A 54
     * px title dimension with resizeProp 120 becomes 64.8 px, and the WebView text zoom becomes
     * 120. Native controls in the page are then resized to fit the new text flow.
     */
    public void resizeFont(int which, int resizeProp) {
        MMKV.defaultMMKV().putInt("NEWS_FONT_SIZE", which);
        float widthSize = getActivity().getResources().getDimension(R.dimen.textsize_news_title) * ((float) resizeProp / 100);
        tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthSize);
        mWebView.getSettings().setTextZoom(resizeProp);
        webViewInsertHandle.resizeNativeControl();
    }


    public void refreshSupport() {

    }

    public void setMicroLiveWebBackGround() {

    }


    @Override
    public void givenMoneyStatus(boolean success) {

    }

    @Override
    public void onAttentionResult(boolean attention) {
        // Mirrors the follow result on the activity's follow button: the selected state plus the
        // matching label.
        ImageTextDetailActivity2 detailActivity = DetailKitKt.detailActivity(this);
        if (detailActivity != null) {
            detailActivity.spiderFollow.setSelected(attention);
            if (attention) {
                detailActivity.spiderFollow.setText("已关注");
            } else {
                detailActivity.spiderFollow.setText("关注");
            }
        }
    }

    @Override
    public void onAttentionFail() {


    }

    public void changeAttentionStatus() {
    }

    /**
     * Player callbacks: fullscreen is enabled only once the video is prepared, a pause asks for a
     * pause ad (type 2), and completion leaves fullscreen.
     */
    public void setVideoPlayerData() {
        mVideoPlayer.setOnPlayerListener(new VideoPlayerListenerImpl() {
            @Override
            public void onPrepared(int currentPosition) {
                super.onPrepared(currentPosition);
                mVideoPlayer.toggleFullScreenEnable(true);
            }


            @Override
            public void onpause(int currentPosition) {
                super.onpause(currentPosition);
                getVideoAd4(2);
            }


            @Override
            public void oncomplete(int currentPosition) {
                super.oncomplete(currentPosition);
                /**
                 * 视频播放完成后，退出全屏
                 *
                 */
                try {
                    if (mVideoPlayer.isFullScreen()) {
                        mVideoPlayer.toggleFullScreen();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ontoggleFullScreen(int currentPosition, boolean isfull) {
                super.ontoggleFullScreen(currentPosition, isfull);
                // The flag also stops the scroll view's touch broadcast, and the posted Boolean
                // tells other subscribers about the change.
                isFullScreen = isfull;
                EventBus.getDefault().post(new Boolean(isFullScreen));
                if (isFullScreen) {
                    layoutRootTitleInfo.setVisibility(View.GONE);
                    mWebView.setVisibility(View.GONE);
                } else {
                    //退出全屏
                    getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);
                    layoutRootTitleInfo.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.VISIBLE);
                    // The relayout is posted so it runs after the player has rejoined the page
                    // layout.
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
     * Sizes the player and its thumbnail to 16:9 within the screen width minus both side margins.
     * A 1080 px screen with a 30 px margin gives a width of 1020 px and a height of int(1020 * 9 /
     * 16) = 573 px.
     */
    protected void setVideoLayout() {
        int padding = getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);
        ViewGroup.LayoutParams layoutParams = mVideoPlayer.getLayoutParams();
        int availableWidth = getResources().getDisplayMetrics().widthPixels - 2 * padding;
        int height = (int) (availableWidth / (16f / 9f));
        layoutParams.height = height;
        mVideoPlayer.setLayoutParams(layoutParams);
        ivVideoThumb.getLayoutParams().height = height;
        ivVideoThumb.requestLayout();
    }

    /**
     * Builds the inline player from the videoLayout ViewStub. After inflate the field holds the
     * inflated view, so a second call would fail the ViewStub cast; this must run at most once.
     * Playback lines come from the article's video JSON.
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
        //VMS video
        try {
            // Each entry of the address array becomes one quality line with its title, its URL and
            // the shared cdnConfigEncrypt value. A JSON error anywhere skips the rest of this
            // block and leaves the player without media.
            JSONObject videoJson = new JSONObject(article.getVideo());
            JSONArray urlJsonArr = VideoAddressGet.getAddress(videoJson);
            String cdnEncrypt = videoJson.optString("cdnConfigEncrypt");
            VideoPlayObj videoPlayObj = new VideoPlayObj();
            videoPlayObj.setTitle(article.getTitle());
            videoPlayObj.setVID(article.getVid());
            videoPlayObj.setCdn_iv(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_iv);
            videoPlayObj.setCdn_key(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_key);

            if (urlJsonArr != null && urlJsonArr.length() >= 0) {
                for (int j = 0; j < urlJsonArr.length(); j++) {
                    JSONObject data = urlJsonArr.optJSONObject(j);
                    String title = data.optString("title");
                    String url = data.optString("url");
                    VideoPlayObj.VideoLineItem lineItem = new VideoPlayObj.VideoLineItem();
                    lineItem.setAddress(url);
                    lineItem.setQuality(title);
                    lineItem.setCdnEncypt(cdnEncrypt);
                    videoPlayObj.getMediaItem().add(lineItem);

                }

            }
            // Clearing first keeps exactly one media object, this article's, in the player.
            mVideoPlayer.getMediaObjs().clear();
            mVideoPlayer.addMediaObjs(videoPlayObj);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "" + e.getMessage());
        }


        mVideoPlayer.setAdCliclkListenter(new AdCliclkListenter() {
            @Override
            public void OnAdCliclkListenter(String advUrl, boolean isADEndType, AdItem adObj) {
                Log.d(TAG, "adclick:" + advUrl);
                ArticleItem mItem = new ArticleItem();
                mItem.setUrl(advUrl);
                mItem.setLinkNews(false);

            }
        });

    }

    protected void getVideoAd4(int type) {

    }


    /**
     * Requests the full detail for the article id, catalog id and user id, tagged with timeStamp
     * so success can match the reply. catid stays empty only if catalogItem is null.
     */
    protected void getNewsDetail() {
        String catid = "";
        if (catalogItem != null) {
            catid = catalogItem.getCatid();
        }
        UserInfo ui = UserInfo.getUserInfo(getActivity());
        normalNewsAdControl.getDetail(article.getId(), catid, ui.getUserid(), timeStamp);
    }


    /**
     * 内容数据填充，组件显隐
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void success(ArticleItemReciver event) {

        // Only replies tagged with this fragment's own timeStamp object are handled, and nothing
        // runs once the fragment is detached. The sticky event is removed so it is not delivered
        // again on a later registration.
        if (event.otherData != timeStamp) return;
        if (getActivity() == null) return;
        if (event.otherData == ImageTextDetailFragment2.this.timeStamp) {
            EventBus.getDefault().removeStickyEvent(event);
            mArticleItemReciver = event;

            if (event.state && event.articleItem != null) {
                ArticleItem curArticle = event.articleItem;
                // The fetched article replaces the one from the arguments, but its show switch is
                // restored from the one read in initArgs.
                this.article = curArticle;
                this.article.setmShowSwitch(showSwitch);
                ImageTextDetailActivity2 detailActivity = DetailKitKt.detailActivity(this);
                if (detailActivity != null) {
                    detailActivity.articleItem = this.article;
                    detailActivity.refreshBottomStyle(this.article, 1);
                }

                // When quick data already rendered the page, the fetched article is kept, but
                // HTML, summary, title info and media are not built a second time.
                if (!isQuickData) {
                    showHTMLData(this.article.getContent());
                    if ("zgjh".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(requireContext()).code_method)) {
                        if (!TextUtils.isEmpty(this.article.getSummary())) {
                            summaryTv.setText(this.getString(R.string.space2) + this.article.getSummary());
                        } else {
                            summaryLayout.setVisibility(View.GONE);
                        }
                    } else {
                        summaryLayout.setVisibility(View.GONE);
                    }

                    if (!fromMicroLive) {
                        setNewsInfo();
                        // An article with a goods id reports its id and price to the listener and
                        // gets no read-aloud control; otherwise the listener receives nulls.
                        boolean isHaveGoods = !TextUtils.isEmpty(article.getGoodsID());
                        if (amountListener != null) {
                            amountListener.amount(isHaveGoods, isHaveGoods ? article.getGoodsID() : null, isHaveGoods ? article.getPrice() : null);
                        }
                        if (!isHaveGoods)
                            initReadNews();
                    }

                    setMediaContent();
                }
            } else {
                fault(event);
            }

        }
    }

    /**
     * Sets the title through DetailKitKt, awards points and copies the server support flag. When
     * the article names no source, it falls back to the app name.
     */
    protected void setNewsInfo() {
        DetailKitKt.setNewsTitle(ImageTextDetailFragment2.this);

        addintegral();
        this.article.setIsSupport(serverInfo.cancelSupport);
        if (TextUtils.isEmpty(this.article.getReferName())) {
            this.article.setReferName(getResources().getString(R.string.app_name));
        }
    }

    private boolean needSupport() {
        // Support applies when tagsflag is 1 and the server config has an other-function block
        // with support above zero.
        return this.article.getTagsflag() == 1 && (serverInfo.getOtherFunction() != null && serverInfo.getOtherFunction().getSupport() > 0);
    }


    /**
     * 是否是青海风格（模板）
     *
     * @return
     */
    private boolean isQingHaiStyle() {
        // Qinghai style requires the article's custom columns to set isQinghaiStyle to "1" and the
        // article to have no spider.
        com.belriza.commonservicemodule.api.model.CustomColumns columns = this.article.getCustomColumns();
        return columns != null && "1".equals(columns.getIsQinghaiStyle()) && this.article.getSpider() == null;
    }

    /**
     * 类型：音频，视频，h5链接，图集，
     */
    protected void setMediaContent() {
        if (webViewInsertHandle.haveAudioArray(this.article) || !TextUtils.isEmpty(this.article.getAudio())) {

        }

        Log.e("ACVCC", "" + "setMediaContent " + isFromeVod + "   " + webViewInsertHandle.haveVideoArray(this.article) + "   " + TextUtils.isEmpty(this.article.getVideo()));
        // An inline player is built only when the page did not come from VOD, the content has no
        // video_arr of its own and the article has a video. Other audio is then stopped and a
        // pre-roll ad requested (type 1).
        if (!isFromeVod && !webViewInsertHandle.haveVideoArray(this.article) && !TextUtils.isEmpty(this.article.getVideo())) {
            initVideoInfo();
            KillMusicUtils.stopAudioPlay(requireContext());
            getVideoAd4(1);
        }
    }

    private void addintegral() {
        // Passes action 2, with "1" when the movie is study content and "0" otherwise.
        Addintegral.addintegral(getActivity(), 2, "1".equals(this.article.getMovie().getIsStudyContent()) ? "1" : "0");
    }

    @Override
    public void fault(Object errData) {
        // When non-null, errData must be an ArticleItemReciver, since its message is shown as a
        // toast. The activity's state view is closed in every case.
        Log.d(TAG, "fault" + errData);
        closeActivityStateView();
        if (errData != null) {
            FunKt.toast(getContext(), ((ArticleItemReciver) errData).message);
        }
    }

    private String orginHTMLData;


    /**
     * Keeps the raw HTML so onResume can reload it, enables JavaScript, DOM storage and
     * geolocation, and hands parsing to DetailKitKt. onDestroy cancels the returned job if it is
     * still active.
     */
    public void showHTMLData(String htmlData) {
        this.orginHTMLData = htmlData;
        WebSettings ws = mWebView.getSettings();
        ws.setLoadWithOverviewMode(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        mWebView.requestFocus();
        job = DetailKitKt.parseHtml(ImageTextDetailFragment2.this, htmlData);

    }

    /**
     * Images collected from the page; openImgAlbum builds its album from them and onDestroy clears
     * them.
     */
    protected ArrayList<JSImgItem> webImages = new ArrayList<>();

    private Job job;

    /**
     * Called from page JavaScript. Builds a JSON array of the collected images and a photo-type
     * article carrying this article's title, spider, hit count, date and author. nowImagePos must
     * be a decimal index within the list, otherwise parseInt or getJSONObject throws. Nothing
     * happens when no images were collected or the fragment is detached.
     */
    @JavascriptInterface
    public void openImgAlbum(int width, int height, int showButton, int flag, String nowImagePos) throws JSONException {
        if (webImages.size() > 0 && getActivity() != null) {
            JSONArray imageUrls = new JSONArray();
            for (int i = 0; i < webImages.size(); i++) {
                JSImgItem item = webImages.get(i);
                imageUrls.put(i, item.toJsonObject());
            }

            ArticleItem imgAltasArticle = new ArticleItem();
            imgAltasArticle.setTitle(article.getTitle());
            imgAltasArticle.setImage(imageUrls.toString());
            imgAltasArticle.setType(TypeX.NEWS.PHOTOS);
            imgAltasArticle.setSpider(article.getSpider());
            imgAltasArticle.setHitCount_format(article.getHitCount_format());
            imgAltasArticle.setPublishdate_format(article.getPublishdate_format());
            imgAltasArticle.setAuthor(article.getAuthor());

            JSONObject nowImage = imageUrls.getJSONObject(Integer.parseInt(nowImagePos));
            nowImage.optBoolean("hasATag");

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getActivity();
                }
            });


        }
    }


    /**
     * H5交互事件
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result so the WebView's own handling of H5 requests receives it.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Page pauses are marked as not user-initiated (isHandModePause false, pagePause true), so
        // onResume resumes them.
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
        // A pending REFRESH_LOCATION flag is cleared on each resume.
        if (MMKV.defaultMMKV().getBoolean("REFRESH_LOCATION", false)) {
            MMKV.defaultMMKV().putBoolean("REFRESH_LOCATION", false);//清空标记位置
        }
        collectionController.checkCollection();
        // A vote page needs a refresh when vote mode is on, HTML was shown before and the user is
        // now logged in. In that case playback is not resumed. Instead the WebViewInsertHandle is
        // rebuilt, the page is blanked, and the stored HTML is rendered again.
        boolean needRefreshData = isVoteMode && !TextUtils.isEmpty(orginHTMLData) && UserInfo.isLogin(getActivity());
        /**
         * 需要刷新数据，恢复播放就不合适了
         */
        if (!needRefreshData && webViewInsertHandle != null && !webViewInsertHandle.isHandModePause()) {
            webViewInsertHandle.onResume();
        }
        // A video the user paused by hand stays paused; otherwise playback and ads resume.
        if (mVideoPlayer != null && !mVideoPlayer.isHandModePause) {
            mVideoPlayer.resume();
            mVideoPlayer.adResume();
        }
        if (needRefreshData) {
            if (webViewInsertHandle != null) {
                webViewInsertHandle.destory();
                webViewInsertHandle = null;
                webViewInsertHandle = new WebViewInsertHandle(getActivity(), article, catalogItem, mWebView);
            }
            mWebView.loadUrl("about:blank");
            showHTMLData(orginHTMLData);
        }
    }

    /**
     * Removes two of the fragment's bridge names; any exception is ignored.
     */
    public void clearWebView() {
        if (mWebView != null) {
            try {
                mWebView.removeJavascriptInterface(Js2GroupImage);
                mWebView.removeJavascriptInterface(ANDROID_IFRAME);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment disposed first. It then detaches the read-aloud listener, stops
        // receiving events, and releases the detail request, the native players, the parse job and
        // the video player. Finally it drops the image list and the article content.
        isDispose = true;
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
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
        if (mVideoPlayer != null) {
            // Exceptions from stopping the player are swallowed so the image and content cleanup
            // below still runs.
            try {
                mVideoPlayer.stop();
                mVideoPlayer.onUnregisterReceiver();
            } catch (Exception e) {

            }
        }
        webImages.clear();
        if (article != null) {
            article.setContent(null);
        }
    }

    protected void intoLogin(final Activity context) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(context, R.string.please_login);
            }
        });
    }

    /**
     * Read-count replies are matched by the same timeStamp identity as success; a successful one
     * shows the count and records that a response arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveReadsCount(ReadDataReciver reciver) {
        if (reciver.otherData != timeStamp) return;
        if (reciver.state) {
            readResponsed = true;
            DetailKitKt.setNormalReadNumber(ImageTextDetailFragment2.this, reciver.reads);
        }
    }


    /**
     * WebView calls bridge methods off the UI thread, so the height change is posted to the UI
     * thread. An iframe id found in iframe_vote_releationship sets the mapped element's height;
     * height 300 gives "javascript:document.getElementById('<voteId>').height=300;". Native
     * controls are then realigned with the page.
     */
    @JavascriptInterface
    public void setIFrameHeight(int height, String id) {
        if (iframe_vote_releationship.containsKey(id)) {
            String voteId = iframe_vote_releationship.get(id);
            if (getActivity() == null) return;
            final String jsCode = "javascript:document.getElementById('" + voteId + "').height=" + height + ";";
            Log.w("iframe", jsCode);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        mWebView.loadUrl(jsCode);
                    }
                    if (webViewInsertHandle != null) {
                        webViewInsertHandle.resizeNativeControl();
                    }

                }
            });
        }
    }

    /**
     * Returns the configured xinzhi token to page JavaScript.
     */
    @JavascriptInterface
    public String getXinZhiToken() {
        return AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.xinzhi_token;
    }


    private void showActivityStateView(String tip) {
        ImageTextDetailActivity2 activity = DetailKitKt.detailActivity(this);
        if (activity != null) {
            activity.showStateView(tip, false);
        }

    }


    protected void closeActivityStateView() {
        ImageTextDetailActivity2 activity = DetailKitKt.detailActivity(this);
        if (activity != null) {
            activity.closeStateView();
        }
    }

    /**
     * Replaces the audio and video arrays with the bought content and lets WebViewInsertHandle
     * pick them up. A null orginDataObject or bad JSON is caught and printed.
     */
    public void updateBuyContent(PaidMetas metas) {
        try {
            if (article != null) {
                article.orginDataObject.put("audio_arr", new JSONArray(metas.getAudio()));
                article.orginDataObject.put("video_arr", new JSONArray(metas.getVideo()));
                webViewInsertHandle.haveAudioArray(article);
                webViewInsertHandle.haveVideoArray(article);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ad results for the inline player, chosen by type: 1 pre-roll, 2 pause, 3 end. Pre-roll
     * chains to the end-ad request on both success and failure. The end step closes the activity
     * state view, so that view stays up until the whole chain has finished.
     */
    class VideoAdDataCallBack implements DataInvokeCallBack<AdDataInvoker.AdDataReciver> {
        public int type;

        @Override
        public void success(AdDataInvoker.AdDataReciver event) {
            Log.d(TAG, "ad success");
            switch (type) {
                //片头广告
                case 1:
                    // A null or empty list adds no pre-roll items but still moves on to the end-ad
                    // request.
                    if (event.adList != null && event.adList.size() > 0) {
                        mVideoPlayer.addAdstartItem(event.adList);
                        mVideoPlayer.setAdStartTotalTime();
                    }
                    getVideoAd4(3);
                    break;
                //暂停广告
                case 2:
                    if (event.adList != null && event.adList.size() > 0) {
                        // Only the first pause ad is shown, and it is made closable.
                        AdDataInvoker.AdDataReciver.AdvItemX item = event.adList.get(0);
                        item.setCanClose(true);
                        mVideoPlayer.showAdPausevertiseView(item);
                    }
                    break;
                //片尾广告
                case 3:
                    if (event.adList != null && event.adList.size() > 0) {
                        mVideoPlayer.addAdEndItem(event.adList);
                        mVideoPlayer.setAdEndTotalTime();
                    }
                    closeActivityStateView();

                    break;
            }

        }

        @Override
        public void fault(Object errData) {
            Log.d(TAG, "ad fault");
            switch (type) {
                //片头广告
                case 1:
                    // A failed pre-roll still requests the end ad, so the chain reaches the step
                    // that closes the state view.
                    getVideoAd4(3);
                    break;
                //暂停广告
                case 2:

                    break;
                //片尾广告
                case 3:
                    closeActivityStateView();
                    break;
            }
        }
    }

    /**
     * True while this page's own player is fullscreen; set in ontoggleFullScreen and read by the
     * scroll view's touch listener.
     */
    boolean isFullScreen = false;
    boolean fromMicroLive = false;
    public boolean fromShanShiPin = false;


}
