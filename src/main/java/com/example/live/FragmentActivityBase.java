/*
 * Base activity that sets up display metrics, forced day mode and the content view in onCreate,
 * then handles navigation and input for its subclasses. The launch, finish and back transitions
 * share the showStartAnimation flag and the getActivityInResId/getActivityOutResId hooks. Once
 * finish() sets isFinish, dispatchKeyEvent swallows every key. Before that, D-pad keys are
 * swallowed and other keys reach onKeyDown, where an optional OnKeyListener is asked first.
 * Activity results are pushed down the whole support fragment tree, and so are permission results
 * unless useRxPermissions is set.
 */
package com.example.live;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.factory2.app.Factory2Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public abstract class FragmentActivityBase extends Factory2Activity {

    /**
     * Fully qualified name of the runtime subclass, evaluated per instance.
     */
    public final String TAG = getClass().getName();
    /**
     * When true, permission results go only to super; when false they are fanned out to fragments
     * and super is not called.
     */
    public boolean useRxPermissions = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before any other setup, including super.onCreate.
        isLeader = false;
        try {
            Log.i(this.getClass().getCanonicalName().toString(), "onCreate fmg");
            // Copies the metrics reported by the WindowManager into the DisplayMetrics object held
            // by this activity's Resources, before super.onCreate, so resource lookups during
            // creation use them. Any failure is printed and creation continues.
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            Resources mInitialResources = getResources();
            DisplayMetrics dm0 = mInitialResources.getDisplayMetrics();
            dm0.setTo(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // Forces day mode for AppCompat components whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        appfac_mokey_interval = 1000;
        // Runs after super.onCreate; subclasses may override this hook to build their content
        // another way.
        setActivityContentView();
        // The returned value is ignored here; subclasses override it to act.
        whenOfflineFinishPage();
        getWindow().getDecorView().setContentDescription(getClass().getSimpleName());
    }


    /**
     * Renders the whole window in grayscale by giving the decor view a hardware layer whose paint
     * carries a saturation-0 colour matrix, so every child is drawn through the filter.
     */
    protected void useMoAi(){
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Reads the theme's window attributes through the internal styleable array and asks the hidden
     * static ActivityInfo.isTranslucentOrFloating about them. Any reflection failure is printed
     * and yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            @SuppressLint("PrivateApi")
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the orientation in the activity's mActivityInfo to unspecified through reflection.
     * Returns true when the field was written and false when it could not be reached.
     */
    private boolean fixOrientation() {
        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The request is dropped with a warning only on API 26 exactly and only for translucent or
        // floating windows; every other case is forwarded to super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.w("AppFactorySDK", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // After finish() every key event is consumed without dispatch, so late presses cannot act
        // on a closing page.
        if (isFinish) {
            return true;
        }
        // The four directional keys, the four diagonal keys and DPAD_CENTER are consumed here and
        // never reach super or onKeyDown; every other key is dispatched normally.
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP_LEFT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN_LEFT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP_RIGHT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN_RIGHT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER) {
            return super.dispatchKeyEvent(event);
        } else {
            return true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
    }

    /**
     * Set to 1000 in onCreate; not read in this class.
     */
    long appfac_mokey_interval;
    long downTime;

    /**
     * 是否已经执行finish()
     */
    boolean isFinish = false;

    /**
     * Layout inflated by setActivityContentView, and by subclasses that build their own content.
     */
    public abstract int getLayoutResID();

    protected void setActivityContentView() {
        setContentView(getLayoutResID());
    }

    /**
     * Read by both startActivityForResult overloads; the three-argument one resets it to true
     * after use.
     */
    boolean showStartAnimation = true;

    /**
     * The flag stays in the field, so it also governs later startActivityForResult calls until the
     * three-argument overload resets it. super.startActivity bypasses this class's one-argument
     * override, so only the flag-based transition applies.
     */
    public void startActivity(Intent intent, boolean showStartAnimation) {
        this.showStartAnimation = showStartAnimation;
        super.startActivity(intent);
        doOverridePendingTransition(showStartAnimation);
    }


    @Override
    public void startActivity(Intent intent) {
        // Always applies the slide pair and ignores showStartAnimation.
        super.startActivity(intent);
        this.overridePendingTransition(getActivityInResId(), getActivityOutResId());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        doOverridePendingTransition(showStartAnimation);
    }

    /**
     * Passing 0 for both resources disables the transition animation.
     */
    private void doOverridePendingTransition(boolean showStartAnimation) {
        if (showStartAnimation) {
            this.overridePendingTransition(getActivityInResId(), getActivityOutResId());
        } else {
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        doOverridePendingTransition(showStartAnimation);
        // Restores the default so a one-time false from startActivity(Intent, boolean) does not
        // carry over to later launches.
        showStartAnimation = true;
    }

    public void finish() {
        // RESULT_OK is set only when the launching intent carries ISPUSH_TAG as true; otherwise
        // the result is left as it was.
        if (getIntent().getBooleanExtra("ISPUSH_TAG", false)) {
            setResult(RESULT_OK);
        }
        //屏蔽多次点击finish
        isFinish = true;
        View decorView = getWindow().getDecorView();
        View view = decorView.findFocus();
        if (view != null && view.hasFocus()) {
            view.clearFocus();
        }
        super.finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // 0 means no enter animation; only the exit animation plays.
        this.overridePendingTransition(0, getActivityOutResId());
    }

    /**
     * Exit and enter animations used by the transitions above; subclasses override both hooks to
     * change the pair.
     */
    protected int getActivityOutResId() {
            return R.anim.base_slide_right_out;
    }

    protected int getActivityInResId() {
            return R.anim.base_slide_right_in;
    }

    /**
     * Hook called once from onCreate; the default does nothing and returns false.
     */
    protected boolean whenOfflineFinishPage() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If listing fragments throws, the failure is printed and nothing is forwarded.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragments = null;
        try {
            fragments = manager.getFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fragments == null)
            return;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 用于Fragment 处理 onActivityResult 返回
     *
     * @param fragment
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // A detached fragment is not called, but its child list is still read.
        if (fragment.getActivity() != null) {
            // Keeps only the low 16 bits: 0x10005 becomes 5.
            int privateCode = requestCode & 0xffff;
            fragment.onActivityResult(privateCode, resultCode, data);
        }
        List<Fragment> childFragments = null;
        try {
            childFragments = fragment.getChildFragmentManager().getFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (childFragments != null) {
            // Only attached children are descended into, and each receives the unmasked
            // requestCode and masks it itself.
            for (Fragment child : childFragments) {
                if (child != null && child.getActivity() != null) {
                    //继续分发给子fragment
                    handleResult(child, requestCode, resultCode, data);
                }
            }
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is called only in this branch; the fan-out branch replaces it.
        if (useRxPermissions) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            FragmentManager manager = getSupportFragmentManager();
            List<Fragment> fragments = null;
            try {
                fragments = manager.getFragments();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fragments == null)
                return;
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    handlePermissonsResult(fragment, requestCode, permissions, grantResults);
                }
            }
        }
    }

    private void handlePermissonsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        // Unlike handleResult, the fragment is called even when detached, and requestCode is
        // passed unchanged.
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> childFragments = null;
        try {
            // Failures are ignored silently, leaving this fragment's subtree unvisited.
            childFragments = fragment.getChildFragmentManager().getFragments();
        } catch (Exception e) {
        }
        if (childFragments != null) {
            for (Fragment child : childFragments) {
                if (child != null && child.getActivity() != null) {
                    //继续分发给子fragment
                    handlePermissonsResult(child, requestCode, permissions, grantResults);
                }
            }
        }
    }

    /**
     * Builds the Locale from the language and the upper-cased district, or from the language alone
     * when district is null or empty: ("zh", "cn") gives zh_CN. It writes into the resources' own
     * Configuration and applies it with updateConfiguration, changing the given context's
     * resources in place.
     */
    public static void changeAppLanguage(Context context, String lan, String district) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(lan, TextUtils.isEmpty(district) ? "" : district.toUpperCase());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Uses the same locale rule and also sets a one-entry LocaleList. The caller must use the
     * returned context, though the configuration read from the original resources is modified as
     * well.
     */
    private static Context updateResources(Context context, String language, String country) {
        Resources resources = context.getResources();
        Locale locale = new Locale(language, TextUtils.isEmpty(country) ? "" : country.toUpperCase());
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        context = context.createConfigurationContext(configuration);
        return context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private OnKeyListener mKeyListener;

    /**
     * A listener returning true consumes the key; false or no listener falls back to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mKeyListener != null) {
            boolean result = mKeyListener.onKey(keyCode, event);
            if (result)
                return true;
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean isHigh = false;

    /**
     * Replaces any previous listener, and null removes it. isHigh is stored here but not read in
     * this class.
     */
    public void setOnKeyCodeListener(OnKeyListener listener, boolean isHigh) {
        mKeyListener = listener;
        this.isHigh = isHigh;
    }

    public boolean isLeader;

    /**
     * Asked first about each key in onKeyDown.
     */
    public interface OnKeyListener {
        /**
         * @return true 事件由本层消费掉
         */
        boolean onKey(int keyCode, KeyEvent event);
    }
}
