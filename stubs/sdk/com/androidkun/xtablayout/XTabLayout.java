// Stand-in for XTabLayout (com.androidkun:XTabLayout), which no registry serves. Its API is the
// old TabLayout's with its own Tab and listener types, so it can't be a TabLayout subclass
// (getTabAt's return type differs): it hosts a Material TabLayout, which does the work, and
// hands out its own Tab views of that TabLayout's tabs.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends FrameLayout {
    private final TabLayout tabs;
    private TabLayout.OnTabSelectedListener selectedListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner TabLayout is built without attrs, so indicator, text colour and mode
        // attributes set on this view in XML have no effect, unlike XTabLayout, which reads them.
        tabs = new TabLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per page of the pager's adapter, titled by it; tabs and pages follow each other. */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        tabs.setTabTextColors(normalColor, selectedColor);
    }

    public void setSelectedTabIndicatorColor(int color) {
        tabs.setSelectedTabIndicatorColor(color);
    }

    @Nullable
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        // A new wrapper on every call, where XTabLayout returns the same Tab object each time;
        // equals compares the wrapped tab so two wrappers of one tab are equal, but == between
        // them is false.
        return tab == null ? null : new Tab(tab);
    }

    /** Replaces the listener set before, if any. */
    public void setOnTabSelectedListener(@Nullable final OnTabSelectedListener listener) {
        if (selectedListener != null) tabs.removeOnTabSelectedListener(selectedListener);
        selectedListener = null;
        if (listener == null) return;
        selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(new Tab(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(new Tab(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(new Tab(tab));
            }
        };
        tabs.addOnTabSelectedListener(selectedListener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public int getPosition() {
            return tab.getPosition();
        }

        @Nullable
        public View getCustomView() {
            return tab.getCustomView();
        }

        public Tab setCustomView(@LayoutRes int layoutResId) {
            tab.setCustomView(layoutResId);
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Tab && ((Tab) o).tab == tab;
        }

        @Override
        public int hashCode() {
            return tab.hashCode();
        }
    }
}
