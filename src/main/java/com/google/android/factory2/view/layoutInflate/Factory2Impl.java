/*
 * Creates views during layout inflation by asking the AppCompat delegate, then the activity, then
 * trying framework package prefixes or reflection. For views whose XML sets the android_factory2
 * boolean in the res-auto namespace, handleAttribute records each attribute whose name is in
 * needCheckedAttributes in an InflatedView, keeps it in inflatedViews and applies it at once.
 * updateView re-applies all recorded attributes, and removeDestoryView drops entries whose views
 * are detached. destory sets the dispose flag, after which onCreateView returns null, and it
 * clears and nulls both shared sets.
 */
package com.google.android.factory2.view.layoutInflate;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;
import androidx.core.view.ViewCompat;

import com.google.android.factory2.model.Attribute;
import com.google.android.factory2.model.Background;
import com.google.android.factory2.model.IAttribute;
import com.google.android.factory2.model.InflatedView;
import com.google.android.factory2.model.LayoutParam;
import com.google.android.factory2.model.TextSize;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * default {@link InflateFactory2}, subclasses can extend it
 */
public class Factory2Impl implements InflateFactory2 {

    public static final String TAG = Factory2Impl.class.getSimpleName();
    /**
     * default schema name
     */
    public static final String DEFAULT_SCHEMA_NAME = "http://schemas.android.com/apk/res-auto";
    /**
     * declaration of the factory
     */
    public static final String ANDROID_FACTORY2 = "android_factory2";

    /**
     * constructor parameter types of a view created by reflection
     */
    private static final Class<?>[] constructorSignature = new Class[]{Context.class, AttributeSet.class};

    /**
     * activity whose delegate creates the views first
     */
    AppCompatActivity appCompatActivity;
    /**
     * dispose flag
     */
    boolean isDispose = false;

    /**
     * attribute names to check, subclasses can add or remove names
     */
    public Set<String> needCheckedAttributes = Collections.synchronizedSet(new ArraySet<String>());
    /**
     * update 相关属性的View
     */
    public Set<InflatedView> inflatedViews = Collections.synchronizedSet(new ArraySet<InflatedView>());

    /**
     * constructor
     *
     * @param appCompatActivity
     */
    public Factory2Impl(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        //load the default attributes enum
        for (Attribute.AttributeNameEnum attributeNameEnum : Attribute.AttributeNameEnum.values()) {
            // Enum constant names become the attribute names, so an XML attribute is considered
            // only when its local name exactly matches a constant such as textSize.
            needCheckedAttributes.add(attributeNameEnum.name());
        }
    }

    /**
     * judge this factory is dispose
     */
    public boolean isDispose() {
        return isDispose;
    }

    /**
     * get the inflatedViews
     */
    protected final Set<InflatedView> getInflatedViews() {
        return inflatedViews;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Returning null after destory, or when there is no context, leaves view creation to the
        // LayoutInflater's own path.
        if (isDispose() || context == null) {
            return null;
        }
        View view = null;
        if (null != appCompatActivity) {
            // The AppCompat delegate maps framework tags to AppCompat widgets; the activity's own
            // onCreateView is the second chance.
            view = appCompatActivity.getDelegate().createView(parent, name, context, attrs);
            if (view == null) {
                view = appCompatActivity.onCreateView(parent, name, context, attrs);
            }
        }
        if (view == null) {
            // A name without a dot is a framework tag: for example "TextView" is tried as
            // android.widget.TextView and then android.webkit.TextView, and only "View" (in any
            // case) tries android.view. first.
            if (-1 == name.indexOf('.')) {
                if ("View".equalsIgnoreCase(name)) {
                    view = createView(name, context, attrs, "android.view.");
                }
                if (view == null) {
                    view = createView(name, context, attrs, "android.widget.");
                }
                if (view == null) {
                    view = createView(name, context, attrs, "android.webkit.");
                }
            } else {
                try {
                    // 通过反射机制 创建视图
                    Class<? extends View> clazz = context
                            .getClassLoader().loadClass(name).asSubclass(View.class);
                    // getConstructor finds only a public (Context, AttributeSet) constructor; a
                    // missing class or constructor throws and falls back to LayoutInflater with no
                    // prefix.
                    Constructor<? extends View> constructor = clazz.getConstructor(constructorSignature);
                    constructor.setAccessible(true);
                    view = constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    view = createView(name, context, attrs, null);
                }
            }
        }
        // This runs for every view, including ones from the delegate, and for a null view it does
        // nothing.
        handleAttribute(attrs, view);
        return view;
    }

