/*
 * Base for the app's fragments: onCreateView inflates getLayoutResID on a white background, and
 * onViewCreated stores the creation bundle and then calls initArgs, initView and initOther in that
 * order. Login state is sampled on attach, activity-result requests go through the outermost
 * parent fragment, and an overlay inside R.id.loadingLayout shows loading, empty or network-error
 * images through showStateView and closeStateView. onDestroyView drops every cached view so the
 * overlay is looked up again in the next view, and onDestroy sets isDispose.
 */
package com.example.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

public abstract class BaseFragment extends Fragment {
    /**
     * Bundle kept from onViewCreated, either the saved state or the arguments, and used by
     * getFragmentArguments when getArguments returns null.
     */
    protected Bundle createBundle;
    public final String TAG = getClass().getName();
    protected final String TYPE_NET_NOT_GIVE_FORCE = "network";
    protected final String TYPE_NO_CONTENT = "noContent";
    protected final String TYPE_LOADING = "loading";
    /**
     * Last state passed to showStateView; the image-load fallback reads it later to decide whether
     * the progress bar or the static image is shown.
     */
    protected String currentState = TYPE_LOADING;
    protected RelativeLayout contentLayout;
    protected View loadingView;
    protected ImageView loadingImage;
    protected ProgressBar loadingProgress;
    /**
     * Cleared in onCreate and set only after super.onDestroy, so it reads true once the fragment
     * is destroyed.
     */
    boolean isDispose = false;
    private OnKeyClikListener mKeyListener;
    /**
     * Written into the saved state under "FGTag"; because onViewCreated stores a non-null saved
     * state as createBundle, that bundle then also holds this tag.
     */
    public final FragmentTag FGTag = new FragmentTag();
    public ViewGroup mRootView = null;

    public BaseFragment() {
        Log.d(TAG, this + "newInstance");
    }

    public boolean isDispose() {
        return isDispose;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isDispose = false;
        super.onCreate(savedInstanceState);
    }

    public Bundle getFragmentArguments() {
        Bundle bundle = getArguments();
        // The current arguments win; the bundle captured in onViewCreated is returned only when
        // there are no arguments.
        if (bundle == null && BaseFragment.this.createBundle != null) {
            bundle = BaseFragment.this.createBundle;
        }
        return bundle;
    }

