/*
 * Base activity for back-navigable screens that sets up a shared title bar from the server app
 * config and shows a loading, no-content or network state overlay. onCreate finds the title bar
 * views, colours the bar with the config's main colour or a custom navigate colour, and routes
 * taps to backHandle, backClicked, finish and moreClicked, which subclasses can override.
 * Subclasses answer hooks such as getNewsDetailNavigateBarStyle, needLoadTopSecondBgSkin and
 * needSetTopBgColor. getSecondSkinUrl, getServerConfigTitle and subClassgetNeedTopSecondBgSkin
 * turn the style's title_type and the config's content_list_title_type into an image URL, a title
 * or a flag. onResume tints the title bar icons once with the configured top colour, and
 * showStateView fills the overlay with a local drawable or a remotely loaded image.
 */
package com.example.live;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenralia.app.user.model.UserInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mmkv.MMKV;

public abstract class BaseBackActivity extends SwipeBackFragmentActivity {
    public static final String TYPE_NO_CONTENT = "noContent";
    public static final String TYPE_NET_NOT_GIVE_FORCE = "network";
    public static final String TYPE_LOADING = "loading";
    protected View mTitileBar;
    protected ImageButtonX mTitlebar_More;
    protected View mTitlebar_MoreContainer;

    protected TextView mBackText;
    protected View mTop_CloseContainer;

    protected ImageButtonX mTop_back;
    protected View mTop_backContainer;

    protected TextView mMoreText, mTitlebar_name;
    NetImageViewX skinHeaderBgImage;
    ImageView skinHeaderSecondBgImage;

    boolean hasRenderColor = false;
    /**
     * Built from the runtime class, so log lines name the concrete subclass rather than this base
     * class.
     */
    public String TAG = BaseBackActivity.this.getClass().getCanonicalName().toString();

    protected ImageView loadingImage;
    protected ProgressBar loadingProgress;
    protected View loadingView;

    /**
     * Last type passed to showStateView; a late image-load failure compares against it to tell
     * whether the loading state is still current.
     */
    protected String currentState = TYPE_LOADING;
    protected ImageView textSizeCtl;

    /**
     * Filled lazily by showStateView; onCreate reads the config into a local variable of the same
     * name and does not set this field.
     */
    AppFactoryGlobalConfig.ServerAppConfigInfo serverAppConfigInfo;
    /**
     * Defaults to true and is overwritten in onCreate from the current login state, or later by
     * setIsUnLoginBeforeJump.
     */
    boolean isUnLoginBeforeJump = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate, so they have already happened when the
        // superclass's onCreate and the view lookups below run.
        MMKV.initialize(this);
        DataInvokeUtil.initZiMeiTiApi(this);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Log.i(TAG, "onCreate ");