    /**
     * create view
     *
     * @param name    view  name
     * @param context
     * @param attrs
     * @param prefix  prefix
     * @return the view, or null if it could not be created
     */
    View createView(String name, Context context, AttributeSet attrs, String prefix) {
        View view = null;
        // Any failure, such as ClassNotFoundException from a wrong prefix, is swallowed so the
        // caller can try the next prefix.
        try {
            // 使用LayoutInflate创建视图
            view = LayoutInflater.from(context).createView(name, prefix, attrs);
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public void handleAttribute(final AttributeSet attrs, final View view) {
        // This is an opt-in flag, for example app:android_factory2="true" in the layout XML; other
        // views are never tracked.
        boolean isSupportAutoUpdate = attrs.getAttributeBooleanValue(DEFAULT_SCHEMA_NAME, ANDROID_FACTORY2, false);
        if (!isSupportAutoUpdate || view == null) {
            return;
        }
        int len = attrs.getAttributeCount();
        InflatedView inflatedView = null;
        for (int i = 0; i < len; i++) {
            final String attrName = attrs.getAttributeName(i);
            final String attrValue = attrs.getAttributeValue(i);
            if (needCheckedAttributes.contains(attrName)) {
                // The InflatedView is created lazily, so a view with no checked attribute
                // allocates nothing.
                if (inflatedView == null) {
                    inflatedView = new InflatedView();
                }
                IAttribute attribute = createAttribute(attrName);
                if (attribute == null) {
                    continue;
                }
                attribute.setAttributeName(attrName);
                attribute.setAttributeValue(attrValue);
                // When the raw value resolves to a positive resource id, its type name and entry
                // name (for example "dimen" and an entry name) are stored with it.
                int attrResId = attribute.getAttributeId(view.getContext());
                if (attrResId > 0) {
                    attribute.setAttributeRefResId(attrResId);
                    attribute.setAttributeType(view.getContext().getResources().getResourceTypeName(attrResId));
                    attribute.setAttributeRefName(view.getContext().getResources().getResourceEntryName(attrResId));
                }
                inflatedView.attributes.add(attribute);
            }
            // Every attribute of an opted-in view is logged, checked or not.
            Log.w(TAG, attrName + " , " + attrValue);
        }
        // An InflatedView can end up empty when createAttribute returns null for every matched
        // name, and such a view is not tracked.
        if (inflatedView != null && inflatedView.attributes.size() > 0) {
            inflatedView.view = view;
            // A synchronized set locks on itself, so this block uses the same monitor that
            // removeDestoryView holds while it iterates.
            synchronized (inflatedViews) {
                inflatedViews.add(inflatedView);
            }
            inflatedView.updateView();
        }
    }

    @Override
    public IAttribute createAttribute(String attrName) {
        Attribute.AttributeNameEnum attributeNameEnum = null;
        try {
            // valueOf throws for any name that is not an enum constant, for example one a subclass
            // added to needCheckedAttributes, so null is returned.
            attributeNameEnum = Attribute.AttributeNameEnum.valueOf(attrName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (attributeNameEnum == null) {
            return null;
        }
        switch (attributeNameEnum) {
            case textSize:
                return new TextSize();
            case background:
                return new Background();
            // Margin and padding both map to LayoutParam.
            case layout_margin:
            case padding:
                return new LayoutParam();
            // Any other enum constant yields null, and handleAttribute skips it.
            default:
                return null;
        }
    }

    @Override
    public void updateView() {
        // Each tracked view re-applies its recorded attributes through InflatedView.updateView.
        for (InflatedView inflatedView : inflatedViews) {
            inflatedView.updateView();
        }
    }

    @Override
    public void removeDestoryView() {

        //  check destroyed view
        if (inflatedViews == null)
            return;
        // Iterating a synchronized set by hand requires holding its lock, which also keeps
        // handleAttribute from adding entries mid-loop.
        synchronized (inflatedViews) {
            for (Iterator<InflatedView> iterator = inflatedViews.iterator(); iterator != null && iterator.hasNext();) {
                InflatedView inflatedView = iterator.next();
                // A view that is no longer attached to a window counts as destroyed, while an
                // entry whose view is already null stays in the set.
                if (inflatedView.view != null && !ViewCompat.isAttachedToWindow(inflatedView.view)) {
                    inflatedView.attributes.clear();
                    inflatedView.attributes = null;
                    inflatedView.view = null;
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void destory() {
        // The flag is set first, so onCreateView returns null from this point on.
        this.isDispose = true;
        this.appCompatActivity = null;
        if (inflatedViews != null) {
            // The set is cleared before the field is nulled, so anyone holding the reference from
            // getInflatedViews no longer reaches the tracked views.
            inflatedViews.clear();
            inflatedViews = null;
        }
        if (needCheckedAttributes != null) {
            needCheckedAttributes.clear();
            needCheckedAttributes = null;
        }
    }
}
