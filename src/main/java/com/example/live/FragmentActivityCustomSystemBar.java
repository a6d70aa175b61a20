/*
 * Inflates the subclass layout itself, wraps it in a full-size ContentFrameLayout and installs
 * that as the content, which is why the base setContentView step is a final no-op here. It then
 * applies getFitSystemWindow() to the wrapper and to every ancestor up to the decor view, and
 * records the status bar height. On KitKat and later it recolours the status bar at creation and
 * on each system UI visibility change, first through refreshStatusBarColor and then
 * setBarTextColor. A CompositeDisposable lives until onDestroy, and finish() hides the soft
 * keyboard.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

import androidx.appcompat.widget.ContentFrameLayout;

import io.reactivex.disposables.CompositeDisposable;

public abstract class FragmentActivityCustomSystemBar extends FragmentActivityBase implements IStatusBarColor {
    protected View contentFrameView;
    protected ContentFrameLayout contentFrameLayout;

    /**
     * Simple class name; it hides the base class's fully qualified TAG for code from this class
     * downward.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Stays 0 until onCreate reads the real height.
     */
    int statusbar_height = 0;

    public final int getStatusbar_height() {
        return statusbar_height;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Inflated with no parent, so onCreate supplies MATCH_PARENT layout params when adding it.
     */
    protected View getView() {
        return LayoutInflater.from(this).inflate(getLayoutResID(), null);
    }

    /**
     * 需要实现动态改变状态栏颜色的，在此方法添加
     */
    abstract void setBarTextColor();

    public View mRootView;

    public boolean keepRefresh = true;

    /**
     * Disposed in onDestroy, after super.onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = getView();
        ContentFrameLayout contentFrameLayout = new ContentFrameLayout(this);
        ContentFrameLayout.LayoutParams params = new ContentFrameLayout.LayoutParams(
                ContentFrameLayout.LayoutParams.MATCH_PARENT, ContentFrameLayout.LayoutParams.MATCH_PARENT);
        contentFrameLayout.addView(mRootView, params);
        // Must come after mRootView is assigned, because the default implementation colours it.
        setRootViewBackground();

        contentFrameLayout.setFitsSystemWindows(getFitSystemWindow());
        setContentView(contentFrameLayout);
        contentFrameView = contentFrameLayout;
        mRootView.setFitsSystemWindows(getFitSystemWindow());
        contentFrameLayout.setContentDescription(getClass().getSimpleName());
        getWindow().getDecorView().setContentDescription("DecorView");
        this.contentFrameLayout = contentFrameLayout;
        // Runs after setContentView, so the wrapper already has parents up to the decor view.
        setFit(contentFrameLayout);
        statusbar_height = ViewUtils.getStatusBarHeight(getResources());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (needStatusBarBgImg()) {
                FunKt.otherLoad(this,"",null);//状态栏背景图

            }
            color(contentFrameLayout);
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            color(contentFrameLayout);
                        }
                    });
        }
    }

    /**
     * Precondition: the view is attached beneath the decor view. Each step sets the parent's flag
     * and recurses until the parent is the decor view itself.
     */
    void setFit(View view) {
        if (view.getParent() != getWindow().getDecorView()) {
            ((View) view.getParent()).setFitsSystemWindows(getFitSystemWindow());
            setFit(((View) view.getParent()));
        }
    }

    /**
     * The text colour is set after the bar colour so setBarTextColor can override what
     * refreshStatusBarColor applied.
     */
    void color(View contentFrameLayout) {
        refreshStatusBarColor();
        setBarTextColor();
    }

    /**
     * 需要实现状态栏背景图的，重写此方法传true
     * @return 是否需要实现状态栏背景图，默认false
     */
    protected boolean needStatusBarBgImg() {
        if (!URLUtil.isNetworkUrl("")) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    @Override
    public void refreshStatusBarColor() {
        int color = getStatusBarColor();
        //状态栏为白色时，状态栏字体改为深色
        if (color == -1) {
            StatusBarUtil.setLightMode(this);
        }
        StatusBarUtil.setColorNoTranslucent(this, color);
    }

    @Override
    public void refreshStatusBarColor(int color) {
        StatusBarUtil.setColor(this, color);
    }

    public boolean getBarTextColorIsDefault() {
        return false;
    }

    protected boolean getFitSystemWindow() {
        return true;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * The base onCreate calls this hook; this class builds the content in its own onCreate
     * instead.
     */
    @Override
    protected final void setActivityContentView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }

    /**
     * Separate from the base field of the same name: finish() sets this one and super.finish()
     * sets the base one.
     */
    protected boolean isFinish;

    @Override
    public void finish() {
        isFinish = true;
        hideKeyBroad();
        super.finish();
    }

    protected void hideKeyBroad() {
        // peekDecorView does not create a decor view; without one, or without a window token,
        // there is nothing to hide.
        View decorView = getWindow().peekDecorView();
        if (decorView != null && decorView.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    protected void setRootViewBackground() {
        mRootView.setBackgroundColor(Color.WHITE);
    }

}