        isUnLoginBeforeJump = !UserInfo.isLogin(this);
        // Must exist before the title bar block below, because mTitlebar_MoreContainer (below
        // Android 7.0) and mMoreText are given this listener.
        moreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreClicked();
            }
        };

        // Looked up even when showTitleBar is false, so the alpha animation listener and the
        // colour code can still reach the bar if it is in the layout.
        mTitileBar = findViewById(R.id.mTitileBar);

        // When a subclass returns false, every view field below stays null and no tap listeners
        // are set; later helpers null-check most of them.
        if (showTitleBar()) {

            //文章详情字体设置
            textSizeCtl = (ImageView) Utility.findViewById(mRootView, R.id.textSizeCtl);

            AppFactoryGlobalConfig.ServerAppConfigInfo serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(BaseBackActivity.this);

            // The main colour is applied first, so it stays the bar colour unless the custom
            // navigate colour below parses.
            int mainColor = serverAppConfigInfo.getMainColor();
            if (mTitileBar != null) {
                mTitileBar.setBackgroundColor(mainColor);
            }

            skinHeaderBgImage = (NetImageViewX) Utility.findViewById(this.mRootView, R.id.skinHeaderBgImage);

            mTitlebar_More = (ImageButtonX) Utility.findViewById(this.mRootView, R.id.mTitlebar_More);
            mBackText = (TextView) Utility.findViewById(this.mRootView, R.id.mBackText);

            // more 分享按钮
            mTitlebar_MoreContainer = findViewById(R.id.mTitlebar_MoreContainer);
            //左上角 x
            mTop_CloseContainer = Utility.findViewById(mRootView, R.id.mTop_CloseContainer);

            // Android 7.0 及以上在按下时就触发更多按钮
            if (mTitlebar_MoreContainer != null) {
                mTitlebar_MoreContainer.setVisibility(View.GONE);
                // From Android 7.0 on, moreClicked runs on ACTION_DOWN, and no click listener is
                // set in this branch, so each press calls it once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTitlebar_MoreContainer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                moreClicked();
                            }
                            // Returning false leaves the touch unconsumed, so the container's
                            // normal touch handling, such as pressed-state feedback, still runs.
                            return false;
                        }
                    });
                } else {
                    mTitlebar_MoreContainer.setOnClickListener(moreClickListener);
                }
            }
            if (mTop_CloseContainer != null) {
                mTop_CloseContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            mTop_back = (ImageButtonX) Utility.findViewById(mRootView, R.id.mTop_back);
            if (mTop_back != null) {
                // A non-clickable back button does not take the tap itself, so it reaches
                // mTop_backContainer, whose listener calls backHandle.
                mTop_back.setClickable(false);
            }

            mTop_backContainer = findViewById(R.id.mTop_backContainer);
            mMoreText = (TextView) findViewById(R.id.mMoreText);
            mTitlebar_name = (TextView) findViewById(R.id.mTitlebar_name);
            skinHeaderSecondBgImage = (ImageView) Utility.findViewById(mRootView, R.id.skinHeaderSecondBgImage);

            if (mTitlebar_name != null) {
                TextPaint tp = mTitlebar_name.getPaint();
                tp.setFakeBoldText(true);
            }

            if (mTop_backContainer != null) {
                mTop_backContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backHandle();
                    }
                });
            }

            if (mMoreText != null) {
                // Starts hidden; showMoreIcon and hideMoreIcon only toggle the container, not this
                // text.
                mMoreText.setVisibility(View.GONE);
                mMoreText.setOnClickListener(moreClickListener);
            }

            //进入上下文时颜色统一，文字、背景 使用全局设置
            loadSecondSkinBg();

            String customDetailNavigateBgColor = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getCustomDetailNavigateBgColor();

            // For example, a value of "#1A2B3C" replaces the main colour set above when
            // needSetTopBgColor allows it; an empty value or one without a leading "#" keeps the
            // main colour.
            if (needSetTopBgColor() && !TextUtils.isEmpty(customDetailNavigateBgColor) && customDetailNavigateBgColor.startsWith("#")) {
                //时光 或栏目动态
                if (mTitileBar != null) {
                    // Color.parseColor throws IllegalArgumentException when the text after "#" is
                    // not a valid colour; as in getStatusBarColor, it is caught and the main colour stays.
                    try {
                        mTitileBar.setBackgroundColor(Color.parseColor(customDetailNavigateBgColor));
                    } catch (IllegalArgumentException e) {
                        Log.w(TAG, "invalid navigate bg color " + customDetailNavigateBgColor);
                    }
                }
            }

            if (mBackText != null) {
                // The back text goes through backClicked, while the back container goes through
                // backHandle, so subclasses can change the two paths separately.
                mBackText.setOnClickListener(backClickListener);
                mBackText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the overlay for type: it picks a local drawable and a config image path, then either
     * shows the drawable (isLocal) or loads the path remotely. For example, "network" with isLocal
     * false and an empty config path tries the placeholder path; if that is also empty, it shows
     * the net_not_give_force drawable.
     */
    public void showStateView(String type, boolean isLocal) {
        if (loadingView == null) {
            Log.w(TAG, "showStateView mLoadingView is null please check");
            return;
        }
        // Recorded before any async load starts, so the failure callback below can see whether a
        // later call has changed the state.
        this.currentState = type;
        this.loadingView.setVisibility(View.VISIBLE);
        // Resolves loadingImage and loadingProgress from loadingView on first use.
        this.initStateView();

        if (serverAppConfigInfo == null) {
            serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(this);
        }
        int id = R.drawable.lib_custom_progress_dialog;
        String imgPath = null;
        // Any type other than the three constants takes the no-content branch, because default
        // shares that case.
        switch (type) {
            default:
            case TYPE_NO_CONTENT: {
                id = R.drawable.no_content;
                imgPath = serverAppConfigInfo.getNoContent();
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
            }
            break;
            case TYPE_LOADING: {
                id = R.drawable.lib_custom_progress_dialog;
                imgPath = serverAppConfigInfo.getLoading();
                loadingImage.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
            }
            break;
            case TYPE_NET_NOT_GIVE_FORCE: {
                id = R.drawable.net_not_give_force;
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                imgPath = serverAppConfigInfo.getNetwork();
                // The toast appears for the network type whether isLocal is true or false.
                Toast.makeText(this, R.string.net_not_give_force, Toast.LENGTH_SHORT).show();
            }
            break;
        }
        // Resolved before branching so the Glide failure callback can fall back to it; it is final
        // for use inside the anonymous listener.
        final Drawable drawable = ContextCompat.getDrawable(this, id);
        // Local mode skips the config and placeholder paths entirely.
        if (isLocal) {
            loadingImage.setImageDrawable(drawable);
        } else {
            if (TextUtils.isEmpty(imgPath)) {
                // An empty config path falls back to the placeholder path for the same type
                // string.
                imgPath = PlaceHolderImageUtilsKt.getPlaceholderPath(this, type);
            }

            if (!TextUtils.isEmpty(imgPath)) {
                // Even for the loading type, the image replaces the progress bar while the remote
                // image loads.
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                FunKt.otherLoad(this, imgPath, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // A failed remote image for the loading type brings the progress bar back
                        // only if currentState is still loading; otherwise the local drawable is
                        // shown.
                        if (TYPE_LOADING.equals(type) && currentState.equals(TYPE_LOADING)) {
                            // 默认图加载失败，加载加载动画
                            loadingProgress.setVisibility(View.VISIBLE);
                            loadingImage.setVisibility(View.GONE);
                        } else {
                            loadingImage.setImageDrawable(drawable);
                        }
                        // Returning false lets Glide go on to notify its target as well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingImage.setImageDrawable(resource);
                        return false;
                    }
                });
            } else {
                loadingImage.setImageDrawable(drawable);
            }
        }

    }

    /**
     * Looks the two children up only while either one is still null, so repeated calls are cheap.
     * This class never assigns loadingView; while it is null, nothing is resolved.
     */
    protected void initStateView() {
        if (loadingImage == null || loadingProgress == null) {
            if (loadingView != null) {
                loadingImage = loadingView.findViewById(R.id.image_loading);
                loadingProgress = loadingView.findViewById(R.id.progressBar);
            }
        }
    }

    /**
     * Only hides the overlay; currentState keeps the last shown type.
     */
    public void closeStateView() {
        if (loadingView == null) {
            Log.w(TAG, "closeStateView mLoadingView is null please check");
            return;
        }
        initStateView();
        this.loadingView.setVisibility(View.GONE);
    }

    public void showMoreIcon() {
        if (mTitlebar_MoreContainer != null) {
            mTitlebar_MoreContainer.setVisibility(View.VISIBLE);
        }
    }

    public void hideMoreIcon() {
        if (mTitlebar_MoreContainer != null) {
            mTitlebar_MoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same custom navigate colour as the title bar, falling back to the main colour. For
     * example, "#FF336699" is returned parsed, while "#GG" throws inside parseColor, is caught,
     * and yields the main colour.
     */
    @Override
    public int getStatusBarColor() {

        String customDetailNavigateBgColor = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getCustomDetailNavigateBgColor();
        if (!TextUtils.isEmpty(customDetailNavigateBgColor) && customDetailNavigateBgColor.startsWith("#")) {
            //时光 或栏目动态
            try {
                return Color.parseColor(customDetailNavigateBgColor);
            } catch (Exception e) {

            }
        }
        return AppFactoryGlobalConfig.getAppServerConfigInfo(this).getMainColor();
    }

    /**
     * 是否显示标题栏
     *
     * @return
     */
    public boolean showTitleBar() {
        // Override to return false for screens whose layout has no title bar; onCreate then skips
        // all title bar setup.
        return true;
    }

    /**
     * 登录前是否是未登录的
     *
     * @return
     */
    public final boolean isUnLoginBeforeJump() {
        return isUnLoginBeforeJump;
    }

    /**
     * 把登录前状态传进来，方便登录后不要多次拉取网络进行判断
     *
     * @param isLogin
     */
    public final void setIsUnLoginBeforeJump(boolean isLogin) {
        // Stores the argument as given; onCreate already set the field from the login state, so
        // calling this replaces that value.
        this.isUnLoginBeforeJump = isLogin;
    }

    View.OnClickListener moreClickListener;

    /**
     * Called by the back container; by default it just closes the activity.
     */
    protected void backHandle() {
        finish();
    }

    /**
     * Called by the back text; kept separate from backHandle so each can be overridden on its own.
     */
    public void backClicked() {
        finish();
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            backClicked();
        }
    };

    /**
     * Called by the more container and the more text; does nothing unless overridden.
     */
    protected void moreClicked() {

    }

    protected void showPageTransition() {
    }

    // 如果你现在需要用文字，就调用这里
    public void setBackTxType(boolean isBackType) {
        // mBackText and mTop_back are used without null checks, so this expects onCreate to have
        // found both views (showTitleBar true and both IDs present in the layout).
        this.isBackType = isBackType;
        if (isBackType) {
            mBackText.setVisibility(View.VISIBLE);
            mTop_back.setVisibility(View.GONE);
        } else {
            mBackText.setVisibility(View.GONE);
            mTop_back.setVisibility(View.VISIBLE);
        }
    }

    boolean isBackType = false;

    protected boolean needLoadTopBgSkin() {
        return true;
    }

    /**
     * Defaults to null, so getSecondSkinUrl and getServerConfigTitle return null, and the
     * title-type checks return false, unless a subclass supplies a style.
     */
    protected AppFactoryGlobalConfig.ServerAppConfigInfo.NavigateBarStyle getNewsDetailNavigateBarStyle() {
        return null;
    }

    /**
     * A title_type of 4 returns the style's value. A title_type of 0 returns the config's
     * content_list_title only when content_list_title_type is 2. Every other combination returns
     * null.
     */
    protected final String getSecondSkinUrl() {
        if (getNewsDetailNavigateBarStyle() == null) {
            return null;
        }
        boolean isFrameType = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title_type() == 2;

        boolean serverCfgIsDef = getNewsDetailNavigateBarStyle().getTitle_type() == 0;
        //背景- 图片
        boolean customIsBgImage = getNewsDetailNavigateBarStyle().getTitle_type() == 4;

        if (customIsBgImage) {
            return getNewsDetailNavigateBarStyle().getValue();
        }

        if (serverCfgIsDef && isFrameType) {
            return AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title();
        }

        return null;
    }

    /**
     * With content_list_title_type 1 the config title is shown as text through setTitle, which
     * blanks URLs. Otherwise a network-URL title is loaded as an image into
     * skinHeaderSecondBgImage.
     */
    protected final void setFrameTypeTitle() {
        boolean isFrameTypeTitle = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title_type() == 1;

        if (isFrameTypeTitle) {
            String content_list_title = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title();
            setTitle(content_list_title);
        } else {
            String content_list_title = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title();

            // Both conditions are needed: without the image view there is nowhere to show it, and
            // a non-URL title is neither shown as text nor loaded.
            if (skinHeaderSecondBgImage != null && URLUtil.isNetworkUrl(content_list_title)) {
                skinHeaderSecondBgImage.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(content_list_title, skinHeaderSecondBgImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // After the activity has finished, the display task is cancelled and no
                        // views are changed.
                        if (isFinish) {
                            ImageLoader.getInstance().cancelDisplayTask(skinHeaderSecondBgImage);
                            return;
                        }

                        skinHeaderSecondBgImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                        if(isFinish) {
                            ImageLoader.getInstance().cancelDisplayTask(skinHeaderSecondBgImage);
                            return;
                        }


                        // The title text is hidden either way; a null bitmap also hides the image
                        // view, so the header shows neither.
                        if (loadedImage != null) {
                            mTitlebar_name.setVisibility(View.GONE);
                        } else {
                            skinHeaderSecondBgImage.setVisibility(View.GONE);
                            mTitlebar_name.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                });
            }
        }
    }

    /**
     * 如果不能获取到 返回一个非null 字符串 空格字符串 帮助不需要设置标题的控制
     *
     * @return
     */
    protected final String getServerConfigTitle() {
        // Returns null when no title should be set, and a non-empty placeholder (" " or "\t") when
        // the caller should treat the title as set but show no real text. For example, title_type
        // 3 gives " ", and title_type 0 with content_list_title_type 1 and an empty config title
        // gives "\t".
        if (getNewsDetailNavigateBarStyle() == null) {
            return null;
        }
        //数据里边只是通过名字 设置的title
        boolean isFrameTypeTitle = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title_type() == 1;

        boolean serverCfgIsDef = getNewsDetailNavigateBarStyle().getTitle_type() == 0;
        //颜色
        boolean customIsColor = getNewsDetailNavigateBarStyle().getTitle_type() == 5;

        //标题- 图片
        boolean customIsImage = getNewsDetailNavigateBarStyle().getTitle_type() == 3;

        if (customIsImage) {
            //使用标题模式 图片是不需要这里设置标题文字
            return " ";
        }

        if (serverCfgIsDef && isFrameTypeTitle) {
            //默认 并且 使用标题文字的
            String content_list_title = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title();
            // An empty config title becomes "\t" so callers still get a non-empty string.
            return TextUtils.isEmpty(content_list_title) ? "\t" : content_list_title;
        }

        if (customIsColor) {
            String value = getNewsDetailNavigateBarStyle().getValue();
            // For title_type 5 the style's value itself is returned as the title, or "\t" when
            // that value is empty.
            return !TextUtils.isEmpty(value) ? value : "\t";
        }

        // Reached when title_type is 0 but content_list_title_type is not 1, and for every
        // title_type other than 0, 3 and 5.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag makes the tint run only on the first resume; later resumes keep the colours
        // already applied.
        if (!hasRenderColor) {
            hasRenderColor = true;
            renderTitleBarIconColor();
        }
    }

    /**
     * Applies the configured top colour to the close button, back button, title text, more icon,
     * more and back texts, and the text-size icon; an empty colour string leaves everything
     * unchanged.
     */
    protected void renderTitleBarIconColor() {
        String content_show_top_color = getContent_show_top_color();
        if (TextUtils.isEmpty(content_show_top_color)) {
            return;
        }
        try {
            // Parsing comes first, so a malformed colour throws before any view is tinted, and the
            // catch leaves all views as they were.
            int color = Color.parseColor(content_show_top_color);
            // The close button is looked up here each time rather than kept in a field.
            ImageButtonX closeButton = (ImageButtonX) Utility.findViewById(mRootView, R.id.nTopCloseBtn);
            if (closeButton != null) {
                closeButton.setTint(color, color);
            }

            if (mTop_back != null) {
                mTop_back.setTint(color, color);
            }

            if (mTitlebar_name != null) {
                mTitlebar_name.setTextColor(color);
            }

            if (mTitlebar_More != null) {
                mTitlebar_More.setTint(color, color);
            }

            if (mMoreText != null) {
                mMoreText.setTextColor(color);
            }

            if (mBackText != null) {
                mBackText.setTextColor(color);
            }
            if (textSizeCtl != null) {
                // The text-size icon is reloaded from its drawable and tinted, replacing whatever
                // image it showed.
                Drawable d = Utility.tintDrawable(color, ContextCompat.getDrawable(this, R.drawable.text_resize_title_icon));
                textSizeCtl.setImageDrawable(d);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Overridable source of the tint colour used by renderTitleBarIconColor.
     */
    protected String getContent_show_top_color() {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_show_top_color();
    }

    /**
     * Override to return false to keep the main colour on the title bar even when a custom
     * navigate colour is configured.
     */
    protected boolean needSetTopBgColor() {
        return true;
    }

    protected final boolean isNavigateTitle() {
        // True only when a style exists and its title_type is 1; isNewsTitle below checks the same
        // way for 2.
        return (getNewsDetailNavigateBarStyle() != null && getNewsDetailNavigateBarStyle().getTitle_type() == 1);
    }

    protected final boolean isNewsTitle() {
        return (getNewsDetailNavigateBarStyle() != null && getNewsDetailNavigateBarStyle().getTitle_type() == 2);
    }

    /**
     * Loads the URL from getSecondSkinUrl into skinHeaderSecondBgImage when
     * needLoadTopSecondBgSkin allows it. A missing view or an empty URL returns before the image
     * view is made visible.
     */
    protected final void loadSecondSkinBg() {
        if (needLoadTopSecondBgSkin()) {
            final String secondSkinUrl = getSecondSkinUrl();

            if (skinHeaderSecondBgImage == null || TextUtils.isEmpty(secondSkinUrl)) {
                return;
            }
            skinHeaderSecondBgImage.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().displayImage(secondSkinUrl, skinHeaderSecondBgImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // A callback that arrives after the activity has finished cancels the task and
                    // leaves the views alone.
                    if(isFinish) {
                        ImageLoader.getInstance().cancelDisplayTask(skinHeaderSecondBgImage);
                        return;
                    }

                    skinHeaderSecondBgImage.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                    if(isFinish) {
                        ImageLoader.getInstance().cancelDisplayTask(skinHeaderSecondBgImage);
                        return;
                    }


                    // As in setFrameTypeTitle, the title text is hidden whether or not a bitmap
                    // arrived, and a null bitmap also hides the image.
                    if (loadedImage != null) {
                        mTitlebar_name.setVisibility(View.GONE);
                    } else {
                        skinHeaderSecondBgImage.setVisibility(View.GONE);
                        mTitlebar_name.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * 是否需要加载 头部 整个header背景 图片
     *
     * @return
     */
    protected boolean needLoadTopSecondBgSkin() {
        // Defaults to false, which makes loadSecondSkinBg a no-op; subclasses can return
        // subClassgetNeedTopSecondBgSkin() to turn it on.
        return false;
    }

    /**
     * @param title 如果是链接显示 设置为空 不是显示文字
     */
    public void setTitle(String title) {

        // A network URL or an empty or null title is shown as an empty string, so a URL-valued
        // config title never appears as text.
        if (URLUtil.isNetworkUrl(title) || TextUtils.isEmpty(title)) {
            title = "";
        }

        if (mTitlebar_name != null) {
            mTitlebar_name.setText(title);
        }
    }

    @Override
    public void setTitle(int title) {
        if (mTitlebar_name != null) {
            mTitlebar_name.setText(title);
        }
    }

    public void setMoreText(String txt) {
        if (mMoreText != null) {
            mMoreText.setText(txt);
        }
    }

    public void setMoreText(int text) {
        if (mMoreText != null) {
            mMoreText.setText(text);
        }
    }

    public void setBackText(String txt, int color) {
        if (mBackText != null) {
            mBackText.setText(txt);
            mBackText.setTextColor(color);
        }
    }

    public void setMoreText(String txt, int color) {
        if (mMoreText != null) {
            mMoreText.setText(txt);
            mMoreText.setTextColor(color);
        }
    }

    /**
     * 这个方法专门给子类使用，因为我在在抽象类里边限制了顶部ImageView加载图片逻辑。
     */
    protected final boolean subClassgetNeedTopSecondBgSkin() {
        // Uses the same conditions as getSecondSkinUrl's non-null branches: true for title_type 4,
        // or for title_type 0 when content_list_title_type is 2. It does not check that the
        // resulting URL is non-empty.
        final AppFactoryGlobalConfig.ServerAppConfigInfo.NavigateBarStyle navigationBarStyle = getNewsDetailNavigateBarStyle();
        if (navigationBarStyle == null) {
            return false;
        }

        boolean isFrameTypeTitle = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_list_title_type() == 2;

        boolean serverCfgIsDef = getNewsDetailNavigateBarStyle().getTitle_type() == 0;
        //背景- 图片
        boolean customIsBgImage = getNewsDetailNavigateBarStyle().getTitle_type() == 4;

        if (customIsBgImage || (serverCfgIsDef && isFrameTypeTitle)) {
            return true;
        }
        return false;
    }

}
