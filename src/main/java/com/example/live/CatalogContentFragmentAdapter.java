/*
 * Adapter for a ViewPager whose pages are a fixed, caller-owned list of fragments. The list itself
 * is kept, not copied, so removeAllItem empties the caller's list as well.
 */
package com.example.live;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Pages over a list of fragments. With needDestory false a page that leaves the pager keeps its
 * fragment (and its views); removeAllItem drops them all when the page goes away.
 */
public class CatalogContentFragmentAdapter extends FragmentPagerAdapter {
    protected final FragmentManager fm;
    protected final ArrayList<Fragment> fragments;
    protected boolean needDestory = true;

    public CatalogContentFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Only the visible page is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Skipping super keeps the fragment attached, so it is not rebuilt when the page comes
        // back.
        if (needDestory) {
            super.destroyItem(container, position, object);
        }
    }

    /** Removes every page's fragment from the fragment manager and empties the pager. */
    public void removeAllItem() {
        // The transaction is skipped once state is saved or the manager is destroyed, but the list
        // is still cleared below.
        if (!fm.isStateSaved() && !fm.isDestroyed()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
        }
        fragments.clear();
        // Makes getCount return 0, so the pager drops its pages.
        notifyDataSetChanged();
    }
}
