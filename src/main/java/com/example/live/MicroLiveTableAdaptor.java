/*
 * Page adapter for fragment tabs whose titles come from a sparse array the caller fills.
 */
package com.example.live;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class MicroLiveTableAdaptor  extends CatalogContentFragmentAdapter {

    public MicroLiveTableAdaptor(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
        needDestory = false;
    }

    /**
     * 各页的标题
     */
    public SparseArrayCompat<String> titile = new SparseArrayCompat<>();
    @Override
    public CharSequence getPageTitle(int position) {
        // valueAt reads by index in key order, not by key, so titles need keys that sort in page
        // order.
        return titile.valueAt(position);
    }

}
