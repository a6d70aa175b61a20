/*
 * Builds and drives the bottom action bar of an article detail screen, with back, collect, share,
 * comment, like and a comment-entry box, from the server's detail-style config. onCreate reads
 * that config, lets subclass hooks choose title-bar handling and white icon mode, then wires every
 * bar button and registers a network receiver. onResume creates the collection controller once and
 * refreshes the like state on every resume, and onDestroy releases the like presenter, comment
 * dialog and receiver. Subclasses push fresh article data through refreshBottomStyle or
 * refreshBottomStyle2. Button icons start as bundled drawables and are swapped for remote images
 * named in the config when those are set, tinted in white mode.
 */
package com.example.live;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenralia.app.user.model.UserInfo;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.apiservice.Configuration;
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Abstract base for detail screens; it implements CollectStatusListener so the
 * CollectionController it creates in onResume reports results back to the collect button.
 */
public abstract class StyleSetActivity extends HandleDataCollectActivity implements CollectionController.CollectStatusListener {
    protected ViewGroup bottomBarLayout;
    protected BadgeView commentBadgeView;
    protected LikeBadgeView likeBadgeView;
    protected ImageView bottomShareView;
    protected View bottomBack;
    protected TextView tvLetmeSay;

    /**
     * Starts true, so toggleTitleBar(true) is a no-op and only a request to close changes state;
     * initBottomView and initBottomBack read this value.
     */
    protected boolean titleBarIsOpen = true;
    protected CollectionController collectionController;
    private ImageView bottomCollectionBtn;
    public NewsLikePresenter newsLikePresenter;
    public Configuration configuration;
    public NewsDetailStyleConfig newsDetailStyleConfig;
    /**
     * Read in onCreate and used again by initLikeButton to decide whether the like feature is
     * enabled.
     */
    protected AppFactoryGlobalConfig.ServerAppConfigInfo serverAppConfigInfo;


