/*
 * Base for bottom sheet fragments that fixes the order of setup: onCreateView inflates
 * getLayoutResID into mRootView, then onViewCreated stores a creation bundle and calls initArgs,
 * initView and initOther in that order. It also drives a state view inside the layout's
 * loadingLayout for the loading, no-content and network states. Each state picks an image from the
 * server config, a placeholder path or a local drawable, and remote images are loaded through
 * FunKt.otherLoad with a Glide listener. The state views are found lazily by initStateView and
 * dropped in onDestroyView, and isDispose turns true only at the end of onDestroy.
 */
package com.example.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.factory2.view.layoutInflate.InflateFactory2;
import com.fenralia.app.user.model.UserInfo;

import java.util.Calendar;

public abstract class BaseDialogFragment  extends BaseBottomSheetFragment {

    ///////////////////////////////////////////////////////////////////////////
    // keycode listener
    ///////////////////////////////////////////////////////////////////////////

    public interface OnKeyClikListener {
        public boolean onKey(int keyCode, KeyEvent event);
    }

    /**
     * Consulted by onKeyDown; while it is null every key is reported as not handled.
     */
    private OnKeyClikListener mKeyListener;

    ///////////////////////////////////////////////////////////////////////////
    // attribute
    ///////////////////////////////////////////////////////////////////////////

    public final String TAG = this.getClass().getName();
    /**
     * These three strings are the cases of the switch in showStateView, and currentState holds one
     * of them so the image failure callback knows whether to fall back to the spinner.
     */
    protected final String TYPE_NET_NOT_GIVE_FORCE = "network";
    protected final String TYPE_NO_CONTENT = "noContent";
    protected final String TYPE_LOADING = "loading";
    protected ImageView loadingImage;

    protected ProgressBar loadingProgress;

    /**
     * Starts in the loading state, so a failed load before any showStateView call restores the
     * spinner.
     */
    protected String currentState = TYPE_LOADING;
    boolean isDispose = false;
    /**
     * Written into the saved state under the key "FGTag" by onSaveInstanceState.
     */
    public final FragmentTag FGTag = new FragmentTag();

    /**
     * 清除了状态
     * @return
     */
    public boolean isDispose() {
        return isDispose;
    }

    ///////////////////////////////////////////////////////////////////////////
    // create
    ///////////////////////////////////////////////////////////////////////////

    public BaseDialogFragment() {
        Log.d(TAG, this + "newInstance");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared here because onDestroy sets it, so a created fragment always starts as not
        // disposed.
        isDispose = false;
        super.onCreate(savedInstanceState);
    }

    protected Bundle createBundle;

    public Bundle getFragmentArguments() {
        Bundle bundleArgs = getArguments();

        // The current arguments come first, and the bundle saved in onViewCreated is used only
        // when there are none.
        if (bundleArgs == null && createBundle != null)
            return createBundle;
        else return bundleArgs;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Records the login state at attach time: true when the user is not logged in; the field's
        // default of true applies only before the first attach.
        isUnLoginBeforeJump = !UserInfo.isLogin(context);
    }

    boolean isUnLoginBeforeJump = true;

    public final boolean isUnLoginBeforeJump() {
        return isUnLoginBeforeJump;
    }

    public final void setIsUnLoginBeforeJump(boolean isUn) {
        isUnLoginBeforeJump = isUn;
    }

    public ViewGroup mRootView = null;

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, and the superclass result is ignored; the cast requires the
        // layout's root element to be a ViewGroup.
        mRootView = (ViewGroup) inflater.inflate(getLayoutResID(), null);
        return mRootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When both exist the saved state is stored; when neither exists createBundle keeps
        // whatever value it already had.
        if (savedInstanceState != null) {
            // A saved state is kept, but getFragmentArguments still prefers the arguments.
            createBundle = savedInstanceState;
        } else if (getArguments() != null) {
            createBundle = getArguments();
        }
        // Tags the root with the class's simple name followed by the current time as printed by
        // Date.
        mRootView.setContentDescription(getClass().getSimpleName() + Calendar.getInstance().getTime());