    /**
     * True when UserInfo.isLogin returned false at the latest onAttach; setIsUnLoginBeforeJump can
     * overwrite it until the next attach.
     */
    boolean isUnLoginBeforeJump = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isUnLoginBeforeJump = !UserInfo.isLogin(context);
    }

    public final boolean isUnLoginBeforeJump() {
        return isUnLoginBeforeJump;
    }

    public final void setIsUnLoginBeforeJump(boolean isUnLoginBeforeJump) {
        this.isUnLoginBeforeJump = isUnLoginBeforeJump;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and kept in mRootView, which findViewById and the state-view
        // helpers search; it is cleared again in onDestroyView.
        mRootView = (ViewGroup) inflater.inflate(getLayoutResID(), null);
        mRootView.setBackgroundColor(Color.WHITE);

        return mRootView;
    }

    public abstract int getLayoutResID();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //如果data不为空的话，则取data
        if (savedInstanceState != null) {
            createBundle = savedInstanceState;
        } else {
            if (getArguments() != null) {
                createBundle = getArguments();
            }
        }
        mRootView.setContentDescription(getClass().getSimpleName() + Calendar.getInstance().getTime());

        initArgs();
        initView();
        initOther();
    }

    /**
     * 初始化参数
     */
    protected void initArgs() {
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    protected void initOther() {
    }

    protected <T extends View> T findViewById(int id) {
        // Returns null before onCreateView or after onDestroyView; otherwise the lookup is
        // delegated to Utility.findViewById on the root view.
        return mRootView == null ? null : Utility.findViewById(mRootView, id);
    }

    protected int getThemeColor() {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor();
    }

    /**
     * Walks up getParentFragment until a fragment with no parent; for this fragment inside B
     * inside A it returns A, and with no parent it returns this.
     */
    public Fragment getRootFragment() {
        Fragment parent = getParentFragment();
        if (parent == null) return this;
        while (parent != null && parent.getParentFragment() != null) {
            parent = parent.getParentFragment();
        }
        return parent;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Requests are started from the outermost fragment, so the result is delivered to that
        // fragment's onActivityResult rather than to this nested one.
        Fragment rootFragment = getRootFragment();
        if (rootFragment != this) {
            rootFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onDestroyView() {
        if (mRootView != null) {
            // The views are emptied and detached, then every cached reference is set to null;
            // since initStateView only looks views up while they are null, this makes it find them
            // again in the next view instead of reusing views from the destroyed one.
            mRootView.removeAllViews();
            if (mRootView.getParent() != null) //需要将rootView从其父控件中删除
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            mRootView = null;
            loadingView = null;
            loadingImage = null;
            loadingProgress = null;
            contentLayout = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("FGTag", FGTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            if (getActivity().getLayoutInflater() != null) {
                // When the host activity's inflater uses an InflateFactory2, removeDestoryView is
                // called on it before the fragment finishes destroying.
                if (getActivity().getLayoutInflater().getFactory2() instanceof InflateFactory2)
                    ((InflateFactory2) getActivity().getLayoutInflater().getFactory2()).removeDestoryView();
            }
        }
        super.onDestroy();
        isDispose = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("APPTAG", TAG + " onResume");
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // Uses getActivity directly, so this requires the fragment to be attached.
        return getActivity().getLayoutInflater();
    }

    /**
     * Not a Fragment callback: it only runs if the host forwards key events here, and it returns
     * the listener's result, or false when no listener is set.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mKeyListener != null) return mKeyListener.onKey(keyCode, event);
        return false;
    }

    public void setOnKeyCodeListener(OnKeyClikListener l) {
        mKeyListener = l;
    }

    public interface OnKeyClikListener {
        boolean onKey(int keyCode, KeyEvent event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Custom image resource for the overlay; 0 means none, so the no-content state falls back to
     * R.drawable.no_content and the showDefualeImage path keeps the state's own drawable.
     */
    int imgRes = 0;

    /**
     * Each state picks a bundled drawable and a server URL; with showDefualeImage the drawable, or
     * imgRes when set, is shown and the method returns, otherwise a non-empty URL is loaded with
     * the drawable as placeholder and an empty URL shows the drawable directly.
     */
    protected void showStateView(String state, boolean showDefualeImage) {
        Context ctx = getContext();
        // loadingView must already be set, by a subclass or an earlier initStateView call, because
        // it is checked before initStateView runs; otherwise only a warning is logged.
        if (loadingView != null && ctx != null) {
            currentState = state;
            loadingView.setVisibility(View.VISIBLE);
            initStateView();
            if (serverAppConfigInfo == null) {
                serverAppConfigInfo = AppFactoryGlobalConfig.getAppServerConfigInfo(ctx);
            }
            Drawable drawable;
            String url;
            int res;
            switch (state) {
                case TYPE_LOADING:
                    res = R.drawable.lib_custom_progress_dialog;
                    loadingImage.setVisibility(View.GONE);
                    loadingProgress.setVisibility(View.VISIBLE);
                    url = serverAppConfigInfo.getLoading();
                    break;
                case TYPE_NO_CONTENT:
                    // Example: with imgRes 0 the no-content state uses R.drawable.no_content;
                    // after setImgRes(x) with x non-zero it uses x.
                    res = (imgRes == 0) ? R.drawable.no_content : imgRes;
                    url = serverAppConfigInfo.getNoContent();
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingProgress.setVisibility(View.GONE);
                    break;
                case TYPE_NET_NOT_GIVE_FORCE:
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingProgress.setVisibility(View.GONE);
                    res = R.drawable.net_not_give_force;
                    url = serverAppConfigInfo.getNetwork();
                    Toast.makeText(ctx, R.string.net_not_give_force, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    res = R.drawable.no_content;
                    url = serverAppConfigInfo.getNoContent();
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingProgress.setVisibility(View.GONE);
            }

            drawable = ContextCompat.getDrawable(ctx, res);
            if (showDefualeImage) {
                if (imgRes != 0) {
                    drawable = ContextCompat.getDrawable(ctx, imgRes);
                }
                loadingImage.setImageDrawable(drawable);
                return;
            }
            // Loading a URL shows the image view and hides the progress bar, even for the loading
            // state; the fallback below can switch back to the progress bar.
            if (!TextUtils.isEmpty(url)) {
                loadingImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                final Drawable finalDrawable = drawable;

                FunKt.otherLoad(getActivity(), url, drawable, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The first load failed: a second load is posted with a local placeholder
                        // path from getPlaceholderPath for the same state, still using the bundled
                        // drawable as placeholder.
                        String imagePathHC = PlaceHolderImageUtilsKt.getPlaceholderPath(ctx, state);
                        Handler mHandler = new Handler();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                FunKt.otherLoad(getActivity(), imagePathHC, finalDrawable, new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Both loads failed: currentState is read now rather than
                                        // the state argument, so a later showStateView call
                                        // decides whether the progress bar or the bundled drawable
                                        // is shown.
                                        if (TYPE_LOADING.equals(currentState)) {
                                            loadingProgress.setVisibility(View.VISIBLE);
                                            loadingImage.setVisibility(View.GONE);
                                        } else {
                                            loadingProgress.setVisibility(View.GONE);
                                            loadingImage.setVisibility(View.VISIBLE);
                                            loadingImage.setImageDrawable(finalDrawable);
                                        }
                                        // Returning false leaves Glide's own failure handling in
                                        // place after these view changes.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        loadingImage.setImageDrawable(drawable);
                                        return false;
                                    }
                                });
                            }
                        });

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingImage.setImageDrawable(drawable);
                        return false;
                    }
                });
            } else {
                loadingProgress.setVisibility(View.GONE);
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.setImageDrawable(drawable);
            }
        } else {
            Log.w(TAG, "showStateView mLoadingView is null please check");
        }


    }

    AppFactoryGlobalConfig.ServerAppConfigInfo serverAppConfigInfo;

    protected void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    /**
     * Looks up only references that are still null, so it is cheap to call repeatedly; the image
     * and progress bar are found inside loadingView, and nothing is found before mRootView exists.
     */
    protected void initStateView() {
        if (mRootView != null && loadingView == null) {
            loadingView = mRootView.findViewById(R.id.loadingLayout);
        }
        if (loadingImage == null || loadingProgress == null) {
            if (loadingView != null) {
                loadingImage = loadingView.findViewById(R.id.image_loading);
                loadingProgress = loadingView.findViewById(R.id.progressBar);
            }
        }
        if (contentLayout == null) {
            if (loadingView != null) {
                contentLayout = loadingView.findViewById(R.id.loadingLayout);
            }
        }
    }

    protected void closeStateView() {
        // Returns early if the overlay was never resolved, since initStateView is called only
        // after this check.
        if (loadingView == null) {
            Log.w(TAG, "closeStateView mLoadingView is null please check");
            return;
        }
        initStateView();
        loadingView.setVisibility(View.GONE);

    }


}
