// Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang:GroupedRecyclerViewAdapter),
// which no registry serves: a RecyclerView adapter over groups, each shown as an optional header
// row, its child rows and an optional footer row, as the subclass describes them.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    private final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += groupSize(g);
        return count;
    }

    /** {group, type, child index (or -1)} of an adapter position. */
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g)) {
                    if (position == 0) return new int[]{g, TYPE_HEADER, -1};
                    position--;
                }
                if (position < getChildrenCount(g)) return new int[]{g, TYPE_CHILD, position};
                return new int[]{g, TYPE_FOOTER, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position + " is past the last group");
    }

    @Override
    public int getItemViewType(int position) {
        // Always one of the three constants, where the library asks the subclass for a view type
        // per header, footer and child, so several layouts of one kind are not possible here.
        return locate(position)[1];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        // No click handling is attached to the row, unlike the library, which offers header,
        // footer and child click listeners.
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        BaseViewHolder h = (BaseViewHolder) holder;
        if (at[1] == TYPE_HEADER) onBindHeaderViewHolder(h, at[0]);
        else if (at[1] == TYPE_FOOTER) onBindFooterViewHolder(h, at[0]);
        else onBindChildViewHolder(h, at[0], at[2]);
    }
}