        // initArgs runs before initView, so values read from getFragmentArguments are ready when
        // views are set up, and initOther runs after both.
        initArgs();

        initView();

        initOther();
    }

    ///////////////////////////////////////////////////////////////////////////
    // abstract
    ///////////////////////////////////////////////////////////////////////////

    public abstract int getLayoutResID();

    public abstract void initView();

    ///////////////////////////////////////////////////////////////////////////
    // 子类需要处理的数据，初始化等等
    ///////////////////////////////////////////////////////////////////////////

    protected void initArgs() {

    }

    protected void initOther() {

    }

    protected RelativeLayout contentLayout;
    protected View loadingView;      // 加载的视图

    ///////////////////////////////////////////////////////////////////////////
    // util
    ///////////////////////////////////////////////////////////////////////////

    protected <T extends View> T findViewById(int res) {
        // Returns null before onCreateView and after onDestroyView, because mRootView is null at
        // those times.
        if (mRootView == null) {
            return null;
        }
        return Utility.findViewById(mRootView, res);
    }

    protected int getThemeColor() {
        // Reads the main color from the server config for the hosting activity.
        return AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor();
    }

    public Fragment getRootFragment() {

        // Climbs parent fragments to the outermost one: for this inside B inside A it returns A,
        // and with no parent it returns this.
        Fragment p = getParentFragment();
        if (p == null) {
            return this;
        }

        while (p != null && p.getParentFragment() != null) {
            p = p.getParentFragment();
        }
        return p;
    }

    @Override
    public void startActivityForResult(Intent intent,
                                       int requestCode) {
        // Starting from the root fragment means the result comes back to the root fragment's
        // onActivityResult rather than to this one.
        if (getRootFragment() != this) {
            getRootFragment().startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // life
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onDestroyView() {

        if (mRootView != null) {
            // Empties and detaches the root, then every cached view is set to null so
            // initStateView finds them again from the next view.
            mRootView.removeAllViews();
            if (mRootView.getParent() != null)
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);

            mRootView = null;
        }
        loadingView = null;
        loadingImage = null;
        loadingProgress = null;
        contentLayout = null;

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存标签集合
        outState.putParcelable("FGTag", FGTag);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Each check guards the next: an activity must exist and its inflater factory must be an
        // InflateFactory2 before removeDestoryView is called, and this happens before the
        // superclass teardown.
        if (getActivity() != null
                && getActivity().getLayoutInflater() != null
                && getActivity().getLayoutInflater().getFactory2() instanceof InflateFactory2
        ) {
            ((InflateFactory2) getActivity().getLayoutInflater().getFactory2()).removeDestoryView();
        }

        super.onDestroy();
        // Set after super.onDestroy, so isDispose still returns false while the superclass is
        // tearing down.
        isDispose = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("APPTAG", TAG + " onResume");
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // Returns the activity's own inflater, so views go through whatever factory the activity
        // installed; it needs an attached activity because getActivity() is dereferenced.
        LayoutInflater mLayoutInflater =  getActivity().getLayoutInflater();
        return mLayoutInflater;

    }

    /**
     * 按键事件
     */
    @SuppressLint("RestrictedApi")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener's answer is returned as is; without a listener the result is false, meaning
        // the key was not consumed.
        if (mKeyListener != null) {
            return mKeyListener.onKey(keyCode, event);
        }
        return false;
    }

    public void setOnKeyCodeListener(OnKeyClikListener listener) {
        mKeyListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // stateview
    ////////////////////////////////////////////////////////////////////////////////////////////////
    AppFactoryGlobalConfig.ServerAppConfigInfo serverAppConfigInfo;

    protected void showStateView(String state, final boolean useLocalDrawable) {
        final Context context = getContext();
        // Finds the state views on demand; if the layout has no loadingLayout or the fragment has
        // no context, nothing changes, not even currentState.
        initStateView();
        if (loadingView == null || context == null) {
            Log.w(TAG, "showStateView mLoadingView is null please check");
            return;
        }
        currentState = state;
        loadingView.setVisibility(View.VISIBLE);
        initStateView();
        // Fetched once and reused by later calls.
        if (serverAppConfigInfo == null) {
            serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(context);
        }

        final int drawable;
        String path;
        // Each state picks a local drawable and a config path; loading shows the spinner and hides
        // the image, the others do the reverse, and unknown states are treated as no-content.
        switch (state) {
            case TYPE_LOADING:
                drawable = R.drawable.lib_custom_progress_dialog;
                loadingImage.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                path = serverAppConfigInfo.getLoading();
                break;
            case TYPE_NO_CONTENT:
                drawable = R.drawable.no_content;
                path = serverAppConfigInfo.getNoContent();
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                break;
            case TYPE_NET_NOT_GIVE_FORCE:
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                drawable = R.drawable.net_not_give_force;
                path = serverAppConfigInfo.getNetwork();
                // The network state also shows a toast on every call.
                Toast.makeText(context, R.string.net_not_give_force, Toast.LENGTH_SHORT).show();
                break;
            default:
                drawable = R.drawable.no_content;
                path = serverAppConfigInfo.getNoContent();
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                break;
        }
        Drawable constDrawable = ContextCompat.getDrawable(context, drawable);

        // With a local drawable only that image is set and nothing is loaded; in the loading state
        // the image stays hidden, so only the spinner shows.
        if (useLocalDrawable) {
            loadingImage.setImageDrawable(constDrawable);
            return;
        }

        // For example, TYPE_NO_CONTENT with an empty getNoContent falls back to
        // getPlaceholderPath(context, "noContent").
        if (TextUtils.isEmpty(path)) {
            path = PlaceHolderImageUtilsKt.getPlaceholderPath(context, state);
        }

        if (!TextUtils.isEmpty(path)) {
            // Once a path exists the image replaces the spinner even in the loading state, and the
            // failure callback brings the spinner back.
            loadingImage.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
            FunKt.otherLoad(getActivity(), path, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // currentState is read when the load fails, so a later showStateView call
                    // decides the fallback, while constDrawable is still the drawable of the call
                    // that started this load.
                    if (TYPE_LOADING.equals(currentState)) {
                        loadingProgress.setVisibility(View.VISIBLE);
                        loadingImage.setVisibility(View.GONE);
                    } else {
                        loadingProgress.setVisibility(View.GONE);
                        loadingImage.setVisibility(View.VISIBLE);
                        loadingImage.setImageDrawable(constDrawable);
                    }
                    // Returning false leaves Glide to continue its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadingImage.setImageDrawable(resource);
                    // Returning false also lets Glide set the resource on the target as usual.
                    return false;
                }
            });

        } else {
            loadingProgress.setVisibility(View.GONE);
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setImageDrawable(constDrawable);
        }

    }

    protected void initStateView() {
        // Each view is looked up only while its cache is null: loadingView from the root, the
        // image and progress bar from inside loadingView.
        if (mRootView != null && loadingView == null)
            loadingView = (mRootView == null ? null : mRootView.findViewById(R.id.loadingLayout));
        if (loadingImage == null || loadingProgress == null) {
            if (loadingView != null) {
                loadingImage = loadingView.findViewById(R.id.image_loading);
                loadingProgress = loadingView.findViewById(R.id.progressBar);
            }
        }
        if (contentLayout == null) {
            if (loadingView != null)
                contentLayout = loadingView.findViewById(R.id.loadingLayout);
        }
    }

    protected void closeStateView() {

        initStateView();
        if (loadingView == null) {
            Log.w(TAG, "closeStateView mLoadingView is null please check");
            return;
        }
        initStateView();

        // Only hides the layout; currentState keeps its last value.
        loadingView.setVisibility(View.GONE);
    }

}