    /**
     * Chooses between tinted icons and black icons in every icon-setting method; it must be set
     * before initBottomView runs, which onCreate ensures by calling setWhiteBottomButton first.
     */
    public boolean isWhiteColor = false;
    /**
     * Written only by NetChangeReceiver, so it stays false until the first connectivity broadcast
     * arrives.
     */
    protected boolean hasNetWork = false;
    public boolean isLive;
    public CatalogItem catalogItem;
    protected BaseViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, so articleItem and the inherited views are expected to be
        // ready before the bottom bar is wired below.
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        configuration = DetailKitKt.getConfiguration(this);
        serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(this);
        // initBottomView reads this config straight away, so a value is needed by then; the
        // default below is created only on the title-bar path.
        newsDetailStyleConfig = serverAppConfigInfo.getNewsDetailConfig();
        // openTitleBarSetting returns false here, so the title-bar branch runs only in subclasses
        // that override it.
        if (openTitleBarSetting()) {
            if (newsDetailStyleConfig == null) {
                newsDetailStyleConfig = new NewsDetailStyleConfig();
                newsDetailStyleConfig.initDefault();
            }
            toggleTitleBar(newsDetailStyleConfig.isShowTopBar());
        }
        // Called before initBottomView so an override that turns on white mode affects the icons
        // chosen during wiring.
        setWhiteBottomButton();
        initBottomView();
        initNetStatusBroad();
    }

    protected void toggleTitleBar(boolean isOpen) {
        // The early return makes repeated calls with the same value cheap and keeps titleBarIsOpen
        // the single record of the last request.
        if (isOpen == this.titleBarIsOpen) return;
        this.titleBarIsOpen = isOpen;
        if (textSizeCtl != null) textSizeCtl.setVisibility(View.GONE);
        if (mTitileBar != null) showView(true, mTitileBar);
    }

    private void initBottomView() {
        // A subclass may assign bottomBarLayout before this runs; the lookup only fills it when
        // still unset.
        if (bottomBarLayout == null)
            bottomBarLayout = findViewById(R.id.linear_news_bottom_back_bar);
        // An empty config set with the title bar open means nothing is configured for the bottom,
        // so the whole bar is hidden.
        if (newsDetailStyleConfig.getLinkedHashSet().size() == 0 && titleBarIsOpen) {
            bottomBarLayout.setVisibility(View.GONE);
            Log.d(TAG, "initBottomView bottom content is empty and back show on the top");
        }

        // Order matters: initCommentButton and initLikeButton assign the badge views that their
        // own show-with-config calls then use, and initLikeButton reads articleItem, which must
        // already be set.
        initBottomBack();
        initCollect();
        initShare();
        initCommentButton();
        initLikeButton();
        initLetmeSay();
    }

    /**
     * Sets all four slots to weight 1. With showComment true the width is -2 (WRAP_CONTENT), so
     * each slot keeps its content width and shares the leftover space; with false the width is 0,
     * so the four slots split the row equally, a quarter each.
     */
    protected void layoutBottomView(boolean showComment) {
        if (showComment) {
            LinearLayout layout = findViewById(R.id.linear_comment_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
            layout = findViewById(R.id.linear_like_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);

            layout = findViewById(R.id.linear_collect_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);

            layout = findViewById(R.id.linear_share_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
        } else {
            LinearLayout layout = findViewById(R.id.linear_comment_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
            layout = findViewById(R.id.linear_like_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
            layout = findViewById(R.id.linear_collect_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
            layout = findViewById(R.id.linear_share_layout);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebuilds the bar: the back view first, then views in the config's key order, then any
     * unlisted views. Each view is removed from the map as it is added, so none is added twice and
     * unknown keys are skipped. For the set {share_button, good_button} the order is back, share,
     * like, then collect, comment and comment box in HashMap order, which is not defined.
     */
    protected void orderView() {
        HashMap<String, View> viewHashMap = prepareOriginalViewMap();
        LinkedHashSet<String> set = newsDetailStyleConfig.getLinkedHashSet();
        // removeAllViews detaches only direct children, and addView rejects a view that still has
        // a parent, so every mapped view must be a direct child of bottomBarLayout.
        bottomBarLayout.removeAllViews();
        bottomBarLayout.addView(bottomBack);
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            View view = viewHashMap.remove(iterator.next());
            if (view != null) bottomBarLayout.addView(view);
        }
        if (!viewHashMap.isEmpty()) {
            Iterator<Map.Entry<String, View>> iterator1 = viewHashMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                bottomBarLayout.addView(iterator1.next().getValue());
            }
        }
    }

    /**
     * Keys are the same strings the config set uses, which is how orderView and the
     * show-with-config methods match config entries to views.
     */
    protected HashMap<String, View> prepareOriginalViewMap() {
        HashMap<String, View> viewMap = new HashMap<>();
        viewMap.put("collection_button", findViewById(R.id.linear_collect_layout));
        viewMap.put("share_button", findViewById(R.id.linear_share_layout));
        viewMap.put("good_button", findViewById(R.id.linear_like_layout));
        viewMap.put("comment_button", findViewById(R.id.linear_comment_layout));
        viewMap.put("comment_box", tvLetmeSay);
        return viewMap;
    }

    private void initShare() {
    }

    private void initLikeButton() {
        likeBadgeView = bottomBarLayout.findViewById(R.id.likeBadgeView);
        likeBadgeView.setTintIcon(isWhiteColor);
        likeBadgeView.setResDiss();
        likeBadgeView.setmButtonClickLike(this);
        // The like feature is enabled only when the article's tags flag is 1 and the server config
        // has an other-function block whose support value is above 0.
        showLikeButtonWithConfig(articleItem.getTagsflag() == 1 && serverAppConfigInfo.getOtherFunction() != null && serverAppConfigInfo.getOtherFunction().getSupport() > 0);
    }

    private void initCommentButton() {
        commentBadgeView = bottomBarLayout.findViewById(R.id.commentBadgeView);
        // Opens the comment list for the current article under the "data" extra.
        commentBadgeView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // This clears the content on the shared articleItem itself, so the activity's own copy
            // has no content after the first tap.
            articleItem.setContent(null);
            intent.putExtra("data", articleItem);
            intent.setClass(this, XCommentActivity.class);
            startActivity(intent);
        });

        showCommentButtonWithConfig(true);
    }

    private void initCollect() {
        bottomCollectionBtn = bottomBarLayout.findViewById(R.id.image_bottom_collect);
        bottomCollectionBtn.setOnClickListener(v -> {
            // The statistic is queued through SdkRun only when the provider exists; the collect
            // action below runs either way.
            if (iSydstProvider != null)
                SdkRun.addTask(() -> {
                    iSydstProvider.statisticsBrowseMark();
                });
            bottomCollectionBtn.setEnabled(true);
            // collectionController is created in onResume; its result comes back through
            // onCollectionStatus, onCollectionOk or onCollectionErr, and each of these re-enables
            // the button.
            collectionController.collection();
        });

        showCollectWithConfig(true);
    }

    private void initBottomBack() {
        bottomBack = bottomBarLayout.findViewById(R.id.view_bottom_back);
        bottomBack.setOnClickListener(v -> {
            finish();
        });

        showBottomBack(!titleBarIsOpen);
    }

    private void initLetmeSay() {
        tvLetmeSay = bottomBarLayout.findViewById(R.id.tv_letme_say);
        tvLetmeSay.setOnClickListener(v -> {
            // The block is handed to the view model's isLoginAndExecute, which decides whether it
            // runs; it builds the commenter's UserInfo from the view model's user, with realname
            // as the nickname and the numeric userid turned into a string.
            mViewModel.isLoginAndExecute(() -> {
                commentDialogFram.articleItem = articleItem;
                UserInfo userInfo = new UserInfo();
                userInfo.setNickname(mViewModel.getUserInfo().getRealname());
                userInfo.setUserid(mViewModel.getUserInfo().getUserid() + "");
                // The app's user has no avatar; the comment request sends an empty one, not null.
                userInfo.setAvatar("");
                // The dialog is shown anchored at mRootView and already holds the current article,
                // set two lines above.
                commentDialogFram.show(mRootView, userInfo);
                // The Kotlin Function0 returning Unit is satisfied from Java by returning null.
                return null;
            });
        });

        showLetMeSayWithConfig(true);
    }

    protected void showBottomBack(boolean show) {
        showView(false, bottomBack);
    }

    protected void showLetMeSayWithConfig(boolean show) {
        LinkedHashSet<String> linkedHashSet = newsDetailStyleConfig.getLinkedHashSet();
        if (linkedHashSet.contains("comment_box"))
            ;
        showView(true, tvLetmeSay);
    }

    protected void showCollectWithConfig(boolean show) {
        // The collect slot is visible only when the config lists collection_button and the caller
        // passes true; otherwise it is GONE.
        showView(newsDetailStyleConfig.getLinkedHashSet().contains("collection_button") && show, bottomBarLayout.findViewById(R.id.linear_collect_layout));
    }

    protected void showShareWithConfig(boolean show) {
        if (newsDetailStyleConfig.getLinkedHashSet().contains("share_button"))
            ;
        show = true;
        showView(show, bottomBarLayout.findViewById(R.id.linear_share_layout));
        // Fallback icon: in white mode the bundled share drawable with a fixed tint, otherwise the
        // black share mipmap.
        Drawable drawable;
        if (isWhiteColor) {
            drawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                    ContextCompat.getDrawable(this, R.drawable.common_share));
        } else {
            drawable = ContextCompat.getDrawable(this, com.belriza.commonservicemodule.R.mipmap.icon_base_share_black);
        }
        // No remote icon configured means the fallback is set directly; otherwise the remote image
        // is loaded and the fallback is used on failure.
        if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().share_button_un_icon))
            bottomShareView.setImageDrawable(drawable);
        else
            FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().share_button_un_icon, drawable, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    bottomShareView.setImageDrawable(drawable);
                    // Returning false tells Glide the event was not consumed, so its usual target
                    // handling still runs after this listener.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // Remote icons get the same fixed tint as the bundled ones in white mode, so
                    // both sources look alike.
                    if (isWhiteColor) {
                        drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                drawable1);
                        bottomShareView.setImageDrawable(drawable1);
                    } else
                        bottomShareView.setImageDrawable(drawable1);
                    return false;
                }
            });
    }

    protected void showCommentButtonWithConfig(boolean show) {
        if (newsDetailStyleConfig.getLinkedHashSet().contains("comment_button"))
            ;
        show = true;
        showView(show, bottomBarLayout.findViewById(R.id.linear_comment_layout));
        // Same fallback choice as the share icon: tinted bundled comment drawable in white mode,
        // black comment mipmap otherwise.
        Drawable drawable;
        if (isWhiteColor) {
            drawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                    ContextCompat.getDrawable(this, R.drawable.common_comments));
        } else {
            drawable = ContextCompat.getDrawable(this, com.belriza.commonservicemodule.R.mipmap.icon_base_comment_black);
        }
        // The config's comment_button_un_icon decides whether a remote image replaces the
        // fallback; on load failure the fallback is set instead.
        if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().comment_button_un_icon))
            commentBadgeView.setsetBadgeImageDrawable(drawable);
        else
            FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().comment_button_un_icon, drawable, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    commentBadgeView.setsetBadgeImageDrawable(drawable);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    if (isWhiteColor) {
                        drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                drawable1);
                        commentBadgeView.setsetBadgeImageDrawable(drawable1);
                    } else
                        commentBadgeView.setsetBadgeImageDrawable(drawable1);
                    return false;
                }
            });
    }

    protected void showLikeButtonWithConfig(boolean show) {
        // The presenter is created at most once; setLikeButtonNumb has the same guard, so
        // whichever runs first creates it and the other reuses it.
        if (newsDetailStyleConfig.getLinkedHashSet().contains("good_button") && show) {
            if (newsLikePresenter == null) {
                likeBadgeView.setArticleItem(articleItem);
                newsLikePresenter = new NewsLikePresenter(this, likeBadgeView);
            }
        }
        // The like slot is made visible whatever the config and flag say; only presenter creation
        // depends on them.
        showView(true, bottomBarLayout.findViewById(R.id.linear_like_layout));
    }

    protected void showView(boolean show, View view) {
        // GONE rather than INVISIBLE, so a hidden slot takes no room and the weighted slots set by
        // layoutBottomView spread over the freed space.
        if (show) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    protected void showCommentRelativeView(boolean isShow) {
        showLetMeSayWithConfig(isShow);
        showCommentButtonWithConfig(isShow);
    }

    protected boolean isShowComment(ArticleItem articleItem) {
        // Comments are enabled only when the flag is the string "1"; "0", any other value or null
        // gives false, since equals on a null argument returns false.
        return "1".equals(articleItem.getIsComment());
    }

    /**
     * Hook for subclasses; returning false skips the title-bar setup in onCreate.
     */
    protected boolean openTitleBarSetting() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller is built once per activity, on the first resume, and checkCollection then
        // asks for the initial collected state, which arrives through onCollectionStatus.
        if (collectionController == null) {
            collectionController = new CollectionController(this, catalogItem,
                    articleItem, this);
            collectionController.checkCollection();
        }
        // Runs on every resume so the like state is refreshed after returning to this screen.
        getLikeStatus();
        DetailKitKt.updateUserInfo(this);
    }

    public void getLikeStatus() {
        // Any exception while restoring like state is caught and printed, so a failure here does
        // not stop onResume.
        try {
            if (likeBadgeView == null) {
                Log.e("CCCXXX", "1111111111111111111");
            }
            // The article id is passed as a string built from its numeric value.
            SupportManager.INSTANCE.initSupportViewState(this, 1, "" + articleItem.getId(), null, likeBadgeView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy so the presenter, dialog and receiver are released
        // while the activity is still intact.
        if (newsLikePresenter != null)
            newsLikePresenter.addLikeDataInvoke.destory();
        if (commentDialogFram != null) {
            commentDialogFram.dismiss();
            commentDialogFram.destory();
        }
        if (receiver != null) {
            // The field is nulled after unregistering because unregisterReceiver throws
            // IllegalArgumentException for a receiver that is no longer registered, so a second
            // pass is skipped.
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * Passed to NewsLikePresenter.initLikes by setLikeButtonNumb, so it has to be assigned before
     * refreshBottomStyle is called to take effect.
     */
    public View.OnClickListener likeClickListener;

    /**
     * Shows and binds the like count from articleItem when showLikeViews allows it, creating the
     * presenter if showLikeButtonWithConfig has not.
     */
    private void setLikeButtonNumb(int likeNum) {
        if (showLikeViews()) {
            if (newsLikePresenter == null) {
                likeBadgeView.setArticleItem(articleItem);
                newsLikePresenter = new NewsLikePresenter(this, likeBadgeView);
            }
            likeBadgeView.setLikeNum(articleItem);
            // This listener is stored in a static field, so it is shared by every instance and the
            // screen that called this last supplies it.
            NewsLikePresenter.onLikeClickListener = new OnLikeClickListener() {
                @Override
                public UserInfo onLikeClickListener() {
                    UserInfo userInfo = new UserInfo();
                    // The returned UserInfo carries a userid only if isLoginAndExecute has run the
                    // block by the time it returns; otherwise it is returned without one.
                    mViewModel.isLoginAndExecute(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            userInfo.setUserid(mViewModel.getUserInfo().getUserid() + "");
                            return null;
                        }
                    });

                    return userInfo;
                }
            };

            AddLikeDataInvoke addLikeDataInvoke = newsLikePresenter.addLikeDataInvoke;
            LikeBadgeView likeBadgeView = this.likeBadgeView;
            // likeNum is the count passed in through refreshBottomStyle, and isLive tells
            // initLikes which kind of content is being liked.
            NewsLikePresenter.initLikes(addLikeDataInvoke, likeBadgeView, likeBadgeView.getBadgeTextView(), articleItem, this, likeNum, isLive, likeClickListener);
            this.likeBadgeView.showBadgeText(true);
        }
    }

    /**
     * Hook for subclasses; returning true lets setLikeButtonNumb bind the like count.
     */
    public boolean showLikeViews() {
        return true;
    }


    /**
     * Listens for Wi-Fi state, Wi-Fi network state and connectivity changes; the receiver is kept
     * in a field so onDestroy can unregister it.
     */
    protected void initNetStatusBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new NetChangeReceiver();
        registerReceiver(receiver, filter);
    }

    /**
     * Hook for subclasses, called by NetChangeReceiver after the no-network dialog is shown.
     */
    public void noNetwork() { }

    public void showNetWorDialog() {
        Utility.showMessage(this, getResources().getString(R.string.home_tishi),
                getResources().getString(R.string.network_checktips),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = null;

                        // On SDK versions above 10 the wireless settings action is used; older
                        // versions get an explicit component for the settings app with a VIEW
                        // action.
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(
                                    "android.settings.WIRELESS_SETTINGS");

                        } else {
                            intent = new Intent();

                            ComponentName comp = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");

                            intent.setComponent(comp);

                            intent.setAction("android.intent.action.VIEW");
                        }

                        startActivity(intent);

                    }
                }, true
        );

    }

    private NetChangeReceiver receiver;

    /**
     * An inner class so it can reach the activity's system services, hasNetWork and the dialog and
     * hook methods.
     */
    protected class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager
                    .getActiveNetworkInfo();

            // A usable network needs an active NetworkInfo that reports itself available; a null
            // active network counts as no network.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                hasNetWork = true;

            } else {
                hasNetWork = false;
                // Every broadcast without a usable network shows the dialog and calls noNetwork,
                // and one change can send more than one of the three registered actions.
                showNetWorDialog();
                noNetwork();
            }

        }
    }

    @Override
    protected void moreClicked() {

    }

    /**
     * articleItem is replaced first because setLikeButtonNumb and setCommentData both read it;
     * zanOrpinglun is passed on as the like count.
     */
    public void refreshBottomStyle(ArticleItem articleItem, int zanOrpinglun) {
        this.articleItem = articleItem;
        setLikeButtonNumb(zanOrpinglun);
        setCommentData();
    }


    protected void setCommentData() {
        // With comments on, both comment views are shown and the badge shows the count only when
        // above zero: a count of 12 shows "12", a count of 0 sets "0" but hides it.
        if (isShowComment(articleItem)) {
            showCommentRelativeView(true);
            // The badge background uses the dimen8 size in pixels and a fixed color.
            commentBadgeView.setBadgeTextBgColor(getResources().getDimensionPixelOffset(R.dimen.dimen8), Color.parseColor("#94070A"));
            commentBadgeView.setBadgeText(articleItem.getCommentCount() + "");
            if (articleItem.getCommentCount() > 0)
                commentBadgeView.showBadgeText(true);
            else
                commentBadgeView.showBadgeText(false);
        } else {
            // With comments off, the same call is made with false.
            showCommentRelativeView(false);
        }
    }

    @Override
    public void onCollectionStatus(String s, boolean status) {
        // Re-enabling here and in the two callbacks below keeps the button usable after every
        // collection result.
        bottomCollectionBtn.setEnabled(true);
        showCollectionBtnStatus(status);
    }

    @Override
    public void onCollectionOk(String s, boolean status, String msg) {
        bottomCollectionBtn.setEnabled(true);
        showCollectionBtnStatus(status);
    }

    @Override
    public void onCollectionErr(String s) {
        // An error leaves the icon as it was; only the button is re-enabled.
        bottomCollectionBtn.setEnabled(true);
    }

    /**
     * Picks one of four icons from collected status and white mode: collected or uncollected
     * drawable, tinted in white mode. The config's on icon or un icon, when set, is loaded over
     * it, and a failed load sets the plain bundled resource.
     */
    private void showCollectionBtnStatus(boolean status) {
        Drawable drawable;
        if (status) {
            if (isWhiteColor) {
                drawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                        ContextCompat.getDrawable(this, R.drawable.common_collected));
                if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().collection_button_on_icon))
                    bottomCollectionBtn.setImageDrawable(drawable);
                else
                    FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().collection_button_on_icon, drawable, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            // On failure the untinted resource is set, not the tinted fallback
                            // built above.
                            bottomCollectionBtn.setImageResource(R.drawable.common_collected);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (isWhiteColor) {
                                drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                        drawable1);
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            } else
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            return false;
                        }
                    });
            } else {
                drawable = ContextCompat.getDrawable(this, R.drawable.common_collected);
                if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().collection_button_on_icon))
                    bottomCollectionBtn.setImageDrawable(drawable);
                else
                    FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().collection_button_on_icon, drawable, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            bottomCollectionBtn.setImageResource(R.drawable.common_collected);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (isWhiteColor) {
                                drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                        drawable1);
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            } else
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            return false;
                        }
                    });
            }
        } else {

            // Uncollected state; same pattern as above but with the un-collect drawable and the
            // config's un icon.
            if (isWhiteColor) {
                drawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                        ContextCompat.getDrawable(this, R.drawable.common_un_collect));

                if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().collection_button_un_icon))
                    bottomCollectionBtn.setImageDrawable(drawable);
                else
                    FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().collection_button_un_icon, drawable, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            bottomCollectionBtn.setImageResource(R.drawable.common_un_collect);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (isWhiteColor) {
                                drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                        drawable1);
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            } else
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            return false;
                        }
                    });
            } else {
                drawable = ContextCompat.getDrawable(this, R.drawable.common_un_collect);
                if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().collection_button_un_icon))
                    bottomCollectionBtn.setImageDrawable(drawable);
                else
                    FunKt.otherLoad(this, newsDetailStyleConfig.getShowIcon().collection_button_un_icon, drawable, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            bottomCollectionBtn.setImageResource(R.drawable.common_un_collect);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable1, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (isWhiteColor) {
                                drawable1 = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"),
                                        drawable1);
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            } else
                                bottomCollectionBtn.setImageDrawable(drawable1);
                            return false;
                        }
                    });
            }

        }
    }

    /**
     * Hook called in onCreate before the bar is wired; an override that sets isWhiteColor to true
     * makes every icon method pick the tinted drawables.
     */
    public void setWhiteBottomButton() {
        isWhiteColor = false;
    }

    public void setCustomIcom() {

    }


    /**
     * Updates only the like state: the support count is written onto the passed item before it is
     * stored, so setLikeNum reads the new count.
     */
    public void refreshBottomStyle2(ArticleItem articleItem, int zanOrpinglun, int supportCount) {
        articleItem.setSupportCount(supportCount);
        this.articleItem = articleItem;
        likeBadgeView.setLikeNum(articleItem);
        // Without a logged-in user the like view is cleared from its selected state, so it does
        // not show as already liked.
        if (!UserInfo.isLogin(this)) likeBadgeView.setSelected(false);
    }
}
